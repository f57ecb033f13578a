package au.com.sybedor.savethefrog.scene;

/**
 * The ripple's growth; the ripple is removed when it is done.
 */
class PulseModifier extends org.andengine.c.a.k {

	PulseModifier(GameScene scene, float pDuration, float pFromScale, float pToScale) {
		super(pDuration, pFromScale, pToScale);
	}

	@Override
	protected void b(org.andengine.c.a_2 pItem) {
		pItem.x();
		pItem.I();
	}
}
