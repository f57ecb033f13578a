/*
 * Built from two modifiers of pDuration each, one from pFromScale to pPeakScale and one from
 * pPeakScale to pToScale, so passing equal end values rises and comes back.
 */
package au.com.sybedor.savethefrog.scene;

/**
 * The frog's scale during a jump: up to the peak and back.
 */
class ScoreModifier extends org.andengine.c.a.l {

	ScoreModifier(GameScene scene, float pDuration, float pFromScale, float pPeakScale, float pToScale) {
		super(new org.andengine.c.a.k(pDuration, pFromScale, pPeakScale),
				new org.andengine.c.a.k(pDuration, pPeakScale, pToScale));
	}
}
