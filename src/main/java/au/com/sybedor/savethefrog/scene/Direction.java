/*
 * Five directions: a centre value plus four axis directions.
 */
package au.com.sybedor.savethefrog.scene;

enum Direction {
	CENTER,
	LEFT,
	RIGHT,
	UP,
	DOWN
}
