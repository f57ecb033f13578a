// Engine stand-in: Music. A device plays nothing here: it keeps its volume and whether it plays.
package org.andengine.a.b;

public class a_2 {
	private float volume = 1;
	private boolean playing;

	/** setVolume */
	public void a(float volume) {
		this.volume = volume;
	}

	/** play */
	public void d() {
		playing = true;
	}

	/** pause */
	public void e() {
		playing = false;
	}

	/** isPlaying */
	public boolean i() {
		return playing;
	}
}
