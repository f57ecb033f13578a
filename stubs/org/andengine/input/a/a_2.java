// Engine stand-in: TouchEvent, in scene coordinates (y up); actions as MotionEvent's.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {
	private final int action;
	private final float x;
	private final float y;

	public a_2(int action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	/** getAction */
	public int e() {
		return action;
	}

	/** isActionUp */
	public boolean f() {
		return action == MotionEvent.ACTION_UP;
	}

	/** isActionDown */
	public boolean g() {
		return action == MotionEvent.ACTION_DOWN;
	}
}
