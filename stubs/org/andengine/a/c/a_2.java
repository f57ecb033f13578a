// Engine stand-in: Sound. A device plays nothing here: it keeps its volume and counts its plays.
package org.andengine.a.c;

public class a_2 {
	private float volume = 1;
	private int playCount;

	/** setVolume */
	public void a(float volume) {
		this.volume = volume;
	}

	/** play */
	public void d() {
		playCount++;
	}

	public int getPlayCount() {
		return playCount;
	}
}
