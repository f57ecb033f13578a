// Engine stand-in: TextureAtlasBuilderException.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
}
