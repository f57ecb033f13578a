// Engine stand-in: HUD, a scene over the camera that takes touches first while it is visible.
package org.andengine.b.a.a;

public class a extends org.andengine.c.c.e {
}
