/*
 * Frog picker with twelve frog slots in a horizontally scrolling layer, under a header with a back
 * button, title and total score. initScene builds the header, then creates one LevelItem per frog.
 * placeSlot hangs each item's touch layer, frog animation, cost label and bug icon on scrollLayer,
 * with visibility set by GameActivity.isFrogUnlocked. The scroll detector callbacks turn drag
 * distance into an averaged velocity in the shared velocity fields. updateScroll then moves
 * scrollLayer from that velocity, with bounds, a speed cap and decay. touchState ties these steps
 * together.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.R;
import au.com.sybedor.savethefrog.base.BaseScene;
import au.com.sybedor.savethefrog.manager.ResourcesManager;
import au.com.sybedor.savethefrog.manager.SceneManager;

import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.c_2;
import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;

public class FrogSelectorScene extends BaseScene
					implements org.andengine.c.c.c, org.andengine.input.a.b.c {

	private b_2 titleText;
	private b_2 scoreText;
	private org.andengine.c.e.e scoreIcon;
	private LevelItem frogSlot0;
	private LevelItem frogSlot1;
	private LevelItem frogSlot2;
	private LevelItem frogSlot3;
	private LevelItem frogSlot4;
	private LevelItem frogSlot5;
	private LevelItem frogSlot6;
	private LevelItem frogSlot7;
	private LevelItem frogSlot8;
	private LevelItem frogSlot9;
	private LevelItem frogSlot10;
	private LevelItem frogSlot11;

	/**
	 * frogType 0 to 11 selects the matching sheet. default shares case 0, so any other value, such
	 * as -1 or 12, also yields frogSpriteSheet0.
	 */
	public static org.andengine.opengl.c.c.c getFrogTexture(int frogType) {
		org.andengine.opengl.c.c.c t = null;
		switch (frogType) {
		default:
		case 0:
			t = ResourcesManager.getInstance().frogSpriteSheet0;
			break;
		case 1:
			t = ResourcesManager.getInstance().frogSpriteSheet1;
			break;
		case 2:
			t = ResourcesManager.getInstance().frogSpriteSheet2;
			break;
		case 3:
			t = ResourcesManager.getInstance().frogSpriteSheet3;
			break;
		case 4:
			t = ResourcesManager.getInstance().frogSpriteSheet4;
			break;
		case 5:
			t = ResourcesManager.getInstance().frogSpriteSheet5;
			break;
		case 6:
			t = ResourcesManager.getInstance().frogSpriteSheet6;
			break;
		case 7:
			t = ResourcesManager.getInstance().frogSpriteSheet7;
			break;
		case 8:
			t = ResourcesManager.getInstance().frogSpriteSheet8;
			break;
		case 9:
			t = ResourcesManager.getInstance().frogSpriteSheet9;
			break;
		case 10:
			t = ResourcesManager.getInstance().frogSpriteSheet10;
			break;
		case 11:
			t = ResourcesManager.getInstance().frogSpriteSheet11;
			break;
		}
		return t;
	}
	
	org.andengine.c.e.e backButton;
	/**
	 * 0 means idle, 1 is set during a drag, 2 after it ends; 3 makes the scene touch handler
	 * ignore input.
	 */
	int touchState = 0;
	/**
	 * Index must equal LevelItem id, because placeSlot reads items back with slots.get(item.id).
	 */
	private List slots;
	c_2 scrollLayer;
	private org.andengine.input.a.b.d scrollDetector;
	private org.andengine.b.b.b.b updateTimer;
	/**
	 * Created by the first placeSlot call and shared by every slot animation; the first frame
	 * lasts 800 here, against 40 in AnimatedEntity.
	 */
	private long[] frameTimes;
	/**
	 * velocity is the mean of the newest drag speed and the two kept in lastVelocity and
	 * olderVelocity, in distance units per second.
	 */
	private double velocity;
	private double lastVelocity;
	private long lastTouchTime;
	private double olderVelocity;
	/**
	 * Offset passed to scrollLayer; updateScroll keeps it between -340 and 0.
	 */
	private float scrollX;
	
	/**
	 * Builds one slot's layer at (x, y) with three children: the frog animation, the cost label
	 * and the bug icon. An unlocked frog gets b(1) on the layer and c(true) only on the animation.
	 * A locked one gets b(0) and c(true) only on the label and icon.
	 */
	private void placeSlot(LevelItem item,
						float x, float y) {
		int i = item.id;
		// Because initScene adds each item just before placing it, this is the same object as
		// item.
		LevelItem slot = (LevelItem) slots.get(i);
		
		slot.layer = new LevelTouchSprite(this, x, y, resourcesManager.frogSelectOnOffSheet, vertexBufferObjectManager, slot);
		slot.layer.f(270);
		slot.layer.g(80);
		a((org.andengine.c.c.d) slot.layer);
		ac();
		
		// Created once and reused by every later slot.
		if (frameTimes == null) {
			frameTimes = new long[] { 800, 40, 40, 40, 100, 70, 70 };
		}
		slot.frogAnimation = new a_2(125f, 40, getFrogTexture(item.id), vertexBufferObjectManager);
		slot.frogAnimation.m(0.6f);
		slot.frogAnimation.i(90);
		slot.frogAnimation.a(frameTimes, 0, 6, true);
		slot.frogAnimation.e(2);
		slot.layer.b(slot.frogAnimation);
		
		slot.label = new b_2(180f, 40, resourcesManager.font, Integer.toString(slot.cost), vertexBufferObjectManager);
		slot.label.m(1);
		slot.layer.b(slot.label);
		
		slot.bugIcon = new org.andengine.c.e.e(90f, 40, ResourcesManager.getInstance().frogSelectBugButton, vertexBufferObjectManager);
		slot.layer.m(1);
		slot.layer.b(slot.bugIcon);
		
		if (GameActivity.isFrogUnlocked(slot.id)) {
			slot.layer.b(1);
			slot.frogAnimation.c(true);
			slot.label.c(false);
			slot.bugIcon.c(false);
		} else {
			slot.layer.b(0);
			slot.frogAnimation.c(false);
			slot.label.c(true);
			slot.bugIcon.c(true);
		}
		scrollLayer.b(slot.layer);
	}

	/**
	 * Order matters. slots must exist before any placeSlot call, and scrollDetector before touches
	 * arrive. Each LevelItem is added to slots before placeSlot looks it up by id.
	 */
	@Override
	public void initScene() {
		f(true);
		a(new org.andengine.c.c.a.a(GameScene.parseColor("31baffff")));

		slots = new ArrayList<>();
		scrollDetector = new org.andengine.input.a.b.d(this); 
		a((org.andengine.c.c.c) this);
		// The header row sits one twelfth of DESIGN_HEIGHT below the top; with 480, that is 440.
		float topRowY = GameActivity.DESIGN_HEIGHT - (GameActivity.DESIGN_HEIGHT / 12f);
		backButton = new ZoomTouchSprite(this, 40, topRowY, resourcesManager.arrowBackButton, vertexBufferObjectManager);
		backButton.m(0.6f);
		a((org.andengine.c.c.d) backButton);
		b(backButton);
		titleText = new b_2(400f, topRowY, resourcesManager.font, activity.getResources().getString(R.string.menu_frog_selector_title), 15, vertexBufferObjectManager);
		titleText.m(1.2f);
		b(titleText);
		scoreIcon = new org.andengine.c.e.e(660f, topRowY, resourcesManager.bugPowerup, vertexBufferObjectManager);
		scoreIcon.m(1);
		scoreIcon.i(180);
		b(scoreIcon);
		scoreText = new b_2(730f, topRowY, resourcesManager.font, Integer.toString(GameActivity.totalScore), vertexBufferObjectManager);
		scoreText.a(0.99609375f, 0.5859375f, 0.125f);
		scoreText.m(0.8f);
		b(scoreText);
		scrollLayer = new org.andengine.c.a_2(-1200f, 0);
		// The third argument rises with id: 20 for ids 0 to 3, 50 for 4 to 6, 100 for 7 and 8, 200
		// for 9 and 10, and 250 for 11. Slots form four columns 280 apart, from x 150 to 990, with
		// rows at y 320, 230 and 140.
		frogSlot0 = new LevelItem(this, 0, 20);
		slots.add(frogSlot0);
		placeSlot(frogSlot0, 150f, 320f);
		frogSlot1 = new LevelItem(this, 1, 20);
		slots.add(frogSlot1);
		placeSlot(frogSlot1, 150f, 230f);
		frogSlot2 = new LevelItem(this, 2, 20);
		slots.add(frogSlot2);
		placeSlot(frogSlot2, 150f, 140f);
		frogSlot3 = new LevelItem(this, 3, 20);
		slots.add(frogSlot3);
		placeSlot(frogSlot3, 430f, 320f);
		frogSlot4 = new LevelItem(this, 4, 50);
		slots.add(frogSlot4);
		placeSlot(frogSlot4, 430f, 230f);
		frogSlot5 = new LevelItem(this, 5, 50);
		slots.add(frogSlot5);
		placeSlot(frogSlot5, 430f, 140f);
		frogSlot6 = new LevelItem(this, 6, 50);
		slots.add(frogSlot6);
		placeSlot(frogSlot6, 710f, 320f);
		frogSlot7 = new LevelItem(this, 7, 100);
		slots.add(frogSlot7);
		placeSlot(frogSlot7, 710f, 230f);
		frogSlot8 = new LevelItem(this, 8, 100);
		slots.add(frogSlot8);
		placeSlot(frogSlot8, 710f, 140f);
		frogSlot9 = new LevelItem(this, 9, 200);
		slots.add(frogSlot9);
		placeSlot(frogSlot9, 990f, 320f);
		frogSlot10 = new LevelItem(this, 10, 200);
		slots.add(frogSlot10);
		placeSlot(frogSlot10, 990f, 230f);
		frogSlot11 = new LevelItem(this, 11, 250);
		slots.add(frogSlot11);
		placeSlot(frogSlot11, 990f, 140f);
		
		b(scrollLayer);

		// 0.008333334 is 1/120, the same 120 that updateScroll divides velocity by.
		updateTimer = new org.andengine.b.b.b.b(0.008333334f, true, new SceneLoadListener(this));
		a(updateTimer);
		touchState = 0;
	}

	/**
	 * Stamps the time so that the first b() call measures from here.
	 */
	@Override
	public void a(org.andengine.input.a.b.b pScrollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		lastTouchTime = System.currentTimeMillis();
		touchState = 1;
	}

	/**
	 * Example: 12 units over 8 ms gives 12 / 8 * 1000 = 1500; with earlier values 900 and 600, the
	 * average is (900 + 600 + 1500) / 3 = 1000.
	 */
	@Override
	public void b(org.andengine.input.a.b.b pScrollDetector, int pPointerID,
			float pDistanceX, float pDistanceY)
	{
		long touchTime = System.currentTimeMillis();
		long delta = touchTime - lastTouchTime;
		// Two calls in the same millisecond are skipped, so the division never runs with a delta
		// of 0.
		if (delta != 0) {
			double newVelocity = (((double)pDistanceX / (double)delta) * 1000.0d);
			// average the new velocity with the two previous ones
			velocity = (lastVelocity + olderVelocity + newVelocity) / 3;
			olderVelocity = lastVelocity;
			lastVelocity = velocity;
			lastTouchTime = System.currentTimeMillis();
			touchState = 1;
		}
	}
	
	/**
	 * velocity is left as is, so updateScroll keeps gliding after the drag ends.
	 */
	@Override
	public void c(org.andengine.input.a.b.b pScrollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		touchState = 2;
	}
	
	/**
	 * Only events whose c() lies from 100 to 400 reach the scroll detector. All others, and every
	 * event while touchState is 3, are still reported as handled.
	 */
	@Override
    public boolean a(org.andengine.c.c.e pScene, org.andengine.input.a.a_2 pSceneTouchEvent) {
		if ((pSceneTouchEvent.c() > 400f)
				|| (pSceneTouchEvent.c() < 100f)) {
			return true;			
		} else {
			if (touchState == 3) {
				return true;
			}
			// A new touch after a finished drag zeroes all three velocities, which stops any
			// glide.
			if (touchState == 2) {
				velocity = 0d;
				lastVelocity = 0d;
				olderVelocity = 0d;
				touchState = 0;
			}
			scrollDetector.b(pSceneTouchEvent);
			return true;
		}
	}

	/**
	 * Plays the select sound when f() holds and g() does not, if sound is on; it always returns
	 * true.
	 */
	@Override
	public boolean a(org.andengine.input.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (!pTouchEvent.g()) {
			if (pTouchEvent.f()) {
				if (GameActivity.soundOn) {
					resourcesManager.menuSelectSound.a(0.3f);
					resourcesManager.menuSelectSound.d();
				}				
			}
		}
		return true;
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().showMenuScene(engine);
	}
	
	/**
	 * Calls x() then I() on each header entity, on every slot part, and finally on the scene.
	 * slots ends up null, so a second call, or a placeSlot after this, throws
	 * NullPointerException.
	 */
	@Override
	public void disposeScene() {
		backButton.x();
		backButton.I();
		titleText.x();
		titleText.I();
		scoreIcon.x();
		scoreIcon.I();
		scoreText.x();
		scoreText.I();
		for (int i = 0; i < slots.size(); i++) {
			LevelItem slot = (LevelItem) slots.get(i);
			slot.layer.x();
			slot.layer.I();
			slot.frogAnimation.x();
			slot.frogAnimation.I();
			slot.bugIcon.x();
			slot.bugIcon.I();
			slot.label.x();
			slot.label.I();
		}
		slots.clear();
		slots = null;

		x();
		I();
	}
	
	@Override
	public void onSceneShown() {
		// Reloads the title string and the total score each time the scene appears, so changes
		// made elsewhere show without rebuilding the scene.
		titleText.a(activity.getResources().getString(R.string.menu_frog_selector_title));
		scoreText.a(Integer.toString(GameActivity.totalScore));
	}

	/**
	 * Registers an engine handler built with 1.25 and SceneDisposeCallback. It also shows ads and
	 * sends a FrogSelectorScene screen view to the analytics tracker.
	 */
	@Override
	public void afterSceneShown() {
		engine.a(new org.andengine.b.b.b.b(1.25f, new SceneDisposeCallback(this)));
		((GameActivity)activity).showAds();
		
		((GameActivity)activity).tracker.setScreenName("FrogSelectorScene");
		((GameActivity)activity).tracker.send(new HitBuilders.AppViewBuilder().build());
	}

	/**
	 * Does nothing while velocity is 0. Otherwise it clamps scrollX to -340..0, zeroing all
	 * velocities on a hit, then moves scrollLayer and caps speed at 5000 either way. Last, it adds
	 * velocity / 120 to scrollX and multiplies velocity by 0.98. The step is added after the move,
	 * so a new scrollX past a bound is clamped on the next call. Example: velocity 2400 gives a
	 * step of 20 and leaves 2352.
	 */
	protected synchronized void updateScroll() {
			if (velocity != 0d) {
				if (scrollX > 0f) {
					scrollX = 0f;
					touchState = 0;
					velocity = 0d;
					lastVelocity = 0d;
					olderVelocity = 0d;
				}
				if (scrollX < -340f) {
					scrollX = -340f;
					touchState = 0;
					velocity = 0d;
					lastVelocity = 0d;
					olderVelocity = 0d;
				}
				
				scrollLayer.d(scrollX, 0);
				// The history fields are capped too, so the next drag average starts from the
				// limit.
				if ((velocity < 0d) && (velocity < -5000d)) {
					velocity = -5000d;
					lastVelocity = -5000d;
					olderVelocity = -5000d;
				}
				if ((velocity > 0d) && (velocity > 5000d)) {
					velocity = 5000d;
					lastVelocity = 5000d;
					olderVelocity = 5000d;
				}

				final double scrollStep = velocity / 120.0d;
				// A step within ±1, meaning velocity of magnitude 120 or less, ends the glide and
				// returns touchState to 0.
				if ((scrollStep >= -1) && (scrollStep <= 1)) {
					touchState = 0;
					velocity = 0d;
					lastVelocity = 0d;
					olderVelocity = 0d;
				} else {
					if (!Double.isNaN(scrollStep) && !Double.isInfinite(scrollStep)) {
						scrollX = (float) (scrollX + scrollStep);
					}
					velocity *= 0.98f;
				}
			}
	}

}
