/*
 * The three layouts a MenuScene can be in: main, mode selection and game over.
 */
package au.com.sybedor.savethefrog.scene;

/**
 * The layout a MenuScene shows.
 */
enum MenuState {
	MAIN,
	MODE_SELECION,
	GAME_OVER
}
