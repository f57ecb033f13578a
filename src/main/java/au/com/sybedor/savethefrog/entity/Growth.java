/*
 * Direction of a Frog's per-update value step.
 */
package au.com.sybedor.savethefrog.entity;

public enum Growth {
	GROWING,
	SHRINKING
}
