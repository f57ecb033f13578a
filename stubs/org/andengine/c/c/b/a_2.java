// Engine stand-in: MenuScene. A press over an item selects it, a release over it clicks it; a touch on no
// item is left to the parent scene.
package org.andengine.c.c.b;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends org.andengine.c.c.e {
	private final List<org.andengine.c.c.b.b.a_2> items = new ArrayList<>();
	private b_2 listener;
	private org.andengine.c.c.b.b.a_2 selected;

	public a_2(org.andengine.b.a.b camera) {
	}

	/** addMenuItem */
	public void a(org.andengine.c.c.b.b.a_2 item) {
		items.add(item);
		b(item.entity());
	}

	public void a(b_2 listener) {
		this.listener = listener;
	}

	/** buildAnimations: the game places the items itself. */
	public void d() {
	}

	@Override
	public boolean onSceneTouchEvent(org.andengine.input.a.a_2 event) {
		for (org.andengine.c.c.b.b.a_2 item : items) {
			org.andengine.c.a_2 entity = item.entity();
			if (entity.contains(event.b(), event.c())) {
				// Any action but a release selects the item, a cancel included, whereas
				// AndEngine's menu scene clears the selection on a cancel.
				if (!event.f()) {
					select(item);
					return true;
				}
				select(null);
				float[] local = entity.convertSceneToLocalCoordinates(event.b(), event.c());
				return listener != null && listener.a(this, item, local[0], local[1]);
			}
		}
		select(null);
		return false;
	}

	private void select(org.andengine.c.c.b.b.a_2 item) {
		if (selected != null) {
			selected.onUnselected();
		}
		selected = item;
		if (item != null) {
			item.onSelected();
		}
	}
}
