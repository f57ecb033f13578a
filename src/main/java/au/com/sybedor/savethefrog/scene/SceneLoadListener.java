/*
 * Timer callback that calls the shop's updateScroll on each tick; unlike the other timer
 * callbacks, it never passes its handler to b.
 */
package au.com.sybedor.savethefrog.scene;

/**
 * The shop's scroll tick.
 */
class SceneLoadListener implements org.andengine.b.b.b.a {
	final FrogSelectorScene scene;

	SceneLoadListener(FrogSelectorScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		scene.updateScroll();
	}
}
