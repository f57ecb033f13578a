// Engine stand-in: IUpdateHandler, called once a frame with the seconds elapsed.
package org.andengine.b.b;

public interface a {
	void a(float secondsElapsed);
}
