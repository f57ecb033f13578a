// Engine stand-in: Font (nothing is drawn with it).
package org.andengine.opengl.a;

import android.graphics.Typeface;

public class a_2 {
	private final Typeface typeface;

	a_2(Typeface typeface) {
		this.typeface = typeface;
	}

	/** load: no GL, nothing to upload. */
	public void d() {
	}
}
