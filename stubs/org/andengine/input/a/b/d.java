// Engine stand-in: SurfaceScrollDetector.
package org.andengine.input.a.b;

public class d extends b {
	public d(c listener) {
		super(listener);
	}
}
