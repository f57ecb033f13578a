/*
 * Three game modes; Frog picks its per-update step rate from each.
 */
package au.com.sybedor.savethefrog.scene;

public enum GameMode {
	GAME_MODE1,
	GAME_MODE2,
	GAME_MODE3
}
