/*
 * Drives the main menu through the Game helper: taps on the toggles, language, controls and mode
 * buttons change GameActivity's static settings, and a restart then shows which of them were
 * saved. Dialogs and started intents are read back through Robolectric's shadows, and the back key
 * and back item are checked on the mode selection and the main menu.
 */
package au.com.sybedor.savethefrog.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.R;
import au.com.sybedor.savethefrog.manager.ResourcesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The main menu and its mode selection.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuSceneTest {

	@Test
	public void startShowsTheSplashSceneThenTheMainMenu() {
		// launch, unlike start, first shows MenuScene2; 1.1 s later the main menu must be up with
		// the English label.
		Game game = Game.launch();
		assertTrue(game.scene() instanceof MenuScene2);
		game.idle(1.1);
		MenuScene menu = game.menu();
		assertTrue(menu.rootLayer instanceof org.andengine.c.a_2 && ((org.andengine.c.a_2) menu.rootLayer).w());
		assertEquals("TAP TO PLAY", menu.tapToPlayLabel.getText().toString());
		assertTrue(menu.frogAnimation.e());
		assertTrue(menu.getChildScene() instanceof org.andengine.c.c.b.a_2);
	}

	@Test
	public void togglesFlipMusicAndSoundClickOnlyWithSoundAndAreSaved() {
		Game game = Game.start();
		MenuScene menu = game.menu();
		// The first two taps click while sound is on; the third comes after soundOn is cleared, so
		// the count ends at clicks + 2.
		int clicks = ResourcesManager.getInstance().menuSelectSound.getPlayCount();
		game.tap(menu.soundToggle.q(), menu.soundToggle.r());
		assertFalse(GameActivity.musicOn);
		assertEquals(0, menu.soundToggle.getCurrentTileIndex());
		game.tap(menu.musicToggle.q(), menu.musicToggle.r());
		assertFalse(GameActivity.soundOn);
		assertEquals(0, menu.musicToggle.getCurrentTileIndex());
		game.tap(menu.soundToggle.q(), menu.soundToggle.r());
		assertEquals("no click once sound is off", clicks + 2, ResourcesManager.getInstance().menuSelectSound.getPlayCount());

		// The third tap turned music back on; after the restart both flags come back as saved, and
		// tile index 1 marks a toggle that is on, 0 one that is off.
		game.restart();
		menu = game.menu();
		assertTrue(GameActivity.musicOn);
		assertFalse(GameActivity.soundOn);
		assertEquals(1, menu.soundToggle.getCurrentTileIndex());
		assertEquals(0, menu.musicToggle.getCurrentTileIndex());
	}

	@Test
	public void languageButtonCyclesTheLanguagesAndShowsTheAdOnTheWrap() {
		Game game = Game.start();
		MenuScene menu = game.menu();
		// The index runs 0, 1, 0, so there are two languages; the ad shows only on the wrap to 0,
		// and the third tap leaves 1 to be reloaded.
		game.tap(menu.languageButton.q(), menu.languageButton.r());
		assertEquals(1, GameActivity.languageIndex);
		assertEquals(game.activity.getString(R.string.btn_tap_to_play), menu.tapToPlayLabel.getText().toString());
		assertNotEquals("TAP TO PLAY", menu.tapToPlayLabel.getText().toString());
		assertEquals(0, game.activity.interstitialAd.getShowCount());

		game.tap(menu.languageButton.q(), menu.languageButton.r());
		assertEquals(0, GameActivity.languageIndex);
		assertEquals("TAP TO PLAY", menu.tapToPlayLabel.getText().toString());
		assertEquals(1, game.activity.interstitialAd.getShowCount());

		game.tap(menu.languageButton.q(), menu.languageButton.r());
		game.restart();
		assertEquals(1, GameActivity.languageIndex);
		assertNotEquals("TAP TO PLAY", game.menu().tapToPlayLabel.getText().toString());
	}

	@Test
	public void controlsDialogPreselectsTheCurrentControlAndSavesThePick() {
		Game game = Game.start();
		MenuScene menu = game.menu();
		// Item 0 is checked as the current control; picking item 1 and OK clears tapControl once
		// 0.02 s has passed, and the choice survives a restart.
		game.tap(menu.controlsButton.q(), menu.controlsButton.r());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(2, shadowOf(dialog).getItems().length);
		assertEquals(0, dialog.getListView().getCheckedItemPosition());
		shadowOf(dialog).clickOnItem(1);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		game.idle(0.02);
		assertFalse(GameActivity.tapControl);
		assertFalse(dialog.isShowing());

		game.restart();
		assertFalse(GameActivity.tapControl);
	}

	@Test
	public void aModeStartsTheGameAndTheMenuWorksAfterIt() {
		Game game = Game.start();
		MenuScene menu = game.menu();
		// (525, mainY) opens the mode selection as a child scene with the root layer's w() false;
		// the mode 2 button sets gameMode at once, and the game scene follows 0.6 s later.
		game.tap(525, MenuScene.mainY);
		game.idle(0.5);
		assertSame(menu.modeSelectScene, menu.getChildScene());
		assertFalse(((org.andengine.c.a_2) menu.rootLayer).w());
		game.tap(menu.gameMode2Button.q(), menu.gameMode2Button.r());
		assertEquals(GameMode.GAME_MODE2, GameScene.gameMode);
		game.idle(0.6);
		assertTrue(game.scene() instanceof GameScene);
		assertEquals(1, GameActivity.currentLevel);
		assertNotSame(menu.modeSelectScene, menu.getChildScene());
	}

	@Test
	public void backItemAndBackKeyLeaveTheModeSelection() {
		Game game = Game.start();
		MenuScene menu = game.menu();
		// way 0 taps the back item at (40, DESIGN_HEIGHT - 37), way 1 presses the back key; both
		// must leave the menu as it was before the mode selection.
		for (int way = 0; way < 2; way++) {
			game.tap(525, MenuScene.mainY);
			game.idle(0.5);
			if (way == 0) {
				game.tap(40, GameActivity.DESIGN_HEIGHT - 37);
			} else {
				game.back();
			}
			game.idle(0.5);
			assertTrue(((org.andengine.c.a_2) menu.rootLayer).w());
			assertTrue(menu.frogAnimation.e());
			assertNotSame(menu.modeSelectScene, menu.getChildScene());
			assertSame(menu, game.scene());
		}
	}

	@Test
	public void leaderboardAndAchievementsSignInAndOpenTheirScreens() {
		Game game = Game.start();
		MenuScene menu = game.menu();
		// Tapping the leaderboards item connects the client before its intent is started.
		assertFalse(game.activity.gamesClient.isConnected());
		game.tap(menu.leaderboardsItem.q(), menu.leaderboardsItem.r());
		assertTrue(game.activity.gamesClient.isConnected());
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS",
				shadowOf(game.activity).getNextStartedActivity().getAction());
		game.tap(menu.achievementsItem.q(), menu.achievementsItem.r());
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS",
				shadowOf(game.activity).getNextStartedActivity().getAction());
	}

	@Test
	public void backKeyOnTheMainMenuAsksForHelpWithTranslation() {
		Game game = Game.start();
		// Back on the main menu asks for translation help instead of leaving: OK starts a chooser
		// around an ACTION_SENDTO mail with the app version in its text, and Cancel finishes the
		// activity.
		game.back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Help us translate :)", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		game.idle(0.02);
		Intent chooser = shadowOf(game.activity).getNextStartedActivity();
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, email.getAction());
		assertEquals("support@studio.example", email.getData().getSchemeSpecificPart());
		assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("App version: 1.0"));
		assertFalse(game.activity.isFinishing());

		game.back();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		game.idle(0.02);
		assertTrue(game.activity.isFinishing());
	}
}
