// Engine stand-in: Entity. Real state and a real tree (position as centre, y up, size, scale, rotation,
// colour, alpha, visibility, z-order, modifiers); nothing is drawn.
package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class a_2 implements c_2, org.andengine.c.c.d {
	private float x;
	private float y;
	protected float width;
	protected float height;
	private float scaleX = 1;
	private float scaleY = 1;
	private float rotation;
	private float anchorX = 0.5f;
	private float red = 1;
	private float green = 1;
	private float blue = 1;
	private float alpha = 1;
	private boolean visible = true;
	private int zIndex;
	private a_2 parent;
	private final List<a_2> children = new ArrayList<>();
	private final List<org.andengine.c.a.e> modifiers = new ArrayList<>();

	public a_2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** onManagedUpdate: the modifiers, then the children. */
	protected void a(float secondsElapsed) {
		for (org.andengine.c.a.e modifier : new ArrayList<>(modifiers)) {
			modifier.onUpdate(secondsElapsed, this);
			if (modifier.isFinished()) {
				modifiers.remove(modifier);
			}
		}
		for (a_2 child : new ArrayList<>(children)) {
			child.onUpdate(secondsElapsed);
		}
	}

	public final void onUpdate(float secondsElapsed) {
		a(secondsElapsed);
	}

	/** onAreaTouched, at local coordinates (origin at the bottom left). */
	@Override
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		return false;
	}

	/** A hidden entity, or one under a hidden parent, takes no touches. Rotation is not taken into account. */
	@Override
	public boolean contains(float sceneX, float sceneY) {
		float[] local = convertSceneToLocalCoordinates(sceneX, sceneY);
		return w() && (parent == null || parent.isShown())
				&& local[0] >= 0 && local[0] <= width && local[1] >= 0 && local[1] <= height;
	}

	private boolean isShown() {
		return visible && (parent == null || parent.isShown());
	}

	@Override
	public float[] convertSceneToLocalCoordinates(float sceneX, float sceneY) {
		float[] point = parent == null ? new float[] { sceneX, sceneY }
				: parent.convertSceneToLocalCoordinates(sceneX, sceneY);
		// Parent transforms, position, anchor and scale are undone, but rotation is not, unlike
		// AndEngine; the vertical anchor is always the centre.
		point[0] = (point[0] - x) / scaleX + width * anchorX;
		point[1] = (point[1] - y) / scaleY + height * 0.5f;
		return point;
	}

	/** setColor */
	public void a(org.andengine.e.a.c.a color) {
		a(color.red, color.green, color.blue);
	}

	/** setColor */
	public void a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/** registerEntityModifier */
	public void a(org.andengine.c.a.e modifier) {
		modifiers.add(modifier);
	}

	@Override
	public void b(c_2 child) {
		a_2 entity = (a_2) child;
		// A child that already has a parent is moved here from it, whereas AndEngine's attachChild
		// throws IllegalStateException.
		entity.x();
		entity.parent = this;
		children.add(entity);
	}

	@Override
	public void c(boolean visible) {
		this.visible = visible;
	}

	/** isVisible */
	public boolean w() {
		return visible;
	}

	public void d(float x) {
		this.x = x;
	}

	public void e(float y) {
		this.y = y;
	}

	@Override
	public void d(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** setZIndex, used by y() */
	public void e(int zIndex) {
		this.zIndex = zIndex;
	}

	public float q() {
		return x;
	}

	public float r() {
		return y;
	}

	/** setAlpha */
	public void q(float alpha) {
		this.alpha = alpha;
	}

	public float s() {
		return width;
	}

	public float t() {
		return height;
	}

	/** setScale */
	public void m(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void l(float scaleX) {
		this.scaleX = scaleX;
	}

	public void k(float scaleY) {
		this.scaleY = scaleY;
	}

	/** getScale */
	public float v() {
		return scaleX;
	}

	/** setRotation, in degrees */
	public void i(float rotation) {
		this.rotation = rotation;
	}

	public float u() {
		return rotation;
	}

	/** setAnchorCenterX: 0 puts x at the left edge. */
	public void p(float anchorX) {
		this.anchorX = anchorX;
	}

	/** detachSelf */
	public boolean x() {
		if (parent == null) {
			return false;
		}
		parent.children.remove(this);
		parent = null;
		return true;
	}

	/** dispose: nothing is held on a GPU here. */
	public void I() {
	}

	/** sortChildren by z-index */
	public void y() {
		Collections.sort(children, Comparator.comparingInt(child -> child.zIndex));
	}
}
