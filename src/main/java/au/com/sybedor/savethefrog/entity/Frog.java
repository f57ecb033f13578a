/*
 * A frog sprite on a cell grid. Its update method a(float) steps the value read from v() up toward
 * 1 and down toward 0, passes each result to m(), and derives FrogState from that value. It reads
 * GameScene's shared flags and gameMode on every call, and canMove() decides whether the step
 * runs. xFor and yFor give the cell centre that setIndex and setLevel use.
 */
package au.com.sybedor.savethefrog.entity;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.scene.GameScene;

public class Frog extends org.andengine.c.e.e {
	public int index;
	public int level;
	private FrogState state;
	float scaleRate = 0f;
	float baseScale = 0f;

	public Growth growth;

	public Frog(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		// A result of 0 starts GROWING and 1 starts SHRINKING.
		int growthDirection = org.andengine.e.f.a.a(0, 1);
		if (growthDirection == 0) {
			growth = Growth.GROWING;
		} else if (growthDirection == 1) {
			growth = Growth.SHRINKING;
		}
		i(org.andengine.e.f.a.a(0f, 360f));
	}
	
	/**
	 * Returns false, after calling m(0f), when this frog shares q() and r() with GameScene.frog
	 * while GameScene.dying is true. Below level 2, START and ENDING also block; from level 2 on
	 * any state moves.
	 */
	private boolean canMove() {
		boolean result = false;
		if (GameScene.frog.q() == this.q()
				 && GameScene.frog.r() == this.r()
				 && GameScene.dying == true) {
			m(0f);
		} else {
			if (GameActivity.currentLevel < 2) {
				if (!((state == FrogState.START) || (state == FrogState.ENDING))) {
					result = true;
				}				
			} else {
				result = true;
			}
		}
		return result;
	}

	public static float xFor(int index) {
		return (index * GameActivity.cellWidth) + GameActivity.halfCellWidth;
	}

	/**
	 * For example, playHeight 480, halfCellHeight 40, cellHeight 80 and level 2 give 480 - 40 -
	 * 160 = 280.
	 */
	public static float yFor(int level) {
		return GameActivity.playHeight - GameActivity.halfCellHeight - (level * GameActivity.cellHeight);
	}

	public FrogState getState() {
		return state;
	}

	@Override
	protected void a(float secondsElapsed) {
		// This local shadows the field. The value 5 is kept only when gameMode matches none of
		// the three modes.
		float scaleRate = 5f;
		switch (GameScene.gameMode) {
		case GAME_MODE1:
			scaleRate = 0.0009999999f;
			break;
		case GAME_MODE2:
			scaleRate = 0.0019999999f;
			break;
		case GAME_MODE3:
			scaleRate = 0.0039999997f;
			break;
		}
		// Nothing changes while transitioning, paused or after game over, but the
		// superclass update still runs.
		if ((!GameScene.transitioning) && (!GameScene.isPaused()) && (!GameScene.gameOver)) {
			if (this.canMove()) {
				float scale = v();
				switch (growth) {
				case GROWING:
					// Grow
					if (scale < 1f) {
						// In GAME_MODE3 one call adds 0.0025 + 0.0039999997, about 0.0065.
						m(scale + 0.0025f + scaleRate);
					} else {
						// The flip happens on the call after the value reaches 1, so the value can
						// end up one step past 1; shrinking may likewise pass 0.
						growth = Growth.SHRINKING;
					}
					break;
				case SHRINKING:
					// Shrink
					if (scale > 0f) {
						m(scale - 0.005f - scaleRate);
					} else {
						i(org.andengine.e.f.a.a(0f, 360f));
						growth = Growth.GROWING;
					}
					break;
				default:
					break;
				}

				// Uses the value read before this call's step, and never overwrites START, ENDING
				// or SHADOW. For example, 0.2 gives UNDER_WATER and 0.3 gives NORMAL.
				if (state == FrogState.NORMAL || state == FrogState.UNDER_WATER) {
					if (scale <= 0.25f) {
						setState(FrogState.UNDER_WATER);
					} else {
						setState(FrogState.NORMAL);				
					}
				}
			}
		}
		super.a(secondsElapsed);
	}

	/**
	 * The field is set before the switch, so passing null stores null and then throws
	 * NullPointerException.
	 */
	public void setState(FrogState state) {
		this.state = state;
		switch (state) {
		case NORMAL:
			a(org.andengine.e.a.c.a.e);
			break;
		case START:
			a(org.andengine.e.a.c.a.d);
			break;
		case ENDING:
			a(0.99609375f, 0.671875f, 0.0234375f);
			break;
		case SHADOW:
			a(org.andengine.e.a.c.a.b_3);
			q(0.15f);
			break;
		case UNDER_WATER:
			a(org.andengine.e.a.c.a.b_3);
			q(0.15f);
			break;
		}
	}

	public void setIndex(int index) {
		this.index = index;
		d(xFor(index));
	}

	public int getIndex() {
		return index;
	}

	public void setLevel(int level) {
		this.level = level;
		e(yFor(level));
	}

	public int getLevel() {
		return level;
	}
}
