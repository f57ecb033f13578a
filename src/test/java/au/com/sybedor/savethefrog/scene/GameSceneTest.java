/*
 * Drives GameScene through the Game helper: each test starts a game, reaches the play scene,
 * arranges tiles, obstacles and the static fields of GameScene and GameActivity, then feeds taps,
 * swipes, back presses and idle seconds and asserts on that shared static state. frogTile and
 * tileIn find tiles to arrange, and drown leads into the game-over scene. Each assertion waits for
 * enough idle time for the step it checks.
 */
package au.com.sybedor.savethefrog.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.entity.Frog;
import au.com.sybedor.savethefrog.entity.FrogSprite;
import au.com.sybedor.savethefrog.entity.FrogState;
import au.com.sybedor.savethefrog.entity.Growth;
import au.com.sybedor.savethefrog.manager.ResourcesManager;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game and its game-over screen and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {
	/**
	 * Two thirds of DESIGN_HEIGHT; the game-over taps use rows at -110, -64, 0 and +64 from it.
	 */
	private static final float GAME_OVER_Y = GameActivity.DESIGN_HEIGHT / 1.5f;

	/**
	 * Uses the frog's current q() and r(), so after a jump it gives the new tile.
	 */
	private static Frog frogTile(GameScene scene) {
		return scene.tileAtPoint(GameScene.frog.q(), GameScene.frog.r());
	}

	/**
	 * Gives the first tile in the given state, column by column, or null; callers use it directly,
	 * so a missing state fails with a NullPointerException.
	 */
	private static Frog tileIn(GameScene scene, FrogState state) {
		for (int index = 0; index < GameActivity.columnCount; index++) {
			for (int level = 0; level < GameActivity.rowCount; level++) {
				if (scene.tileAtCell(index, level).getState() == state) {
					return scene.tileAtCell(index, level);
				}
			}
		}
		return null;
	}

	/** Sinks the pad under the frog and waits for the game-over screen. */
	private static void drown(Game game, GameScene scene) {
		frogTile(scene).m(0.2f);
		game.idle(1);
	}

	@Test
	public void aTapOnANeighbourJumpsThereAndEatsItsBug() {
		Game game = Game.start();
		GameScene scene = game.play();
		Frog start = frogTile(scene);
		Frog next = scene.tileAtCell(start.getIndex() + 1, start.getLevel());
		next.m(1);
		// All obstacles get c(false), then only the first gets the target pad's q() and r()
		// through d(...) and also c(true), so the final score of 1 can only come from it.
		for (Object obstacle : scene.obstacles) {
			((FrogSprite) obstacle).c(false);
		}
		FrogSprite bug = (FrogSprite) scene.obstacles.get(0);
		bug.d(next.q(), next.r());
		bug.c(true);

		game.tap(next);
		// This is the same m(0.2f) that drown uses, applied after the tap, while the jump is
		// already under way.
		start.m(0.2f);
		game.idle(0.1);
		assertTrue(GameScene.frog.e());
		game.idle(0.3);
		assertEquals(next.q(), GameScene.frog.q(), 0.01f);
		assertEquals(next.r(), GameScene.frog.r(), 0.01f);
		assertFalse(GameScene.frog.e());
		assertFalse("no drowning during the jump", GameScene.dying);
		assertFalse(bug.w());
		assertEquals(1, GameActivity.currentScore);
	}

	@Test
	public void reachingTheEndingPadStartsTheNextLevel() {
		Game game = Game.start();
		GameScene scene = game.play();
		Frog ending = tileIn(scene, FrogState.ENDING);
		Frog before = scene.tileAtCell(ending.getIndex() - 1, ending.getLevel());
		before.m(1);
		// The pad one column left of the ending pad is used, so this relies on the ending pad
		// never being in column 0.
		GameScene.frog.d(before.q(), before.r());

		game.tap(ending);
		// At 0.4 s the text shows with input locked; 0.6 s more brings level 2, unlocked, with the
		// frog on the START pad in column 0.
		game.idle(0.4);
		assertTrue(scene.levelCompleteText.w());
		assertTrue(GameScene.locked);
		game.idle(0.6);
		assertEquals(2, GameActivity.currentLevel);
		assertFalse(scene.levelCompleteText.w());
		assertFalse(GameScene.locked);
		assertEquals(FrogState.START, frogTile(scene).getState());
		assertEquals(0, frogTile(scene).getIndex());
	}

	@Test
	public void aSunkPadDrownsTheFrogOnceAndEndsTheRun() {
		Game game = Game.start();
		GameScene scene = game.play();
		// Score 4 should become totalScore and the submitted score, and gameOverCount goes from 3
		// to 4, which must bring up the ad once.
		GameActivity.currentScore = 4;
		GameActivity.gameOverCount = 3;
		// Exactly one more splash over 0.9 s of idle shows the frog drowns once.
		int splashes = ResourcesManager.getInstance().splashSound.getPlayCount();
		frogTile(scene).m(0.2f);
		game.idle(0.1);
		assertTrue(GameScene.dying);
		game.idle(0.8);
		assertEquals(splashes + 1, ResourcesManager.getInstance().splashSound.getPlayCount());
		assertEquals("every fifth game over shows the ad first", 1, game.activity.interstitialAd.getShowCount());
		MenuScene over = game.menu();
		assertSame(scene.gameOverScene, over);
		assertEquals(4, GameActivity.totalScore);
		assertEquals(1, GameActivity.gamesPlayed);
		assertEquals(1, GameActivity.bestLevel);
		assertEquals(4, game.activity.gamesClient.getSubmittedScore());

		// A restart must not count the run again.
		game.restart();
		assertEquals(4, GameActivity.totalScore);
		assertEquals(1, GameActivity.gamesPlayed);
		assertEquals(1, GameActivity.bestLevel);
		assertEquals(4, GameActivity.gameOverCount);
	}

	@Test
	public void theFirstGameStartsWithTheInstructionsAndTheHudPausesAndHelps() {
		Game game = Game.start();
		// (525, mainY) opens the mode selection, as MenuSceneTest checks.
		game.tap(525, MenuScene.mainY);
		game.idle(0.5);
		game.tap(game.menu().gameMode1Button.q(), game.menu().gameMode1Button.r());
		game.idle(0.6);
		// The first game starts paused; (400, 470) closes that screen and later the one opened at
		// (725, 455).
		assertTrue(GameScene.isPaused());
		game.tap(400, 470);
		assertFalse(GameScene.isPaused());

		Frog pad = tileIn((GameScene) game.scene(), FrogState.NORMAL);
		// (770, 455) toggles the pause: while paused the music stops and a NORMAL pad's v() holds
		// for 0.5 s.
		game.tap(770, 455);
		assertTrue(GameScene.isPaused());
		assertFalse(ResourcesManager.getInstance().saveTheFrogMusic.i());
		float scale = pad.v();
		game.idle(0.5);
		assertEquals("the pads stop", scale, pad.v(), 0);
		game.tap(770, 455);
		assertFalse(GameScene.isPaused());
		assertTrue(ResourcesManager.getInstance().saveTheFrogMusic.i());

		game.tap(725, 455);
		assertTrue(GameScene.isPaused());
		game.tap(400, 470);
		assertFalse(GameScene.isPaused());

		game.restart();
		assertFalse(GameActivity.firstUse);
	}

	@Test
	public void backFromTheGameGivesAWorkingMainMenu() {
		Game game = Game.start();
		// Compared after going back: neither the game nor the return to the menu may load more.
		int textures = game.activity.u().getLoadedCount();
		GameScene scene = game.play();
		game.back();
		game.idle(0.2);
		MenuScene menu = game.menu();
		assertEquals("the atlases are built once", textures, game.activity.u().getLoadedCount());
		assertTrue(((org.andengine.c.a_2) menu.rootLayer).w());
		assertTrue(menu.frogAnimation.e());
		game.tap(menu.soundToggle.q(), menu.soundToggle.r());
		assertFalse(GameActivity.musicOn);
		assertFalse(ResourcesManager.getInstance().saveTheFrogMusic.i());

		game.play();
		assertSame(scene, game.scene());
		assertEquals(1, GameActivity.currentLevel);
	}

	@Test
	public void theGameOverItemsShareRatePlayAgainAndGoBack() {
		Game game = Game.start();
		GameScene scene = game.play();
		drown(game, scene);
		assertSame(scene.gameOverScene, game.scene());

		// getNextStartedActivity takes each intent off Robolectric's queue, so every tap must be
		// read back in order.
		game.tap(120, GAME_OVER_Y - 64);
		assertEquals("market://details?id=au.com.sybedor.savethefrog",
				shadowOf(game.activity).getNextStartedActivity().getDataString());
		game.tap(503, GAME_OVER_Y - 110);
		Intent chooser = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		game.tap(680, GAME_OVER_Y - 64);
		assertTrue(shadowOf(game.activity).getNextStartedActivity().getDataString().startsWith("http://vkontakte.ru/share.php"));
		for (float y : new float[] { GAME_OVER_Y, GAME_OVER_Y + 64 }) {
			game.tap(680, y);
			assertTrue(shadowOf(game.activity).getNextStartedActivity().getDataString()
					.startsWith("https://twitter.com/intent/tweet"));
		}
		assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SaveTheFrog.png").isFile());
		game.tap(120, GAME_OVER_Y + 64);
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS",
				shadowOf(game.activity).getNextStartedActivity().getAction());

		// Score 3 lets play again at (295, GAME_OVER_Y - 110) be seen resetting it to 0.
		GameActivity.currentScore = 3;
		game.tap(295, GAME_OVER_Y - 110);
		game.idle(0.2);
		assertSame(scene, game.scene());
		assertEquals(1, GameActivity.currentLevel);
		assertEquals(0, GameActivity.currentScore);
		assertFalse(GameScene.transitioning);

		drown(game, scene);
		game.tap(40, GameActivity.DESIGN_HEIGHT - 37);
		game.idle(0.2);
		assertTrue(((org.andengine.c.a_2) game.menu().rootLayer).w());
	}

	@Test
	public void cellsAndPointsMapBothWays() {
		Game game = Game.start();
		GameScene scene = game.play();
		for (int index = 0; index < GameActivity.columnCount; index++) {
			for (int level = 0; level < GameActivity.rowCount; level++) {
				// Each cell's Frog.xFor and Frog.yFor point must map back to the same index and
				// level.
				assertEquals(index, scene.columnAt(Frog.xFor(index)));
				assertEquals(level, scene.rowAt(Frog.yFor(level)));
				Frog tile = scene.tileAtPoint(Frog.xFor(index), Frog.yFor(level));
				assertEquals(index, tile.getIndex());
				assertEquals(level, tile.getLevel());
			}
		}
		assertEquals(GameActivity.columnCount * GameActivity.cellWidth, GameActivity.screenWidth, 0.01f);
		assertEquals(GameActivity.rowCount * GameActivity.cellHeight, GameActivity.playHeight, 0.01f);
	}

	@Test
	public void onlyANeighbourIsJumpedToOtherTapsHopHalfACell() {
		Game game = Game.start();
		GameScene scene = game.play();
		Frog start = frogTile(scene);
		start.m(1);
		float x = GameScene.frog.q();
		float y = GameScene.frog.r();
		game.tap(start);
		game.idle(0.3);
		assertEquals(x, GameScene.frog.q(), 0);

		// One column right and one row away (row 1 from row 0), so the test expects a half-cell
		// hop instead of a jump.
		Frog diagonal = scene.tileAtCell(start.getIndex() + 1, start.getLevel() == 0 ? 1 : start.getLevel() - 1);
		game.tap(diagonal);
		game.idle(0.3);
		float hop = (float) Math.hypot(GameScene.frog.q() - x, GameScene.frog.r() - y);
		// The hop must be (int) (cellWidth / 2) within 0.5, e.g. 40 for a cellWidth of 81.
		assertEquals((int) (GameActivity.cellWidth / 2), hop, 0.5f);
		assertNotEquals(diagonal.q(), GameScene.frog.q(), 1f);
		assertFalse(GameScene.frog.e());
	}

	@Test
	public void aSwipeMovesTheFrogOneCellItsWay() {
		Game game = Game.start();
		// With tapControl off, the tap on the right neighbour must leave the frog where it was.
		GameActivity.tapControl = false;
		GameScene scene = game.play();
		Frog start = frogTile(scene);
		Frog right = scene.tileAtCell(1, start.getLevel());
		right.m(1);
		game.tap(right);
		game.idle(0.4);
		assertSame("a tap does not move", start, frogTile(scene));

		// swipe takes dy before dx: this is 40 along x, onto column 1.
		swipe(game, 0, 40);
		game.idle(0.4);
		assertSame(right, frogTile(scene));
		// A level step of +1 takes a dy of -40, and a step of -1 (only from the last row) a dy of
		// +40.
		int down = start.getLevel() == GameActivity.rowCount - 1 ? -1 : 1;
		Frog next = scene.tileAtCell(1, start.getLevel() + down);
		next.m(1);
		swipe(game, down == 1 ? -40 : 40, 0);
		game.idle(0.4);
		assertSame(next, frogTile(scene));
	}

	private static void swipe(Game game, float dy, float dx) {
		float x = GameScene.frog.q();
		float y = GameScene.frog.r();
		game.touch(MotionEvent.ACTION_DOWN, x, y);
		game.touch(MotionEvent.ACTION_MOVE, x + dx, y + dy);
		game.touch(MotionEvent.ACTION_UP, x + dx, y + dy);
	}

	@Test
	public void obstaclesAreFourBugsAndAFlyOnFreePads() {
		Game game = Game.start();
		GameScene scene = game.play();
		assertEquals(5, scene.obstacles.size());
		Set<Frog> taken = new HashSet<>();
		for (int i = 0; i < scene.obstacles.size(); i++) {
			FrogSprite obstacle = (FrogSprite) scene.obstacles.get(i);
			// Four type-1 obstacles come first, then one of type 2, each on its own NORMAL pad
			// apart from the frog's; taken.add fails on a shared pad.
			assertEquals(i < 4 ? 1 : 2, obstacle.type);
			Frog tile = scene.tileAtPoint(obstacle.q(), obstacle.r());
			assertEquals(FrogState.NORMAL, tile.getState());
			assertNotEquals(frogTile(scene), tile);
			assertTrue(taken.add(tile));
		}
	}

	@Test
	public void resetLevelRestartsARunOrMovesOnAndCyclesTheColour() {
		Game game = Game.start();
		GameScene scene = game.play();
		// With transitioning false, level 4 stays, colorIndex moves to 1 and the frog is back on
		// the START pad in column 0.
		GameActivity.currentLevel = 4;
		scene.resetLevel();
		assertEquals(4, GameActivity.currentLevel);
		assertEquals(1, GameScene.colorIndex);
		assertEquals(FrogState.START, frogTile(scene).getState());
		assertEquals(0, frogTile(scene).getIndex());
		for (Object obstacle : scene.obstacles) {
			assertTrue(((FrogSprite) obstacle).w());
		}

		// With transitioning true the call restarts the run: level 1, score 9 back to 0,
		// colorIndex 0.
		GameScene.transitioning = true;
		GameActivity.currentScore = 9;
		scene.resetLevel();
		assertEquals(1, GameActivity.currentLevel);
		assertEquals(0, GameActivity.currentScore);
		assertEquals(0, GameScene.colorIndex);
	}

	@Test
	public void padsShrinkFasterInHigherModes() {
		Game game = Game.start();
		GameScene scene = game.play();
		Frog pad = tileIn(scene, FrogState.NORMAL);
		float[] shrunk = new float[2];
		GameMode[] modes = { GameMode.GAME_MODE1, GameMode.GAME_MODE3 };
		for (int i = 0; i < 2; i++) {
			GameScene.gameMode = modes[i];
			// The pad is reset to m(1) and SHRINKING for each mode, so 1 - v() after 0.5 s must
			// come out larger in mode 3 than in mode 1.
			pad.m(1);
			pad.growth = Growth.SHRINKING;
			game.idle(0.5);
			shrunk[i] = 1 - pad.v();
		}
		assertTrue(shrunk[1] > shrunk[0]);
	}
}
