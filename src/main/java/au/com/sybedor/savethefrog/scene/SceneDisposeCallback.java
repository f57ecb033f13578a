/*
 * Timer callback for the shop: it passes its handler to the engine's b, then calls d(0, 0) on
 * scrollLayer.
 */
package au.com.sybedor.savethefrog.scene;

/**
 * Brings the shop's slots on screen once it has been shown.
 */
class SceneDisposeCallback implements org.andengine.b.b.b.a {
	final FrogSelectorScene scene;

	SceneDisposeCallback(FrogSelectorScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		scene.engine.b(pTimerHandler);
		scene.scrollLayer.d(0, 0);
	}
}
