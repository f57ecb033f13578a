package au.com.sybedor.savethefrog.entity;

import org.andengine.c.e.a_2;

/**
 * A bug or fly on a pad; type is 1 for a bug and 2 for a fly.
 */
public class FrogSprite extends a_2 {
	public int type;
	
	public FrogSprite(final float p_x, final float p_y, org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e p_vbo, final org.andengine.b.a.b p_camera) {
		super(p_x, p_y, pTextureRegion, p_vbo);
	}

	/**
	 * Receives the elapsed seconds and only defers to the superclass.
	 */
	@Override
	protected void a(float secondsElapsed) {
		
		super.a(secondsElapsed);
	}
}
