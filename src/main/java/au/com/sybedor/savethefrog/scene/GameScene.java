/*
 * Builds a grid of tiles (Frog objects, each paired with an offset shadow), puts the player sprite
 * on the start cell in column 0 and scatters obstacles on free cells, then turns touches into
 * moves between cells. Touches reach a(scene, event), which calls moveFrogTo directly under tap
 * control or moveFrog after a swipe; both resolve a target through rowAt, columnAt and tileAtCell.
 * Each frame a(float) looks up the tile under the sprite and calls onDie once its v() drops to
 * 0.25 or less. The static flags transitioning, gameOver, dying, locked, resetting and paused are
 * shared state that gate input and updates. resetLevel re-randomises start and end rows, tile
 * values and obstacle cells, and initScene calls it first so startRow and endRow exist before
 * createTiles reads them.
 */
package au.com.sybedor.savethefrog.scene;

import android.util.Log;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.R;
import au.com.sybedor.savethefrog.base.BaseScene;
import au.com.sybedor.savethefrog.entity.AnimatedEntity;
import au.com.sybedor.savethefrog.entity.Frog;
import au.com.sybedor.savethefrog.entity.FrogSprite;
import au.com.sybedor.savethefrog.entity.FrogState;
import au.com.sybedor.savethefrog.entity.Growth;
import au.com.sybedor.savethefrog.manager.ResourcesManager;
import au.com.sybedor.savethefrog.manager.SceneManager;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public class GameScene extends BaseScene implements org.andengine.c.c.c 
{

	// * Variable Variables
	private float touchStartX, touchStartY;
	/**
	 * Index into colorPalette, read by cycleBackground; it wraps to 0 past the last entry and is
	 * reset to 0 when resetLevel runs while transitioning is set.
	 */
	public static int colorIndex;
	/**
	 * Parallel lists filled by createTiles in the same order, so position i of shadows belongs to
	 * position i of tiles; resetLevel depends on this pairing.
	 */
	private List tiles, shadows;
	/**
	 * Filled by spawnObstacles once; later levels move these same objects in resetLevel instead of
	 * creating new ones.
	 */
	List obstacles;
	private b_2 levelText, levelNumberText;
	private org.andengine.c.e.e ring;
	// * Multiplers
	public static float frogScale = 0.4f;
	org.andengine.b.a.a.a hud;
	/**
	 * While set, a(float) passes zero elapsed time and touches are ignored; endGame and
	 * onBackKeyPressed set it and resetLevel clears it.
	 */
	public static boolean transitioning = false;
	public static boolean gameOver = false;
	public static boolean dying = false;
	public static boolean locked = false;
	public static boolean resetting = false;
	public static GameMode gameMode;
	private a_2 pauseOverlay;
	static boolean paused = false;
	/**
	 * Set by togglePause; the next touch is then used only to hide the instructions and unpause.
	 */
	private static boolean introPending = false;
	private b_2 pausedText;
	private b_2 nextLevelText;
	private b_2 pauseLevelText;
	b_2 levelCompleteText, hintText;
	// * Constant Variables
	private static final String[] colorPalette = { "31baffff", "5c6bc0ff",
			"009688ff", "455a64ff", "ba68c8ff", "8d6e63ff" };
	public static AnimatedEntity frog;
	private int startRow, endRow;
	private b_2 instructionsText;
	org.andengine.c.e.e pauseButton, helpButton;
	private org.andengine.c.e.e instructionsIcon;
	MenuScene gameOverScene;
	public boolean moving = false;
	/**
	 * A drag must pass this many scene units beyond its start point on one axis before it counts
	 * as a swipe.
	 */
	private int swipeThreshold = 20;
	/**
	 * Lets one drag move the frog at most once; cleared when e() is 0 at the start of a drag.
	 */
	private boolean swipeHandled = false;

	/* Private Methods */

    public static float angleBetween(
            float x1, float y1,
            float x2, float y2) {
        /* Angle in degrees from (x1, y1) towards (x2, y2), with y inverted */
        float angle = (float) Math.atan(-(y2-y1)/(x2-x1));
        // Example: from (0,0) to (10,10) atan(-1) gives -45; to (-10,10) atan(1) gives 45 and the
        // shift below makes it 225. With x2 equal to x1 the float division gives an infinity, so
        // the result is -90 or 90.
        float degrees = (float) Math.toDegrees(angle);
        // atan only covers -90 to 90, so targets left of the start point are moved into the other
        // half turn by adding 180.
        if(x2<x1){
        	degrees=(float) Math.toDegrees(angle)+180;

        }
        return degrees;
    }

	/**
	 * Parses a hex color string (RRGGBB, further characters are ignored)
	 * into a color
	 * 
	 * @param hexString
	 * @return
	 */
	public static org.andengine.e.a.c.a parseColor(String hexString) {
		// each two-digit component converted to a float from 0.0 to 1.0
		float[] rgb = {
				(float) (Integer.parseInt(hexString.substring(0, 2), 16) / 255.0),
				(float) (Integer.parseInt(hexString.substring(2, 4), 16) / 255.0),
				(float) (Integer.parseInt(hexString.substring(4, 6), 16) / 255.0) };

		// return a color object
		org.andengine.e.a.c.a c = new org.andengine.e.a.c.a(rgb[0], rgb[1],
				rgb[2]);
		// For "31baffff" the components are 49/255 ≈ 0.19, 186/255 ≈ 0.73 and 255/255 = 1.0; the
		// last two characters are never read, and a string shorter than six characters throws from
		// substring.
		return c;
	}
	// OBJECT METHODS
	// Moves the frog one cell from the current tile in the given direction

	private void moveFrog(Frog current, Direction direction) {
		// Each case turns the neighbouring cell into a point with Frog.xFor and Frog.yFor and
		// hands it to moveFrogTo, which maps it back to a tile; at index 0 or level 0 the matching
		// direction does nothing.
		switch (direction) {

		case LEFT:
			if (current.index > 0) {
				moveFrogTo(Frog.xFor(current.index - 1),
						Frog.yFor(current.level));
			}
			break;
		case RIGHT:
			if (current.index < GameActivity.columnCount) {
				moveFrogTo(Frog.xFor(current.index + 1),
						Frog.yFor(current.level));
			}
			break;

		// Level 0 is the row with the largest y according to rowAt, so UP lowers the level number
		// and DOWN raises it.
		case UP:

			if (current.level > 0) {
				moveFrogTo(Frog.xFor(current.index),
						Frog.yFor(current.level - 1));
			}
			break;
		case DOWN:

			if (current.level < GameActivity.rowCount) {
				moveFrogTo(Frog.xFor(current.index),
						Frog.yFor(current.level + 1));
			}
			break;
		}
	}

	// -----------------------------------------
	// HUD METHODS
	// -----------------------------------------

	final void finishTransition() {
		// Clears the camera's chase entity; the HUD stays set and is shown and hidden through hud.c().
		camera.a((c_2) null);

		// When the scene is transitioning or the game is over, HudUpdateTask is queued through
		// runTask; otherwise the level-complete text is shown and given a TileClearModifier.
		if (transitioning || gameOver) {
			((GameActivity) activity).runTask(new HudUpdateTask(this));
		} else {
			levelCompleteText.c(true);
			levelCompleteText.a(new TileClearModifier(this, 0.5f, 1.0f, 0));
		}// end if
	}// end method

	final void updateHud() {
		// Both texts are rewritten together, so any change to currentLevel or currentScore needs a
		// call here to show up.
		levelText.a(activity.getResources().getString(R.string.hud_level)
				+ " " + GameActivity.currentLevel + "  "
				+ activity.getResources().getString(R.string.hud_score)
				+ " " + GameActivity.currentScore);
		// The score appears only in levelText.
		levelNumberText.a(Integer.toString(GameActivity.currentLevel));
	}// end method

	final void endGame() {
		// Guarded so the run's score is added to totalScore only once, even if this is called
		// again.
		if (!gameOver && !transitioning) {
			// Setting gameOver and transitioning here also freezes a(float) and makes the touch
			// handler ignore input until resetLevel clears them.
			gameOver = true;
			hud.c(false);
			((GameActivity) activity).onGameStopped();
			transitioning = true;
			GameActivity.totalScore += GameActivity.currentScore;
			((GameActivity) activity).onScoreUpdated();

			gameOverScene.onSceneShown();
			gameOverScene.loadAdOnUiThread();
			// When gameOverCount is exactly 4, the engine gets an object built from 0.3f and a
			// GameLoadListener instead of an immediate switch to gameOverScene.
			if (GameActivity.gameOverCount == 4) {
				engine.a(new org.andengine.b.b.b.b(0.3f, new GameLoadListener(this)));
			} else {
				SceneManager.getInstance().setScene(gameOverScene);
			}
		}
	}

	private void spawnFrog() {
		// Needs tiles to exist, since the start tile is looked up as column 0 of startRow.
		Frog start = tileAtCell(0, this.startRow);
		frog = new CharacterSprite(this, start.q(), start.r(),
				vertexBufferObjectManager, camera, GameActivity.currentFrogId);

		// These m(frogScale) and i(90f) values match the ones resetLevel applies when it moves an
		// existing sprite back to the start.
		frog.e(2);
		frog.m(frogScale);
		frog.i(90f);
		b(frog);
		this.y();

	}

	private void cycleBackground() {
		this.f(true);

		// The wrap check runs before indexing, so a colorIndex pushed past the end by the previous
		// call is brought back to 0 first.
		if (colorIndex >= GameScene.colorPalette.length) {
			// Cycle back to the first color in the palette
			colorIndex = 0;
		}
		a(new org.andengine.c.c.a.a(GameScene
				.parseColor(GameScene.colorPalette[colorIndex])));
		// The index moves on when this runs on levels 4, 9, 14 and so on, so the colour applied
		// changes at levels 5, 10, 15; with six colours it wraps after level 30.
		if (((GameActivity.currentLevel + 1) % 5) == 0) {
			colorIndex = colorIndex + 1;
		}
	}

	private void spawnObstacles() {
		obstacles = new ArrayList();
		// Five placement slots: slots 0 to 3 use the first obstacle type and slot 4 the second.
		for (int i1 = 0; i1 < 5; i1++) {
			int y, x;
			int attempts = 0;
			
			boolean freeSpaceFound;
			// Try up to 21 random cells for a free one
			while (true) {
				y = org.andengine.e.f.a.a(0, GameActivity.rowCount - 1);
				x = org.andengine.e.f.a.a(0, GameActivity.columnCount - 1);
				// The counter is tested before canSpawnAt; a slot that finds no free cell is
				// skipped, so fewer than five obstacles can exist.
				if (attempts++ > 20) {
					freeSpaceFound = false;
					break;
				}
				// canSpawnAt takes (level, index), so y is the row and x the column, the same cell
				// that tileAtCell(x, y) returns; obstacles placed earlier in this loop block their
				// own cells through obstacleAt.
				if (canSpawnAt( y,x)) {
					freeSpaceFound = true;
					break;
				}
			}
			if (freeSpaceFound) {
				// four obstacles of the first type, then one of the second
				if(i1 < 4){
				this.addObstacleTypeOne(tileAtCell(x, y).q(),
						tileAtCell(x, y).r());
				}
				else
				{
					this.addObstacleTypeTwo(tileAtCell(x, y).q(),
							tileAtCell(x, y).r());
				}
			}
		}
	}

	private void createHud() {
		// CREATE HUD
		hud = new org.andengine.b.a.a.a();

		// A bar spanning the full design width, 50 units tall, centred 25 units below the top
		// edge.
		final a_2 topBarBackground = new a_2(
				GameActivity.DESIGN_WIDTH / 2.0f,
				GameActivity.DESIGN_HEIGHT- 25, GameActivity.DESIGN_WIDTH,
				50, vertexBufferObjectManager);
		topBarBackground.a(0, 0, 0);
		topBarBackground.q(0.2f);
		hud.b(topBarBackground);

		// DRAW SCORE
		levelText = new b_2(20, GameActivity.DESIGN_HEIGHT
				- 25, resourcesManager.font,
				"Level 0123456789 Score 0123456789",
				new org.andengine.c.f.c(org.andengine.e.a.a.a.LEFT),
				vertexBufferObjectManager);
		levelText.m(0.6f);
		levelText.p(0.0f);
		// updateHud also writes levelNumberText, so that text has to be created before this method
		// runs.
		updateHud();
		hud.b(levelText);

		pauseButton = new SoundToggleTouchListener(this, 770,
				GameActivity.DESIGN_HEIGHT - 25, 
				resourcesManager.pauseButton,
				vertexBufferObjectManager);
		pauseButton.m(0.5f);
		pauseButton.q(1.0f);
		// Each button is both passed to hud.a and attached with hud.b.
		hud.a((org.andengine.c.c.d) pauseButton);
		hud.b(pauseButton);

		helpButton = new MusicToggleTouchListener(this, 725,
				GameActivity.DESIGN_HEIGHT - 25,
				resourcesManager.helpButton,
				vertexBufferObjectManager);
		helpButton.m(0.5f);
		helpButton.q(1.0f);
		hud.a((org.andengine.c.c.d) helpButton);
		hud.b(helpButton);

		camera.a(hud);
	}

	private void startShadowUpdates() {
		// GridUpdateHandler is registered on this scene once, from initScene.
		a(new GridUpdateHandler(this));
	}

	final void togglePause() {
		// setOverlayVisible(true) hides the paused and level texts that setPaused has just shown,
		// so only the instructions appear; the next touch unpauses whichever way paused was
		// flipped here.
		this.setPaused(!paused);
		GameScene.introPending = true;
		this.setOverlayVisible(true);

	}

	void spawnPulseEffect(float x, float y, float scale) {
		// Six entries of 100, played through a(frames, 0, 5, true).
		long[] frames = { 100, 100, 100, 100, 100, 100 };
		org.andengine.c.e.a_2 pulse = new org.andengine.c.e.a_2(
				x, y, ResourcesManager.getInstance().waterRipplesSheet,
				vertexBufferObjectManager);
		pulse.a(frames, 0, 5, true);
		pulse.m(scale);
		pulse.e(0);
		pulse.d(true);

		// The modifier is given 0.25f, the starting scale and 1.2 times it, for example 0.5 and
		// 0.6.
		pulse.a(new PulseModifier(this, 0.25f, scale, scale * 1.2f));
		b(pulse);
		this.y();
	}

	private void growRandomTile(int index, int level) {
		// make one of the neighbours growing
		List surrounds = new ArrayList();
		boolean found = false;
		Frog next;
		if (index > 0) {
			surrounds.add(tileAtCell(index - 1, level));
		} // end if
		if (index < GameActivity.columnCount) {
			surrounds.add(tileAtCell(index + 1, level));
		} // end if
		if (level > 0) {
			surrounds.add(tileAtCell(index, level - 1));
		} // end if
		if (level < GameActivity.rowCount) {
			surrounds.add(tileAtCell(index, level + 1));
		} // end if

		for (int i = 0; i < surrounds.size(); i++) {
			next = (Frog) surrounds.get(i);
			if (next == null) {
				continue;
			} // end if
			// A neighbour that is already GROWING while NORMAL or UNDER_WATER means no other
			// neighbour is set growing.
			if ((next.getState() == FrogState.NORMAL || next.getState() == FrogState.UNDER_WATER)
					&& next.growth == Growth.GROWING) {
				found = true;
				break;
			} // end if
		} // end loop
		if (!found) {
			next = null;
			// Otherwise one collected neighbour is picked at random and set GROWING without
			// checking its state; a null pick changes nothing.
			int tileIndex = org.andengine.e.f.a.a(0, surrounds.size() - 1);
			if (tileIndex <= surrounds.size()) {
				next = (Frog) surrounds.get(tileIndex);
			} // end if
			if (next != null) {
				next.growth = Growth.GROWING;
			} // end if
		} // end if
	}// end method

	private FrogSprite obstacleAt(int level, int index) {
		FrogSprite obstacle;
		Frog tile = tileAtCell(index, level);
		for (int i = 0; i < obstacles.size(); i++) {
			obstacle = (FrogSprite) obstacles.get(i);
			// A match needs both the q() and the r() difference to be within the tile's s(); with
			// s() of 40, an obstacle offset by 30 on each still matches. The first match in list
			// order is returned.
			if ((Math.abs(obstacle.q() - tile.q()) <= tile.s())
					&& (Math.abs(obstacle.r() - tile.r()) <= tile.s())) {
				return obstacle;
			}// end if
		} // end loop
		return null;
	} // end functon

	// A cell is free when its tile is big enough, holds no obstacle, is not
	// the start or end tile and is not under the frog
	private boolean canSpawnAt(int level, int index) {
		boolean free = false;
		Frog tile = tileAtCell(index, level);
		// Tiles with v() of 0.3 or less are refused; a(float) ends the run once the tile under the
		// frog reaches 0.25 or less.
		if (tile.v() <= 0.3f) {
			return free;
		} // end if
		if (obstacleAt(level, index) != null) {
			return free;
		}// end if
		if (level == startRow && index == 0) {
			return free;
		}// end if
		if (level == endRow && index == GameActivity.columnCount - 1) {
			return free;
		}// end if
		if (tile.getState() == FrogState.START) {
			return free;
		}
		if (tile.getState() == FrogState.ENDING) {
			return free;
		}// end if
		// Reads the frog's cell, so the frog must exist before any obstacle is placed; initScene
		// calls spawnFrog before spawnObstacles for this.
		if (index == columnAt(frog.q()) && level == rowAt(frog.r())) {
			return free;
		}// end if
		free = true;
		return free;
	} // end method

	/* Public Methods */
	public static boolean isPaused() {
		return paused;
	}// end method

	private void addObstacleTypeOne(float x, float y) {
		// The two obstacle kinds differ only in the sprite sheet used and the value stored in
		// type.
		long[] frames = { 100, 100 };
		FrogSprite obstacle = new FrogSprite(x, y,
				ResourcesManager.getInstance().bugSpriteSheet, vertexBufferObjectManager,
				camera);
		obstacle.a(frames, 0, 1, true);
		obstacle.m(0.4f);
		obstacle.e(2);
		obstacle.d(true);
		obstacle.i(org.andengine.e.f.a.a(0.0f, 360.0f));
		obstacle.type = 1;
		obstacles.add(obstacle);
		b(obstacle);
		this.y();
	}

	private void addObstacleTypeTwo(float x, float y) {
		long[] frames = { 100, 100 };
		FrogSprite obstacle = new FrogSprite(x, y,
				ResourcesManager.getInstance().flySpriteSheet, vertexBufferObjectManager,
				camera);
		obstacle.a(frames, 0, 1, true);
		obstacle.m(0.4f);
		obstacle.e(2);
		obstacle.d(true);
		obstacle.i(org.andengine.e.f.a.a(0.0f, 360.0f));
		obstacle.type = 2;
		obstacles.add(obstacle);
		b(obstacle);
		this.y();
	}

	public Frog tileAtPoint(float x, float y) {
		// Returns null when the point maps to a row or column that no tile has.
		int row = rowAt(y);
		int column = columnAt(x);
		return tileAtCell(column, row);

	}

	public Frog tileAtCell(int column, int row) {
		Frog current;
		// Linear scan over every tile, so each lookup costs rows times columns; the cell numbers
		// that resetLevel swaps decide which tile is found.
		for (int i = 0; i < this.tiles.size(); i++) {
			current = (Frog) tiles.get(i);
			if ((current.getIndex() == column) && (current.getLevel() == row)) {
				return current;
			} // end if
		} // end loop
		return null;
	} // end method

	/* Interface Methods */
	@Override
	public void initScene() {
		// The resetLevel call here runs while tiles, obstacles and the overlay texts are still
		// null, so only its unguarded parts apply; among them it chooses startRow and endRow for
		// createTiles.
		GameActivity.currentLevel = 1;
		GameActivity.currentScore = 0;
		resetLevel();

		ring = new org.andengine.c.e.e(GameActivity.DESIGN_WIDTH / 2.0f,
				GameActivity.DESIGN_HEIGHT / 2.0f - 25,
				resourcesManager.ringRegion, vertexBufferObjectManager);
		ring.m(1.5f);
		ring.a(org.andengine.e.a.c.a.b_3);
		ring.q(0.15f);
		b(ring);
		levelNumberText = new b_2(
				GameActivity.DESIGN_WIDTH / 2.0f,
				GameActivity.DESIGN_HEIGHT / 2.0f - 25, resourcesManager.font,
				"000", new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER),
				vertexBufferObjectManager);
		levelNumberText.m(4.0f);
		levelNumberText.a(org.andengine.e.a.c.a.b_3);
		levelNumberText.q(0.15f);
		b(levelNumberText);

		// * create the overlay for the pause screen
		pauseOverlay = new a_2(GameActivity.DESIGN_WIDTH / 2.0f,
				GameActivity.DESIGN_HEIGHT / 2.0f,
				GameActivity.DESIGN_WIDTH,
				GameActivity.DESIGN_HEIGHT, vertexBufferObjectManager);
		pauseOverlay.a(0, 0, 0);
		pauseOverlay.q(0.7f);
		pauseOverlay.e(5);
		pauseOverlay.c(false);
		instructionsIcon = new org.andengine.c.e.e(400, 260,
				resourcesManager.moveInstructionsRegion, vertexBufferObjectManager);
		instructionsIcon.m(1.0f);
		instructionsIcon.c(false);
		pauseOverlay.b(instructionsIcon);
		instructionsText = new b_2(400, 370,
				resourcesManager.font,
				activity.getResources().getString(
						R.string.help_move_instructions),
				50, new org.andengine.c.f.c(org.andengine.c.f.a_2.WORDS, GameActivity.DESIGN_WIDTH,
						org.andengine.e.a.a.a.CENTER),
				vertexBufferObjectManager);
		instructionsText.m(0.6f);
		instructionsText.c(false);
		pauseOverlay.b(instructionsText);

		b(pauseOverlay);
		this.y();

		this.pausedText = new b_2(
				400, 375, resourcesManager.font,
				activity.getResources().getString(
						R.string.msg_paused),
				10, vertexBufferObjectManager);
		pausedText.m(0.6f);
		pausedText.e(5);
		pausedText.c(false);
		b(pausedText);
		this.y();

		this.pauseLevelText = new b_2(
				400,
				330,
				resourcesManager.font,
				activity.getResources().getString(R.string.hud_level)
						+ " " + GameActivity.currentLevel, 15,
				vertexBufferObjectManager);
		pauseLevelText.m(0.6f);
		pauseLevelText.e(5);
		pauseLevelText.c(false);
		b(pauseLevelText);
		this.y();

		this.levelCompleteText = new b_2(
				0,
				0, resourcesManager.font,
				activity.getResources().getString(
						R.string.msg_level_complete),
				20, vertexBufferObjectManager);
		levelCompleteText.d(camera.k(), camera.l());
		levelCompleteText.e(5);
		levelCompleteText.c(false);
		b(levelCompleteText);
		this.y();

		createTiles();
		// createHud calls updateHud, which also writes levelNumberText, so levelNumberText must
		// exist before this call.
		createHud();
		startShadowUpdates();
		spawnFrog();
		// Must follow spawnFrog, because canSpawnAt reads the frog's cell.
		this.spawnObstacles();

		Frog endTile = tileAtCell(GameActivity.columnCount - 1, endRow);
		this.nextLevelText = new b_2(endTile.q(),
				endTile.r(), resourcesManager.font,
				activity.getResources().getString(
						R.string.msg_next_level),
				25, new org.andengine.c.f.c(org.andengine.c.f.a_2.WORDS, 350,
						org.andengine.e.a.a.a.CENTER),
				vertexBufferObjectManager);
		nextLevelText.m(0.32f);
		nextLevelText.e(1);
		nextLevelText.c(true);
		nextLevelText.a(1.0f, 1.0f, 1.0f);
		b(nextLevelText);
		this.y();

		// transitioning is true only while MenuScene is constructed and is cleared right after.
		transitioning = true;
		this.gameOverScene = new MenuScene();
		transitioning = false;

		// The scene passes itself as the org.andengine.c.c.c it implements; its a(scene, event)
		// below handles touches.
		a((org.andengine.c.c.c) this);

		// The first run opens paused with the instructions overlay; the flag is cleared so later
		// runs skip this.
		if (GameActivity.firstUse) {
			togglePause();
			GameActivity.firstUse = false;
			((GameActivity) activity).onFirstUseShown();
		}
	}

	@Override
	public void a(float pSecondsElapsed) {
		// Updates still run, but with zero elapsed time, while paused or transitioning.
		if (transitioning || paused) {
			super.a(0);
			return;
		}// end if

		// Check if the frog's tile has sunk
			Frog currentTile = tileAtPoint(frog.q(), frog.r());
			// Death is triggered only if no reset, move, game over, transition or death is already
			// under way and frog.e() is false, so onDie is not called again on later frames.
			if (currentTile.v() <= 0.25f) {
				// Trigger death
				if (!resetting && !moving && !gameOver && !transitioning && !dying && !frog.e()) {
					frog.onDie();
					Log.d("onManagedUpdate", "frog.onDie();");
				}
			}

			super.a(pSecondsElapsed);

		
	}

	public void setOverlayVisible(boolean visible) {
		// Showing the instructions hides the hud and the pause texts; hiding them brings the hud
		// back but leaves the pause texts as they are.
		if (visible) {
			this.instructionsIcon.c(true);
			this.instructionsText.c(true);
			this.hud.c(false);
			this.pausedText.c(false);
			this.pauseLevelText.c(false);
		} else {
			this.instructionsIcon.c(false);
			this.instructionsText.c(false);
			this.hud.c(true);
		}// end if
	}// end method

	@Override
	public boolean a(org.andengine.c.c.e pScene, org.andengine.input.a.a_2 pSceneTouchEvent) {

		// Stays true for the intro-dismiss path and when input is blocked; set to false only when
		// an allowed touch does not start a drag or make a swipe.
		boolean handled = true;
		// Handle pause and resume if introPending
		if (GameScene.introPending) {
			GameScene.introPending = false;
			this.setOverlayVisible(false);
			setPaused(false);
		} else if (!(pSceneTouchEvent.c() >= GameActivity.playHeight)
				&& !dying && !transitioning && !gameOver && !locked && !paused) {
		
			// Only touches whose c() is below playHeight reach this point, and only when no death,
			// transition, game over, lock or pause is active.
			if (GameActivity.tapControl) {
		
				// Under tap control each touch with f() true moves toward the touched point.
				if (pSceneTouchEvent.f()) {
		
					moveFrogTo(pSceneTouchEvent.b(), pSceneTouchEvent.c());
				}// end if
			} else {
				if (pSceneTouchEvent.e() == 0) {
					// re-set the start position variables
					touchStartX = pSceneTouchEvent.b();
					touchStartY = pSceneTouchEvent.c();
					swipeHandled = false;
					return true;
				} else if (pSceneTouchEvent.e() == 2) {
					// For Handling a swipe
					Frog currentTile = tileAtPoint(frog.q(), frog.r());
					// The four tests run in order, so a diagonal drag takes the first direction it
					// meets. Example: start (100,100), move to (125,95) gives RIGHT; to (105,70)
					// fails RIGHT and gives DOWN.
					if (!swipeHandled
							&& pSceneTouchEvent.b() > touchStartX + swipeThreshold
							&& pSceneTouchEvent.c() > touchStartY - swipeThreshold) {
						moveFrog(currentTile, Direction.RIGHT);
						swipeHandled = true;
						return true;
					} else if (!swipeHandled
							&& pSceneTouchEvent.c() < touchStartY - swipeThreshold
							&& pSceneTouchEvent.b() < touchStartX + swipeThreshold) {

						moveFrog(currentTile, Direction.DOWN);
						swipeHandled = true;
						return true;
					} else if (!swipeHandled
							&& pSceneTouchEvent.b() < touchStartX - swipeThreshold
							&& pSceneTouchEvent.c() < touchStartY + swipeThreshold) {
						moveFrog(currentTile, Direction.LEFT);
						swipeHandled = true;
						return true;
					} else if (!swipeHandled
							&& pSceneTouchEvent.c() > touchStartY + swipeThreshold
							&& pSceneTouchEvent.b() > touchStartX - swipeThreshold) {

						moveFrog(currentTile, Direction.UP);
						swipeHandled = true;
						return true;
					}// end if

				} // end if
			}// end if
			handled = false;
		}// end if
		return handled;
	}// end method

	public int columnAt(float x) {
		// Cell width is an integer division, for example 800 / 8 = 100, so x = 250 gives column 2;
		// the cast truncates toward zero, so small negative x also gives column 0.
		return (int) ((double) x / (Math.round(GameActivity.screenWidth) / GameActivity.columnCount));
	}// end method

	public Frog shadowAt(int index, int level) {
		Frog current;
		// Linear scan, like tileAtCell, over the parallel shadows list.
		for (int i = 0; i < this.shadows.size(); i++) {
			current = (Frog) this.shadows.get(i);
			if ((current.getIndex() == index) && (current.getLevel() == level)) {
				return current;
			} // end if
		} // end loop
		return null;
	} // end method

	@Override
	public void onBackKeyPressed() {

		// Setting transitioning blocks input and updates, and it makes the next resetLevel start
		// again from level 1.
		transitioning = true;
		hud.c(false);
		SceneManager.getInstance().showMenuScene(engine);

	}

	/**
	 * Moves the frog towards the tile at the given point: a jump onto a
	 * neighbouring tile, otherwise a short hop in its direction
	 * 
	 * @param x
	 * @param y
	 */
	public void moveFrogTo(float x, float y) {
		Log.d("onSceneTouchEvent", "start");
		Frog tile = tileAtPoint(x, y);
		if (tile == null) {
			return;
		} // end if
		// Set up some vars
		int frogIndex, frogLevel, tileIndex, tileLevel;
		frogIndex = columnAt(frog.q());
		frogLevel = rowAt(frog.r());
		tileIndex = columnAt(tile.q());
		tileLevel = rowAt(tile.r());
		// A target in the frog's own cell does nothing, and moving stays false.
		if (frogIndex == tileIndex && frogLevel == tileLevel) {
			return;
		} // end if
		// moving is cleared at the end of this method, before the modifiers run, so it only covers
		// this call.
		moving = true;

		frog.i(angleBetween(
				frog.q(), frog.r(), tile.q(), tile.r()) + 90f);
		frog.animate();
		// Only a step of exactly one column or one row counts as a jump; diagonal or distant
		// targets take the hop branch.
		if (Math.abs(frogIndex - tileIndex) == 1
				&& Math.abs(frogLevel - tileLevel) == 0
				|| Math.abs(frogIndex - tileIndex) == 0
				&& Math.abs(frogLevel - tileLevel) == 1) {
			// Jump onto the neighbouring tile
			growRandomTile(tileIndex, tileLevel);
			EndingModifier move = new EndingModifier(this, 0.3f, frog.q(),
					frog.r(), tile.q(), tile.r(), tile);
			ScoreModifier scale = new ScoreModifier(this, 0.125f, frogScale,
					frogScale * 1.7f, frogScale);
			Log.d("onSceneTouchEvent", "starting Modifier");
			frog.a(new ItemCollectModifier(this, new org.andengine.c.a.e[] { move, scale },
					tile, tileLevel, tileIndex));
		} else {
			// Only hop half a column towards the tile
			int radius = (int) GameActivity.halfCellWidth;
	        double angle = angleBetween(
	                frog.q(), frog.r(),
	                tile.q(), tile.r());
	        float hopX = frog.q() + (radius * (float) Math.cos(Math.PI * angle / 180.0));
	        float hopY = frog.r() - (radius * (float) Math.sin(angle * Math.PI / 180.0));

			FrogJumpModifier jumpModifier = new FrogJumpModifier(this,
					0.25f, frog.q(), frog.r(), hopX, hopY);
			 frog.a(jumpModifier);
			
		}
		moving = false;
	}// end method

	public void setPaused(boolean paused) {
		GameScene.paused = paused;
		// Pausing shows the overlay, hides levelText and calls onGamePaused then onGameStopped;
		// resuming undoes this and calls onGameResumed then onGameStarted. The hud itself is left
		// to setOverlayVisible.
		if (paused) {
			this.pauseOverlay.c(true);

			this.pausedText.a(activity.getResources().getString(R.string.msg_paused));
			this.pausedText.c(true);

			this.pauseLevelText
					.a(activity.getResources().getString(R.string.hud_level)
							+ " " + GameActivity.currentLevel);
			this.pauseLevelText.c(true);
			this.levelText.c(false);
			((GameActivity) activity).onGamePaused();
			((GameActivity) activity).onGameStopped();
		} else {
			this.pauseOverlay.c(false);
			this.pausedText.c(false);
			this.pauseLevelText.c(false);
			this.levelText.c(true);
			((GameActivity) activity).onGameResumed();
			((GameActivity) activity).onGameStarted();
		}// end if
	}// end method

	public int rowAt(float y) {

		double rowH = Math.round(GameActivity.playHeight)
				/ GameActivity.rowCount;
		return (int) ((GameActivity.playHeight - y) / rowH);
	}// end method

	@Override
	public void disposeScene() {
		
		// levelText is used without a null check, unlike the texts below.
		this.levelText.x();
		this.levelText.I();
		if (pauseLevelText != null) {
			this.pauseLevelText.x();
			this.pauseLevelText.I();
		}

		if (pausedText != null) {
			this.pausedText.x();
			this.pausedText.I();
		}

		if (pauseOverlay != null) {
			this.pauseOverlay.x();
			this.pauseOverlay.I();
		}
		// Only the lists are cleared here; obstacles and the frog each get x() and I() below.
		this.tiles.clear();
		this.shadows.clear();

		for (int i = 0; i < obstacles.size(); i++) {
			((FrogSprite) obstacles.get(i)).x();
			((FrogSprite) obstacles.get(i)).I();
		}
		frog.x();
		frog.I();

		x();
		I();

	}// end method

	@Override
	public void onSceneShown() {

		((GameActivity) activity).onGameStarted();
		// Refreshes the score line and the localised texts each time the scene is shown.
		this.updateHud();
		this.instructionsText.a(activity.getResources()
				.getString(R.string.help_move_instructions));
		this.nextLevelText.a(activity.getResources()
				.getString(R.string.msg_next_level));
		ResourcesManager.getInstance().saveTheFrogMusic.a(0.5f);
	}// end method

	@Override
	public void afterSceneShown() {

	}

	public void resetLevel() {
		GameScene.resetting = true;
		// A reset while transitioning is set comes after endGame or the back key, so progress
		// returns to level 1, score 0 and the first colour.
		if (transitioning) {
			GameActivity.currentLevel = 1;
			GameActivity.currentScore = 0;
			colorIndex = 0;
		}
		cycleBackground();
		if ((frog != null)) {
			frog.x();
			frog.I();
			frog = null;
			spawnFrog();
		}
		transitioning = false;
		gameOver = false;
		locked = false;
		int oldRow = startRow;
		
		// Only the values 0, 1 and rowCount - 1 set endRow; any other value leaves endRow as it
		// was.
		startRow = org.andengine.e.f.a.a(0, 2);
		if (startRow == 0) {
			endRow = GameActivity.rowCount - 1;
		} else if (startRow == 1) {
			endRow = 2;
		} else if (startRow == GameActivity.rowCount - 1) {
			endRow = 0;
		}
		// Swaps the cell numbers of the old start tile and of the tile at column 0 of the new
		// start row, so the START tile is found in the new row and the other tile takes its old
		// cell.
		if (this.tiles != null) {
			if (oldRow != startRow) {
				Frog lastStart, nextStart;
				lastStart = tileAtCell(0, oldRow);
				nextStart = tileAtCell(0, startRow);
				lastStart.setLevel(startRow);
				lastStart.setIndex(0);
				nextStart.setLevel(oldRow);
				nextStart.setIndex(0);
			} // end if
		} // end if

		Frog tile;
		Frog shadow;
		if (this.tiles != null) {
			for (int i = 0; i < this.tiles.size(); i++) {
				tile = (Frog) tiles.get(i);
				shadow = (Frog) shadows.get(i);
				// START and ENDING tiles get m(1), every other tile a random m(), and each shadow
				// copies its tile's u().
				if (tile.getState() == FrogState.START || tile.getState() == FrogState.ENDING) {
					tile.m(1);
					tile.i(org.andengine.e.f.a.a(0.0f, 360.0f));
					shadow.i(tile.u());
				} else {
					tile.m(org.andengine.e.f.a.a(0.0f, 1.0f));
					tile.i(org.andengine.e.f.a.a(0.0f, 360.0f));
					shadow.i(tile.u());
				}
			} // next object
			
			// Sets one neighbour of the start cell growing on each reset.
			growRandomTile(0, startRow);

		} // end if
		if (frog != null) {
			tile = tileAtCell(0, startRow);
			frog.d(tile.q());
			frog.e(tile.r());
			frog.m(GameScene.frogScale);
			frog.i(90.0f);
		}// end if

		// Each obstacle's old position still counts in obstacleAt, so its current cell is refused
		// too; one that finds no free cell stays where it was.
		if (this.obstacles != null) {
			FrogSprite obstacle;
			for (int i = 0; i < this.obstacles.size(); i++) {
				obstacle = (FrogSprite) this.obstacles.get(i);
				int level, index;
				boolean freeSpaceFound;
				int attempts;

				attempts = 0;
				// Try up to 14 random cells for a free one
				while (true) {
					attempts++;
					level = org.andengine.e.f.a.a(0, GameActivity.rowCount - 1);
					index = org.andengine.e.f.a.a(0, GameActivity.columnCount - 1);
					// attempts rises before this test, so 14 draws are checked before the loop
					// gives up.
					if (attempts >= 15) {
						freeSpaceFound = false;
						break;
					}
					if (canSpawnAt(level, index)) {
						freeSpaceFound = true;
						break;
					}
				}
				if (freeSpaceFound) {
					tile = tileAtCell(index, level);
					obstacle.d(tile.q());
					obstacle.e(tile.r());

					obstacle.c(true);
				}// end if
			}// end loop
		} // end if
		GameScene.dying = false;
		((GameActivity) activity).onGameStarted();
		if (pauseOverlay != null) {
			pauseOverlay.c(false);
		}
		if (pausedText != null) {
			pausedText.c(false);
		}
		if (pauseLevelText != null) {
			pauseLevelText.c(false);
		}
		if (levelCompleteText != null) {
			this.levelCompleteText.c(false);
		}
		// ab() runs only once initScene has built gameOverScene, so not during the reset inside
		// initScene.
		if (gameOverScene != null) {
			ab();
		}
		if (levelText != null) {
			updateHud();
			hud.c(true);
		}

		// The next-level text is shown only on level 1.
		if (nextLevelText != null) {
			if (GameActivity.currentLevel > 1) {
				this.nextLevelText.c(false);
			}
			else
			{
				this.nextLevelText.c(true);
			}

		}
		((GameActivity) activity).onGameResumed();
		// Cleared last, so a(float) cannot trigger a death while the grid is half reset.
		GameScene.resetting = false;

	} // end method

	/**
	 * Creates all the tiles and their shadows
	 */

	public void createTiles() {

		Frog tile;
		Frog shadow;
		tiles = new ArrayList();
		shadows = new ArrayList();
		// Column-major order: a tile's list position is index * rowCount + level, and each shadow
		// is added in step with its tile.
		for (int index = 0; index < GameActivity.columnCount; index++) {
			for (int level = 0; level < GameActivity.rowCount; level++) {
				if (level == startRow && index == 0) {
					tile = new Frog(Frog.xFor(index), Frog.yFor(level),
							resourcesManager.lilypadWhiteRegion,
							vertexBufferObjectManager);
					tile.setState(FrogState.START);

				} else if (level == endRow
						&& index == GameActivity.columnCount - 1) {
					tile = new Frog(Frog.xFor(index), Frog.yFor(level),
							resourcesManager.lilypadWhiteRegion,
							vertexBufferObjectManager);

					tile.setState(FrogState.ENDING);

				} else {
					tile = new Frog(Frog.xFor(index), Frog.yFor(level),
							resourcesManager.lilypadWhiteRegion,
							vertexBufferObjectManager);
					tile.setState(FrogState.NORMAL);
					// Only NORMAL tiles get a random m() here; START and ENDING tiles keep their
					// defaults until resetLevel sets them to 1.
					tile.m(org.andengine.e.f.a.a(0.0f, 1.0f));
				}
				tile.setIndex(index);
				tile.setLevel(level);
				tile.e(1);

				// The shadow sits 10 units further along q() and 10 lower on r(), and it is
				// attached with b() before its tile.
				shadow = new Frog(tile.q() + 10, tile.r() - 10,
						resourcesManager.lilypadWhiteRegion,
						vertexBufferObjectManager);
				shadow.setState(FrogState.SHADOW);
				shadow.index = index;
				shadow.level = level;
				shadow.i(tile.u());
				this.shadows.add(shadow);
				this.b(shadow);

				tiles.add(tile);
				this.b(tile);

				this.y();

			}
		}
	}

}// end class
