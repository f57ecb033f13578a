/*
 * Update handler that walks all 6 columns by 3 rows, 18 cells in all. For each cell it feeds the
 * pad's v into the shadow's m and the pad's u into the shadow's i, so the shadows follow the pads.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.entity.Frog;

/**
 * Each frame every shadow takes its pad's scale and rotation.
 */
class GridUpdateHandler implements org.andengine.b.b.a {
	final GameScene scene;

	GridUpdateHandler(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(float pSecondsElapsed) {
		for (int index = 0; index < GameActivity.columnCount; index++) {
			for (int level = 0; level < GameActivity.rowCount; level++) {
				Frog tile = scene.tileAtCell(index, level);
				Frog shadow = scene.shadowAt(index, level);
				shadow.m(tile.v());
				shadow.i(tile.u());
			}
		}
	}
}
