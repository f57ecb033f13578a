/*
 * Runs the game's activity: on creation it loads the saved state into statics, sets up the
 * interstitial, the tracker, the games client and the ResourcesManager, then shows the splash
 * scene. After the scene is populated it applies the saved language and starts a one second timer
 * whose callback hands the timer back to the engine and has SceneManager build the remaining
 * scenes. The static fields are the state every scene reads and writes directly. savePreferences
 * writes the saved part of that state back, and back key presses go to whichever scene
 * SceneManager holds as current.
 */
package au.com.sybedor.savethefrog;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.KeyEvent;

import au.com.sybedor.savethefrog.manager.ResourcesManager;
import au.com.sybedor.savethefrog.manager.SceneManager;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.games.GamesClient;

import java.util.Locale;

/**
 * The start. Shows the splash scene, then the main menu once the startup timer fires. Holds the
 * grid's sizes, the current run and the saved state.
 */
public class GameActivity extends org.andengine.d.a.a implements org.andengine.b.b.b.a {
	public static final int DESIGN_WIDTH = 800;
	public static final int DESIGN_HEIGHT = 480;
	public static final int columnCount = 6;
	public static final int rowCount = 3;
	public static final float screenWidth = DESIGN_WIDTH;
	// The pads fill the screen below the 50 high HUD bar.
	public static final float playHeight = DESIGN_HEIGHT - 50;
	/**
	 * 800 / 6 gives 133.33 per column and 430 / 3 gives 143.33 per row, so the half sizes are
	 * 66.67 and 71.67.
	 */
	public static final float cellWidth = screenWidth / columnCount;
	public static final float halfCellWidth = cellWidth / 2;
	public static final float cellHeight = playHeight / rowCount;
	public static final float halfCellHeight = cellHeight / 2;
	/**
	 * languageIndex indexes this array, so a saved index must be 0 or 1, or onPopulateScene
	 * throws.
	 */
	public static final String[] languageCodes = { "en", "ru" };
	/**
	 * The test helper Game idles 1.1 seconds after launch to get past this timer.
	 */
	private static final float STARTUP_SECONDS = 1f;

	/**
	 * Neither is written by savePreferences, so both last only as long as the process does.
	 */
	public static int currentLevel;
	public static int currentScore;

	// Saved in the preferences
	public static int totalScore;
	public static int bestLevel;
	public static int gamesPlayed;
	public static int currentFrogId;
	public static int languageIndex;
	public static int gameOverCount;
	/** One bit per frog bought in the shop; frog 0 needs none. */
	public static int unlockedFrogs;
	public static boolean tapControl;
	public static boolean soundOn;
	public static boolean musicOn;
	public static boolean firstUse;

	public PublisherInterstitialAd interstitialAd;
	public Tracker tracker;
	public GamesClient gamesClient;

	/**
	 * Frog n is unlocked when bit n is set. With unlockedFrogs 2 (binary 10), frogs 0 and 1 are
	 * unlocked and frog 2 is not. Java shifts an int by the id modulo 32, so ids from 32 up wrap.
	 */
	public static boolean isFrogUnlocked(int frogId) {
		return frogId == 0 || (unlockedFrogs & (1 << frogId)) != 0;
	}

	@Override
	protected org.andengine.b.a.a_2 onCreateCamera() {
		// The camera spans the 800 by 480 design size from the origin, and Game converts its
		// touches from these same units.
		return new org.andengine.b.a.a_2(0, 0, DESIGN_WIDTH, DESIGN_HEIGHT);
	}

	@Override
	protected void onCreateResources() {
		// Defaults apply on a first run: the counters start at 0, while tapControl, soundOn,
		// musicOn and firstUse start true.
		SharedPreferences preferences = getPreferences(MODE_PRIVATE);
		totalScore = preferences.getInt("totalScore", 0);
		bestLevel = preferences.getInt("bestLevel", 0);
		gamesPlayed = preferences.getInt("gamesPlayed", 0);
		currentFrogId = preferences.getInt("currentFrogId", 0);
		languageIndex = preferences.getInt("languageIndex", 0);
		// gameOverCount is kept under the key spareIndex, and savePreferences uses the same key,
		// so the two must change together.
		gameOverCount = preferences.getInt("spareIndex", 0);
		unlockedFrogs = preferences.getInt("unlockedFrogs", 0);
		tapControl = preferences.getBoolean("tapControl", true);
		soundOn = preferences.getBoolean("soundOn", true);
		musicOn = preferences.getBoolean("musicOn", true);
		firstUse = preferences.getBoolean("firstUse", true);

		// The scene classes reach these fields through the activity, for example AdRequestTask and
		// the two openers, so they are made before any scene exists.
		interstitialAd = new PublisherInterstitialAd(this);
		tracker = new Tracker();
		gamesClient = new GamesClient();
		ResourcesManager.initialize(getEngine(), this, getEngine().getCamera(), getEngine().getVertexBufferObjectManager());
	}

	@Override
	protected void onCreateScene(org.andengine.d.c callback) {
		// Only the splash scene is made here; the other scenes come from initScenes once the timer
		// fires.
		SceneManager.getInstance().showSplashScene(callback);
	}

	@Override
	protected void onPopulateScene(org.andengine.c.c.e scene) {
		// This runs here because changeLanguage calls onSceneShown on the current scene, which
		// must already exist.
		changeLanguage(languageCodes[languageIndex]);
		// The timer handler gets this activity as its callback, so the method a below is what runs
		// after STARTUP_SECONDS.
		getEngine().a(new org.andengine.b.b.b.b(STARTUP_SECONDS, this));
	}

	/**
	 * The startup timer: the main menu replaces the splash scene.
	 */
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		// The handler given to the engine's a in onPopulateScene is passed to its b before the
		// scenes are built; GameLoadListener and SceneDisposeCallback follow the same pattern.
		getEngine().b(pTimerHandler);
		SceneManager.getInstance().initScenes();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here. The current scene decides what it does, and in
		// LoadingScene and MenuScene2 that is nothing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void savePreferences() {
		// apply commits in the background while the statics keep their values for this run; the
		// keys must match those read in onCreateResources.
		getPreferences(MODE_PRIVATE).edit()
				.putInt("totalScore", totalScore)
				.putInt("bestLevel", bestLevel)
				.putInt("gamesPlayed", gamesPlayed)
				.putInt("currentFrogId", currentFrogId)
				.putInt("languageIndex", languageIndex)
				.putInt("spareIndex", gameOverCount)
				.putInt("unlockedFrogs", unlockedFrogs)
				.putBoolean("tapControl", tapControl)
				.putBoolean("soundOn", soundOn)
				.putBoolean("musicOn", musicOn)
				.putBoolean("firstUse", firstUse)
				.apply();
	}

	/**
	 * Sets the app's locale and has the current scene reread its texts.
	 */
	public void changeLanguage(String languageCode) {
		Configuration configuration = getResources().getConfiguration();
		// The configuration is updated before onSceneShown runs, otherwise the scene would reread
		// its texts in the old language.
		configuration.setLocale(new Locale(languageCode));
		getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
		SceneManager.getInstance().getCurrentScene().onSceneShown();
	}

	/**
	 * Runs the task on the engine's update thread, at its next frame.
	 */
	public void runTask(Runnable task) {
		getEngine().runOnUpdateThread(task);
	}

	public void onGameStarted() {
		// When musicOn is false the music is left alone; onGameResumed takes this same path.
		if (musicOn) {
			ResourcesManager.getInstance().saveTheFrogMusic.d();
		}
	}

	public void onGameResumed() {
		onGameStarted();
	}

	public void onGameStopped() {
		// e is called only when i holds for the music; onGamePaused takes this path whatever
		// musicOn is.
		if (ResourcesManager.getInstance().saveTheFrogMusic.i()) {
			ResourcesManager.getInstance().saveTheFrogMusic.e();
		}
	}

	public void onGamePaused() {
		onGameStopped();
	}

	/**
	 * A run has ended and its score is in totalScore. Every fifth game over (gameOverCount 4) shows
	 * the interstitial.
	 */
	public void onScoreUpdated() {
		// The counters change before savePreferences so the saved copy includes this run.
		// gameOverCount cycles through 0 to 4: from 4, the next game over gives (4 + 1) % 5 = 0.
		gamesPlayed++;
		// Keeps the highest level reached: with bestLevel 3 and currentLevel 5 it becomes 5, and
		// with currentLevel 2 it stays 3.
		bestLevel = Math.max(bestLevel, currentLevel);
		gameOverCount = (gameOverCount + 1) % 5;
		savePreferences();
		gamesClient.submitScore(totalScore);
	}

	public void onFirstUseShown() {
		// Writes every saved field, firstUse included, as they stand now.
		savePreferences();
	}

	public void onMenuSceneShown() {
		tracker.setScreenName("MenuScene");
		// The screen name is set before send so the hit carries it; FrogSelectorSceneTest reads
		// this name from the &cd entry of the latest hit.
		tracker.send(new HitBuilders.AppViewBuilder().build());
		showAds();
	}

	/**
	 * Makes the interstitial ready, loading one when none is loaded.
	 */
	public void showAds() {
		// An interstitial that is already loaded is kept, so repeated menu visits don't request
		// another.
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
		}
	}
}
