// Engine stand-in: FontManager (no GL: nothing to manage).
package org.andengine.opengl.a;

public class c {
}
