// Engine stand-in: TextureManager (no GL: nothing to manage).
package org.andengine.opengl.c;

public class e {
}
