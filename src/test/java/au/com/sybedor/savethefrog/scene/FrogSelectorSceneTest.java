/*
 * Tests for the frog shop, each starting from a fresh Game. One test buys, chooses and scrolls
 * frogs, goes back to the menu and checks what a restart keeps. The other calls the shop's touch
 * methods and updateScroll directly to check speed averaging, the speed cap and both scroll edges.
 */
package au.com.sybedor.savethefrog.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import au.com.sybedor.savethefrog.GameActivity;

import java.util.List;
import java.util.Map;

import org.andengine.input.a.b.b;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The frog shop and its scrolling.
 */
@RunWith(RobolectricTestRunner.class)
public class FrogSelectorSceneTest {

	private static FrogSelectorScene openShop(Game game) {
		MenuScene menu = game.menu();
		// Opens the shop from the menu's shop item, then waits 1.5 s so its timers run before the
		// scene is read.
		game.tap(menu.frogShopItem.q(), menu.frogShopItem.r());
		game.idle(1.5);
		return (FrogSelectorScene) game.scene();
	}

	private static float layerX(FrogSelectorScene shop) {
		return ((org.andengine.c.a_2) shop.scrollLayer).q();
	}

	@Test
	public void theShopSellsAndChoosesFrogsScrollsAndGoesBack() throws InterruptedException {
		Game game = Game.start();
		// Set after start, which replaces whatever onCreateResources loaded: 30 is enough for the
		// slot at x 150, but the 10 left after it is not enough for the slot at x 430.
		GameActivity.totalScore = 30;
		MenuScene menu = game.menu();
		org.andengine.c.e.a_2 menuFrog = menu.frogAnimation;
		FrogSelectorScene shop = openShop(game);
		List<Map<String, String>> hits = game.activity.tracker.getHits();
		assertEquals("FrogSelectorScene", hits.get(hits.size() - 1).get("&cd"));
		assertEquals(0, layerX(shop), 0);

		// The first tap only buys (30 - 20 = 10) and currentFrogId stays 0; the second tap on the
		// same slot chooses frog 1.
		game.tap(150, 230);
		assertTrue(GameActivity.isFrogUnlocked(1));
		assertEquals(10, GameActivity.totalScore);
		assertEquals(0, GameActivity.currentFrogId);
		game.tap(150, 230);
		assertEquals(1, GameActivity.currentFrogId);
		game.tap(430, 230);
		assertFalse("too little score buys nothing", GameActivity.isFrogUnlocked(4));
		assertEquals(10, GameActivity.totalScore);

		// A right-to-left drag of 200 moves the layer left but not past -340, the far edge, and
		// must not change the chosen frog.
		game.drag(700, 230, 500, 230);
		game.idle(1);
		assertTrue(layerX(shop) < 0 && layerX(shop) >= -340);
		assertEquals(1, GameActivity.currentFrogId);

		// The back arrow. Afterwards the same menu is current and its frogAnimation has been
		// replaced.
		game.tap(40, 440);
		game.idle(0.2);
		assertSame(menu, game.scene());
		assertNotSame(menuFrog, menu.frogAnimation);

		// Only saved values survive a restart: the purchase, the choice and the score of 10.
		game.restart();
		assertTrue(GameActivity.isFrogUnlocked(1));
		assertEquals(1, GameActivity.currentFrogId);
		assertEquals(10, GameActivity.totalScore);
	}

	@Test
	public void scrollSpeedAveragesItsSamplesIsCappedAndStopsAtTheEdges() throws InterruptedException {
		FrogSelectorScene shop = openShop(Game.start());
		// a, b and c are called with null events at x 0, then -100 after 50 ms, then 0 again; two
		// updateScroll ticks must then move the layer left by more than 1 and less than 6.
		shop.a((b) null, 0, 0, 0);
		Thread.sleep(50);
		shop.b((b) null, 0, -100, 0);
		shop.c((b) null, 0, 0, 0);
		shop.updateScroll();
		shop.updateScroll();
		assertTrue("a third of the one sample's speed", layerX(shop) < -1 && layerX(shop) > -6);

		// A -10000 move within about 5 ms is far above the cap, so one tick moves by exactly -5000
		// / 120, about -41.67, and 300 more ticks stop at -340.
		shop.a((b) null, 0, 0, 0);
		Thread.sleep(5);
		shop.b((b) null, 0, -10000, 0);
		shop.updateScroll();
		float x = layerX(shop);
		shop.updateScroll();
		assertEquals(-5000 / 120f, layerX(shop) - x, 0.01f);
		for (int tick = 0; tick < 300; tick++) {
			shop.updateScroll();
		}
		assertEquals(-340, layerX(shop), 0);

		// The same fling to the right ends exactly at 0, the other edge.
		shop.a((b) null, 0, 0, 0);
		Thread.sleep(5);
		shop.b((b) null, 0, 10000, 0);
		for (int tick = 0; tick < 300; tick++) {
			shop.updateScroll();
		}
		assertEquals(0, layerX(shop), 0);
	}
}
