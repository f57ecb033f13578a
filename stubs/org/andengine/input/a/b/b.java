// Engine stand-in: ScrollDetector. A move past the trigger distance starts a scroll, later moves scroll,
// and the release finishes it.
package org.andengine.input.a.b;

import android.view.MotionEvent;

public abstract class b {
	private static final float TRIGGER_DISTANCE = 10;

	private final c listener;
	private boolean scrolling;
	private float lastX;
	private float lastY;

	protected b(c listener) {
		this.listener = listener;
	}

	/** onTouchEvent */
	public boolean b(org.andengine.input.a.a_2 event) {
		float distanceX = event.b() - lastX;
		float distanceY = event.c() - lastY;
		switch (event.e()) {
		case MotionEvent.ACTION_DOWN:
			scrolling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (scrolling) {
				// The pointer id is always 0, whereas AndEngine passes the id of the event's own
				// pointer.
				listener.b(this, 0, distanceX, distanceY);
			} else if (Math.abs(distanceX) >= TRIGGER_DISTANCE || Math.abs(distanceY) >= TRIGGER_DISTANCE) {
				scrolling = true;
				listener.a(this, 0, distanceX, distanceY);
			} else {
				return true;
			}
			break;
		default:
			if (scrolling) {
				listener.c(this, 0, distanceX, distanceY);
			}
			scrolling = false;
			break;
		}
		lastX = event.b();
		lastY = event.c();
		return true;
	}
}
