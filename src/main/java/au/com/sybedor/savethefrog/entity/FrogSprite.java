package au.com.sybedor.savethefrog.entity;

import org.andengine.c.e.a_2;

/**
 * Adds a public index field to the inherited sprite behaviour.
 */
public class FrogSprite extends a_2 {
	public int index;
	
	public FrogSprite(final float p_x, final float p_y, org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e p_vbo, final org.andengine.b.a.b p_shader) {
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
