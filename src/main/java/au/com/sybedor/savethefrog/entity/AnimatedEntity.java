/*
 * Abstract frog entity that takes its texture from FrogSelectorScene.getFrogTexture(frogType);
 * subclasses supply onDie(), and animate() gives a() seven frame times over indices 0 to 6.
 */
package au.com.sybedor.savethefrog.entity;

import org.andengine.c.e.a_2;

import au.com.sybedor.savethefrog.scene.FrogSelectorScene;

public abstract class AnimatedEntity extends a_2 {
	public AnimatedEntity(float pX, float pY,
			org.andengine.opengl.d.e pVBO, org.andengine.b.a.b pCamera, int frogType) {
		super(pX, pY, FrogSelectorScene.getFrogTexture(frogType), pVBO);
	}
	
	public abstract void onDie();
	
	public void animate() {
		a(new long[]{40, 40, 40, 40, 100, 70, 70}, 0, 6, true);
	}
}
