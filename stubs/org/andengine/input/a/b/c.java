// Engine stand-in: IScrollDetectorListener; distances are those moved since the last event.
package org.andengine.input.a.b;

public interface c {
	/** onScrollStarted */
	void a(b detector, int pointerId, float distanceX, float distanceY);

	/** onScroll */
	void b(b detector, int pointerId, float distanceX, float distanceY);

	/** onScrollFinished */
	void c(b detector, int pointerId, float distanceX, float distanceY);
}
