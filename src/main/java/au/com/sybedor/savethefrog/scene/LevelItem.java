/*
 * One shop slot: its id and cost, plus the layer, animation, label and bug icon that
 * LevelTouchSprite updates when the slot's frog is bought.
 */
package au.com.sybedor.savethefrog.scene;

/**
 * One frog's slot in the shop.
 */
class LevelItem {
	final int id;
	final int cost;
	org.andengine.c.e.f layer;
	org.andengine.c.e.a_2 frogAnimation;
	org.andengine.c.f.b_2 label;
	org.andengine.c.e.e bugIcon;

	LevelItem(FrogSelectorScene scene, int id, int cost) {
		this.id = id;
		this.cost = cost;
	}
}
