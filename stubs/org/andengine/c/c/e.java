// Engine stand-in: Scene. Update handlers and a child scene run with it; touches go to the child scene
// first, then to the touch areas, then to the scene touch listener.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e extends org.andengine.c.a_2 {
	private e childScene;
	private c touchListener;
	private final List<d> touchAreas = new ArrayList<>();
	private final List<org.andengine.b.b.a> updateHandlers = new ArrayList<>();
	private boolean frontToBack;

	public e() {
		super(0, 0);
	}

	/** setBackgroundEnabled: nothing is drawn. */
	public void f(boolean enabled) {
	}

	/** setBackground: nothing is drawn. */
	public void a(org.andengine.c.c.a.a background) {
	}

	/** registerTouchArea */
	public void a(d area) {
		touchAreas.add(area);
	}

	/** setOnAreaTouchTraversalFrontToBack: the last registered area is asked first. */
	public void ac() {
		frontToBack = true;
	}

	public void a(c listener) {
		touchListener = listener;
	}

	public void a(org.andengine.b.b.a handler) {
		updateHandlers.add(handler);
	}

	/** setChildScene */
	public void a(e child) {
		childScene = child;
	}

	/** clearChildScene */
	public void ab() {
		childScene = null;
	}

	public e getChildScene() {
		return childScene;
	}

	@Override
	protected void a(float secondsElapsed) {
		for (org.andengine.b.b.a handler : new ArrayList<>(updateHandlers)) {
			handler.a(secondsElapsed);
		}
		super.a(secondsElapsed);
		if (childScene != null) {
			childScene.onUpdate(secondsElapsed);
		}
	}

	public boolean onSceneTouchEvent(org.andengine.input.a.a_2 event) {
		if (childScene != null && childScene.onSceneTouchEvent(event)) {
			return true;
		}
		List<d> areas = new ArrayList<>(touchAreas);
		if (frontToBack) {
			Collections.reverse(areas);
		}
		for (d area : areas) {
			if (area.contains(event.b(), event.c())) {
				float[] local = area.convertSceneToLocalCoordinates(event.b(), event.c());
				if (area.a(event, local[0], local[1])) {
					return true;
				}
			}
		}
		return touchListener != null && touchListener.a(this, event);
	}
}
