// Engine stand-in: AnimatedSprite, steps through its tiles by the frame durations as time passes.
package org.andengine.c.e;

public class a_2 extends f {
	private long[] frameDurations;
	private int firstTile;
	private boolean loop;
	private boolean running;
	private float elapsedMillis;

	public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
	}

	/** animate: one duration in milliseconds per tile from firstTile to lastTile. */
	public void a(long[] frameDurations, int firstTile, int lastTile, boolean loop) {
		// lastTile is ignored and the tile count comes from frameDurations.length, whereas
		// AndEngine rejects durations whose count differs from lastTile - firstTile + 1.
		this.frameDurations = frameDurations;
		this.firstTile = firstTile;
		this.loop = loop;
		elapsedMillis = 0;
		running = true;
		b(firstTile);
	}

	/** stopAnimation at the given tile */
	public void a(int tileIndex) {
		running = false;
		b(tileIndex);
	}

	/** isAnimationRunning */
	public boolean e() {
		return running;
	}

	@Override
	protected void a(float secondsElapsed) {
		super.a(secondsElapsed);
		if (!running) {
			return;
		}
		elapsedMillis += secondsElapsed * 1000;
		long total = 0;
		for (long duration : frameDurations) {
			total += duration;
		}
		if (!loop && elapsedMillis >= total) {
			a(firstTile + frameDurations.length - 1);
			return;
		}
		float time = elapsedMillis % total;
		int frame = 0;
		while (time >= frameDurations[frame]) {
			time -= frameDurations[frame++];
		}
		b(firstTile + frame);
	}
}
