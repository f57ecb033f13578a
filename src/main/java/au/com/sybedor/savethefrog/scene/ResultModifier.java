/*
 * Eased move modifier for a MenuScene. When b runs it calls c(true) on rootLayer, then
 * relayoutButtons, then startFrogAnimation, in that order.
 */
package au.com.sybedor.savethefrog.scene;

/**
 * Slides gameMode3Shadow back out of the mode selection. When it is done the main layout, its frog
 * and its items are back.
 */
class ResultModifier extends org.andengine.c.a.h {
	final MenuScene scene;

	ResultModifier(MenuScene scene, float pDuration, float pFromX, float pFromY, float pToX, float pToY, org.andengine.e.g.a.a pEaseFunction) {
		super(pDuration, pFromX, pFromY, pToX, pToY, pEaseFunction);
		this.scene = scene;
	}

	@Override
	protected void b(org.andengine.c.a_2 pItem) {
		scene.rootLayer.c(true);
		scene.relayoutButtons();
		scene.startFrogAnimation();
	}
}
