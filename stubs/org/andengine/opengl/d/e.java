// Engine stand-in: VertexBufferObjectManager (no GL: nothing to manage).
package org.andengine.opengl.d;

public class e {
}
