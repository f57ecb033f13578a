// Engine stand-in: ScaleMenuItemDecorator, scales the item it wraps while it is selected.
package org.andengine.c.c.b.b.a;

import org.andengine.c.c.b.b.a_2;

public class b implements a_2 {
	private final a_2 item;
	private final float selectedScale;
	private final float unselectedScale;

	public b(a_2 item, float selectedScale, float unselectedScale) {
		this.item = item;
		this.selectedScale = selectedScale;
		this.unselectedScale = unselectedScale;
		item.entity().m(unselectedScale);
	}

	@Override
	public int b() {
		return item.b();
	}

	@Override
	public void a(org.andengine.e.a.c.a color) {
		item.a(color);
	}

	@Override
	public void a(float red, float green, float blue) {
		item.a(red, green, blue);
	}

	@Override
	public void a(org.andengine.c.a.e modifier) {
		item.a(modifier);
	}

	@Override
	public float q() {
		return item.q();
	}

	@Override
	public float r() {
		return item.r();
	}

	@Override
	public float s() {
		return item.s();
	}

	@Override
	public float t() {
		return item.t();
	}

	@Override
	public void b(org.andengine.c.c_2 child) {
		item.b(child);
	}

	@Override
	public void c(boolean visible) {
		item.c(visible);
	}

	@Override
	public void d(float x, float y) {
		item.d(x, y);
	}

	@Override
	public org.andengine.c.a_2 entity() {
		return item.entity();
	}

	@Override
	public void onSelected() {
		// Unlike AndEngine's decorator, this does not forward the selection callbacks to the
		// wrapped item before scaling.
		item.entity().m(selectedScale);
	}

	@Override
	public void onUnselected() {
		item.entity().m(unselectedScale);
	}
}
