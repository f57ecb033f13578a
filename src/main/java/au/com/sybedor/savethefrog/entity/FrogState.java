/*
 * States a Frog can hold; Frog.setState styles each one.
 */
package au.com.sybedor.savethefrog.entity;

public enum FrogState {
	NORMAL,
	START,
	ENDING,
	SHADOW,
	UNDER_WATER
}
