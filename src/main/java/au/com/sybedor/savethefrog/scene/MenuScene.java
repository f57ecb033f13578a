/*
 * Builds one of two layouts when initialised and then routes every button press by its action id.
 * GameScene.transitioning picks the layout: the main menu (frog, pads, toggles, icon items) or the
 * game-over panel with score, level and share buttons. The state field records MAIN, MODE_SELECION
 * or GAME_OVER and decides what a back press does and which layer onSceneShown reveals. Labels and
 * share texts read the static counters on GameActivity, and onSceneShown refreshes them on every
 * display. initScene must run first, because it sets the frame durations and the fields that later
 * methods dereference.
 */
package au.com.sybedor.savethefrog.scene;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import au.com.sybedor.savethefrog.GameActivity;
import au.com.sybedor.savethefrog.R;
import au.com.sybedor.savethefrog.base.BaseScene;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import java.io.File;
import java.util.List;

import org.andengine.c.c.b.b.a_2;
import org.andengine.c.c.b.b_2;
import org.andengine.c.c_2;

/**
 * Passes itself as b_2 to both mainScene and modeSelectScene, so the a(...) override further down
 * receives presses from either menu and dispatches on the pressed item's id.
 */
public class MenuScene extends BaseScene implements b_2 {

	long[] frameDurations;
			
	/**
	 * Null until the mode selector is first shown, and recreated on each show. onBackKeyPressed
	 * only touches them in MODE_SELECION, a state that setModeSelectVisible sets in the same call
	 * that builds them.
	 */
	a_2 gameMode1Button;
	a_2 gameMode2Button;
	a_2 gameMode3Button;
	
	/**
	 * Both layouts reassign leaderboardsItem and achievementsItem, but only createMainMenu creates
	 * frogShopItem. relayoutButtons therefore needs the main layout.
	 */
	a_2 leaderboardsItem;
	a_2 achievementsItem;
	a_2 frogShopItem;
	
	/**
	 * Created only in the main branch of setupMenu and null in the game-over layout. onSceneShown
	 * checks it for null, while recreateFrogAnimation and setModeSelectVisible assume it exists.
	 */
	c_2 rootLayer;
	
	/**
	 * Holds the items of whichever layout was built. disposeScene and relayoutButtons dereference
	 * it, so initScene must have run before either is called.
	 */
	private org.andengine.c.c.b.a_2 mainScene;
	org.andengine.c.e.e gameMode1Shadow;
	org.andengine.c.e.e gameMode2Shadow;
	org.andengine.c.e.e gameMode3Shadow;
	
	/**
	 * The game-over panel and its shadow exist only after createGameOverScreen and stay null on
	 * the main menu, which is why onSceneShown checks gameOverLayer before using it.
	 */
	private org.andengine.c.e.e gameOverShadow;
	private org.andengine.c.e.e gameOverLayer;
	org.andengine.c.g.a screenCapture;
	
	PublisherAdRequest adRequest;
	
	private org.andengine.c.e.e playPad;
	private org.andengine.c.e.e playPadShadow;
	
	private org.andengine.c.e.e leftPadShadow;
	private org.andengine.c.e.e leftPad;
	
	org.andengine.c.f.b_2 gameMode1Label;
	org.andengine.c.f.b_2 gameMode2Label;
	org.andengine.c.f.b_2 gameMode3Label;
	
	private org.andengine.c.f.b_2 gameOverPlayLabel;
	private org.andengine.c.f.b_2 gameOverShareLabel;
	private org.andengine.c.f.b_2 titleLabel;
	
	private org.andengine.c.f.b_2 gameOverScoreValue;
	private org.andengine.c.f.b_2 gameOverLevelValue;
	
	private org.andengine.c.f.b_2 gameOverScoreLabel;
	private org.andengine.c.f.b_2 gameOverLevelLabel;
	
	org.andengine.c.f.b_2 tapToPlayLabel;
	private org.andengine.c.f.b_2 languageLabel;
	
	private org.andengine.c.f.b_2 highScoreLabel;
	private org.andengine.c.f.b_2 bestLevelLabel;
	private org.andengine.c.f.b_2 gamesPlayedLabel;
	
	private org.andengine.c.e.e scoreIcon;
	org.andengine.c.e.e controlsButton;
	org.andengine.c.e.e languageButton;
	
	/**
	 * Set by setupMenu, setModeSelectVisible and onBackKeyPressed. It is read by onBackKeyPressed,
	 * loadAdOnUiThread and the switch at the end of onSceneShown.
	 */
	private MenuState state;
	
	
	/**
	 * Shared vertical line of the main layout, set in setupMenu to DESIGN_HEIGHT/1.73. For a
	 * design height of 480 that is about 277.5, so the pads, the frog and the mode buttons all sit
	 * near that y.
	 */
	static float mainY;
	/**
	 * Vertical centre of the game-over panel, DESIGN_HEIGHT/1.5. A design height of 480 gives 320,
	 * and the side buttons are then placed at 384, 320 and 256.
	 */
	static private float gameOverY;
	
	org.andengine.c.e.a_2 frogAnimation;
	org.andengine.c.e.f musicToggle;
	org.andengine.c.e.f soundToggle;
	
	/**
	 * Seven durations, matching the frame range 0 to 6 passed with it in addFrogAnimation and
	 * startFrogAnimation. The first entry, 800, is far longer than the rest.
	 */
	private long[] frogFrameDurations;
	
	// Menu item ids
	private final int actionLeaderboard = 1;
	/**
	 * The ids are final and initialised with constants, so they are constant expressions and can
	 * serve as case labels in a(...). They must stay distinct, but they need not be contiguous.
	 */
	private final int actionPlay = 0;
	private final int actionRate = 2;
	private final int actionShareEmail = 3;
	private final int actionFacebook = 4;
	private final int actionTwitterShare = 6;
	private final int actionVkShare = 7;
	private final int actionAchievements = 8;
	private final int actionFrogShop = 11;
	private final int actionTwitterShareGameOver = 12;
	private final int actionBack = 13;
	private final int actionMode1 = 20;
	private final int actionMode2 = 21;
	private final int actionMode3 = 22;
	
	org.andengine.c.c.b.a_2 modeSelectScene;
	
	/**
	 * Builds one ACTION_SEND intent carrying the text and the image file as a file Uri. It then
	 * sends that intent to the first matching activity whose class name contains "twitter". If
	 * there is no such activity, or launching throws ActivityNotFoundException, it opens a web
	 * tweet URL instead. That URL carries its own message built from GameActivity.currentScore and
	 * currentLevel rather than the text argument, and no image.
	 */
	void shareTextAndImage(String text, String imagePath) {
		  try {
	            Intent share = new Intent(Intent.ACTION_SEND);

	            File file = new File(imagePath);
	            share.putExtra(Intent.EXTRA_TEXT, text);
	            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
	            share.setType("image/png");
	            // MATCH_DEFAULT_ONLY limits the result to activities that accept the default
	            // category, which are the ones startActivity can reach with this intent.
	            List<ResolveInfo> resInfos = this.activity.getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);

	            boolean found = false;
	            for (ResolveInfo info: resInfos) {
	                // The loop stops at the first class name containing the substring, so the
	                // order returned by queryIntentActivities decides which handler is picked if
	                // several match.
	                if(info.activityInfo.name.contains("twitter")) {
	                    share.setClassName(info.activityInfo.packageName, info.activityInfo.name);
	                    found = true;
	                    break;
	                }
	            }
	            if (!found) {
	            	// The hashtags are written as %23 because a raw '#' would begin the URI
	            	// fragment and cut the text short.
	            	Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?source=webclient&text=Woohoo! Just scored "+Integer.toString(GameActivity.currentScore)+" on level "+Integer.toString(GameActivity.currentLevel)+" in %23SaveTheFrogGame on %23android. Beat that! &url=http://goo.gl/D4u1JK"));
            		activity.startActivity(i);
	                return;
	            }
	            this.activity.startActivity(share);
	        } catch (ActivityNotFoundException e) {
	        	// Reached when the explicitly targeted activity cannot be started. It falls back
	        	// to the same web URL as the not-found branch.
	        	Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?source=webclient&text=Woohoo! Just scored "+Integer.toString(GameActivity.currentScore)+" on level "+Integer.toString(GameActivity.currentLevel)+" in %23SaveTheFrogGame on %23android. Beat that! &url=http://goo.gl/D4u1JK"));
        		activity.startActivity(i);
	            return;
	        }
	    }
	
	/**
	 * Precondition: screenCapture must already exist, which only createGameOverScreen ensures. The
	 * given callback is wrapped in a ForwardingCallback together with this scene.
	 */
	private void takeScreenshot(org.andengine.c.g.b callback) {
		int width = camera.p();
		int height = camera.q();
		// The file name is fixed, so each screenshot replaces the previous one in the public
		// pictures directory.
		String extStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()+"/";
		String fileName = extStorageDirectory + "SaveTheFrog.png";
		screenCapture.a(width, height, fileName, new ForwardingCallback(this, callback));
	}
	
	/**
	 * The selector is rebuilt on every show, which replaces gameMode1Shadow to gameMode3Shadow, the
	 * mode buttons and their labels. state is set first, so back presses during the slide-in already
	 * act on mode selection.
	 */
	void setModeSelectVisible(boolean visible) {
		if (visible) {
			state = MenuState.MODE_SELECION;
			rootLayer.c(false);
			
			ab();
			modeSelectScene = new org.andengine.c.c.b.a_2(camera);
			modeSelectScene.d(0,0);
			
			// All three shadows start at x -100, off the left edge, at mainY. animateModeSelectIn
			// moves them from there.
			gameMode1Shadow = new org.andengine.c.e.e(-100, mainY, resourcesManager.lilypadWhiteRegion, vertexBufferObjectManager);
			gameMode1Shadow.a(org.andengine.e.a.c.a.b_3);
			gameMode1Shadow.q(0.15f);
			gameMode1Shadow.m(0.9f);
			modeSelectScene.b(gameMode1Shadow);
			
			gameMode2Shadow = new org.andengine.c.e.e(-100, mainY, resourcesManager.lilypadWhiteRegion, vertexBufferObjectManager);
			gameMode2Shadow.a(org.andengine.e.a.c.a.b_3);
			gameMode2Shadow.q(0.15f);
			gameMode2Shadow.m(0.9f);
			modeSelectScene.b(gameMode2Shadow);
			
			gameMode3Shadow = new org.andengine.c.e.e(-100, mainY, resourcesManager.lilypadWhiteRegion, vertexBufferObjectManager);
			gameMode3Shadow.a(org.andengine.e.a.c.a.b_3);
			gameMode3Shadow.q(0.15f);
			gameMode3Shadow.m(0.9f);
			modeSelectScene.b(gameMode3Shadow);
			
			// Each button carries one of actionMode1 to actionMode3, so pressing it reaches the
			// matching case in a(...). That case stores GameScene.gameMode and then hides the
			// selector.
			gameMode1Button = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionMode1, resourcesManager.lilypadWhiteRegion, vertexBufferObjectManager), 1.0f, 0.9f);      
			gameMode2Button = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionMode2, resourcesManager.lilypadWhiteRegion, vertexBufferObjectManager), 1.0f, 0.9f);      
			gameMode3Button = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionMode3, resourcesManager.lilypadWhiteRegion, vertexBufferObjectManager), 1.0f, 0.9f);  
			
			
			// A local item: its actionBack id goes through onBackKeyPressed, which in
			// MODE_SELECION slides the selector away.
			a_2 backButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionBack, resourcesManager.arrowBackButton, vertexBufferObjectManager), 0.7f, 0.6f);
			
			gameMode1Button.a(org.andengine.e.a.c.a.e);
			gameMode2Button.a(0.99609375f, 0.671875f, 0.0234375f);
			gameMode3Button.a(0.87890625f, 0.09765625f, 0.19140625f);
		
			modeSelectScene.a(gameMode1Button);
			modeSelectScene.a(gameMode2Button);
			modeSelectScene.a(gameMode3Button);
			modeSelectScene.a(backButton);
			
			
			modeSelectScene.d();
			modeSelectScene.f(false);
			
			// The buttons start at the same x -100 as the shadows, so they enter side by side with
			// them.
			gameMode1Button.d(-100, mainY);
			gameMode2Button.d(-100, mainY);
			gameMode3Button.d(-100, mainY);

			// The back button sits 40 from the left edge and 37 below DESIGN_HEIGHT.
			// createGameOverScreen uses the same position for its back button.
			backButton.d(40, GameActivity.DESIGN_HEIGHT - 37);
			
			// Each label is placed at half of its button's s() and t() values and is then attached
			// to that button by the b(...) calls below, so it moves with the button during the
			// slides.
			gameMode1Label = new org.andengine.c.f.b_2(gameMode1Button.s()/2, gameMode1Button.t()/2, resourcesManager.font, activity.getResources().getString(R.string.menu_gamemode1_name), 15, vertexBufferObjectManager);
			gameMode2Label = new org.andengine.c.f.b_2(gameMode2Button.s()/2, gameMode2Button.t()/2, resourcesManager.font, activity.getResources().getString(R.string.menu_gamemode2_name), 15, vertexBufferObjectManager);
			gameMode3Label = new org.andengine.c.f.b_2(gameMode3Button.s()/2, gameMode3Button.t()/2, resourcesManager.font, activity.getResources().getString(R.string.menu_gamemode3_name), 15, vertexBufferObjectManager);
			
			gameMode1Label.a(org.andengine.e.a.c.a.a);
			gameMode2Label.a(org.andengine.e.a.c.a.a);
			gameMode3Label.a(org.andengine.e.a.c.a.a);
			
			gameMode1Label.a(new org.andengine.c.a.g(new org.andengine.c.a.l(new org.andengine.c.a.k(1,0.7f, 0.9f), new org.andengine.c.a.k(1,0.9f, 0.7f))));
			gameMode2Label.a(new org.andengine.c.a.g(new org.andengine.c.a.l(new org.andengine.c.a.k(0.8f,0.7f, 0.9f), new org.andengine.c.a.k(0.8f,0.9f, 0.7f))));
			gameMode3Label.a(new org.andengine.c.a.g(new org.andengine.c.a.l(new org.andengine.c.a.k(0.5f,0.7f, 0.9f), new org.andengine.c.a.k(0.5f,0.9f, 0.7f))));
			
			gameMode1Button.b(gameMode1Label);
			gameMode2Button.b(gameMode2Label);
			gameMode3Button.b(gameMode3Label);
			
			// Registered before modeSelectScene is handed to this.a(...), so presses arrive in
			// a(...) from the moment the selector appears.
			modeSelectScene.a((b_2) this);
			
			// The same call that relayoutButtons later makes with mainScene, here made with the
			// freshly built modeSelectScene.
			this.a((org.andengine.c.c.e) modeSelectScene);
			animateModeSelectIn();
		} else {
			// state returns to MAIN before the slide-out starts, so a back press during the
			// animation is handled as if on the main menu.
			state = MenuState.MAIN;
			animateModeSelectOut();
		}
	}
	
	/**
	 * Both layouts call this method, so titleLabel, highScoreLabel, bestLevelLabel and
	 * gamesPlayedLabel always exist after initScene. That is why onSceneShown updates them without
	 * null checks. They are attached to the scene itself, not to rootLayer.
	 */
	private void createTitleAndStats() {
		titleLabel = new org.andengine.c.f.b_2(400, GameActivity.DESIGN_HEIGHT- GameActivity.DESIGN_HEIGHT/12f, resourcesManager.font, activity.getResources().getString(R.string.menu_app_title), 15, vertexBufferObjectManager);
		titleLabel.m(1.2f);
		b(titleLabel);
		
		// For a design height of 480 this is 150. The score icon and high score sit at 150, and
		// bestLevelLabel sits 32 lower at 118.
		float statBaseY = GameActivity.DESIGN_HEIGHT/3.2f;
		
		scoreIcon = new org.andengine.c.e.e(370, statBaseY, resourcesManager.bugPowerup, vertexBufferObjectManager);
		scoreIcon.m(0.8f);
		scoreIcon.i(180);
		b(scoreIcon);
		
		highScoreLabel = new org.andengine.c.f.b_2(430, statBaseY, resourcesManager.font, Integer.toString(GameActivity.totalScore), 20, vertexBufferObjectManager);
		highScoreLabel.a(0.99609375f, 0.5859375f, 0.125f);
		highScoreLabel.m(0.5f);
		b(highScoreLabel);
		
		bestLevelLabel = new org.andengine.c.f.b_2(400, statBaseY-32, resourcesManager.font, activity.getResources().getString(R.string.menu_best_level)+" "+Integer.toString(GameActivity.bestLevel), 20, vertexBufferObjectManager);
		bestLevelLabel.m(0.45f);
		b(bestLevelLabel);
		
		gamesPlayedLabel = new org.andengine.c.f.b_2(400, bestLevelLabel.r()-26, resourcesManager.font, activity.getResources().getString(R.string.menu_games_played)+" "+Integer.toString(GameActivity.gamesPlayed), 20, vertexBufferObjectManager);
		gamesPlayedLabel.m(0.45f);
		b(gamesPlayedLabel);
	}
	
	/**
	 * Slides the mode buttons and clouds out to x = 1000 over 0.4. The mode choice is already
	 * stored in GameScene.gameMode by the time this runs.
	 */
	private void animateModeSelectOut() {
		gameMode1Shadow.a(new org.andengine.c.a.h(0.4f,gameMode1Shadow.q(), gameMode1Shadow.r(), 1000, gameMode1Shadow.r(), org.andengine.e.g.a.b.a()));
		gameMode2Shadow.a(new org.andengine.c.a.h(0.4f,gameMode2Shadow.q(), gameMode2Shadow.r(), 1000, gameMode2Shadow.r(), org.andengine.e.g.a.b.a()));
		gameMode3Shadow.a(new org.andengine.c.a.h(0.4f,gameMode3Shadow.q(), gameMode3Shadow.r(), 1000, gameMode3Shadow.r(), org.andengine.e.g.a.b.a()));
		gameMode1Button.a(new org.andengine.c.a.h(0.4f,gameMode1Button.q(), gameMode1Button.r(), 1000, gameMode1Button.r(), org.andengine.e.g.a.b.a()));
		gameMode2Button.a(new org.andengine.c.a.h(0.4f,gameMode2Button.q(), gameMode2Button.r(), 1000, gameMode1Button.r(), org.andengine.e.g.a.b.a()));
		// Only gameMode3Button gets a GameOverModifier holding this scene. All six moves last 0.4,
		// so it ends together with the others.
		gameMode3Button.a(new GameOverModifier(this, 0.4f,gameMode3Button.q(), gameMode3Button.r(), 1000, gameMode1Button.r(), org.andengine.e.g.a.b.a()));
	}

	/**
	 * Buttons end at x 145, 395 and 655. Their shadows end 10 further right (155, 405, 665) and 10
	 * below their starting y, the same offset leftPadShadow and playPadShadow keep from their
	 * pads. From the start at -100, the buttons travel 245, 495 and 755 in the same 0.4.
	 */
	private void animateModeSelectIn() {
		gameMode1Button.a(new org.andengine.c.a.h(0.4f,gameMode1Button.q(), gameMode1Button.r(), 145, gameMode1Button.r(), org.andengine.e.g.a.c.a()));
		gameMode2Button.a(new org.andengine.c.a.h(0.4f,gameMode2Button.q(), gameMode2Button.r(), 395, gameMode2Button.r(), org.andengine.e.g.a.c.a()));
		gameMode3Button.a(new org.andengine.c.a.h(0.4f,gameMode3Button.q(), gameMode3Button.r(), 655, gameMode3Button.r(), org.andengine.e.g.a.c.a()));
		
		gameMode1Shadow.a(new org.andengine.c.a.h(0.4f,gameMode1Shadow.q(), gameMode1Shadow.r(), 155, gameMode1Shadow.r()-10, org.andengine.e.g.a.c.a()));
		gameMode2Shadow.a(new org.andengine.c.a.h(0.4f,gameMode2Shadow.q(), gameMode2Shadow.r(), 405, gameMode2Shadow.r()-10, org.andengine.e.g.a.c.a()));
		gameMode3Shadow.a(new org.andengine.c.a.h(0.4f,gameMode3Shadow.q(), gameMode3Shadow.r(), 665, gameMode3Shadow.r()-10, org.andengine.e.g.a.c.a()));
	}
	
	/**
	 * setupMenu must assign rootLayer before this runs, because every main-menu sprite is attached
	 * to it. Title and stats are then added to the scene directly, and mainScene receives the
	 * three icon items.
	 */
	private void createMainMenu() {
		// Each pad has a shadow from the same region, offset +10 in x and -10 in y (285 vs 275,
		// 535 vs 525).
		leftPadShadow = new org.andengine.c.e.e(285, mainY-10, resourcesManager.lilypadWhiteRegion, vertexBufferObjectManager);
		leftPadShadow.m(0.9f);
		leftPadShadow.a(org.andengine.e.a.c.a.b_3);
		leftPadShadow.q(0.15f);
		rootLayer.b(leftPadShadow);
		
		leftPad = new org.andengine.c.e.e(275, mainY, resourcesManager.lilypadWhiteRegion, vertexBufferObjectManager);
		leftPad.m(0.9f);
		
		leftPad.a(org.andengine.e.a.c.a.e);
		rootLayer.b(leftPad);
		
		playPadShadow = new org.andengine.c.e.e(535, mainY-10,resourcesManager.lilypadWhiteRegion, vertexBufferObjectManager);
		playPadShadow.m(0.9f);
		playPadShadow.a(org.andengine.e.a.c.a.b_3);
		playPadShadow.q(0.15f);
		rootLayer.b(playPadShadow);
		
		playPad = new PlayCloudSprite(this, 525, mainY, resourcesManager.lilypadWhiteRegion, vertexBufferObjectManager);
		playPad.m(0.9f);
		playPad.a(0.99609375f, 0.671875f, 0.0234375f);
		rootLayer.b(playPad);
		// Only playPad, soundToggle, musicToggle, languageButton and controlsButton are also
		// passed to this.a(...) as org.andengine.c.c.d. The shadows, leftPad and the labels are
		// only attached to rootLayer.
		a((org.andengine.c.c.d) playPad);
		
		addFrogAnimation(rootLayer);
		
		
		// The literal text is replaced by the localised btn_tap_to_play string on the next line
		// and again in every onSceneShown. Wrapping is by WORDS within 200 with CENTER alignment,
		// so longer translations fold onto more lines.
		tapToPlayLabel = new org.andengine.c.f.b_2(525, mainY, resourcesManager.font, "TAP TO PLAY TAP TO PLAY", 25, new org.andengine.c.f.c(org.andengine.c.f.a_2.WORDS, 200, org.andengine.e.a.a.a.CENTER), vertexBufferObjectManager);
		tapToPlayLabel.a(activity.getResources().getString(R.string.btn_tap_to_play));
		tapToPlayLabel.m(0.5f);
		tapToPlayLabel.a(org.andengine.e.a.c.a.a);
		tapToPlayLabel.a(new org.andengine.c.a.g(new org.andengine.c.a.l(new org.andengine.c.a.k(1,0.5f, 0.6f), new org.andengine.c.a.k(1,0.6f, 0.5f))));
		
		rootLayer.b(tapToPlayLabel);
		
		soundToggle = new SoundToggleSprite(this, 125, mainY-32, resourcesManager.soundButtonSheet, vertexBufferObjectManager);
		soundToggle.b(GameActivity.musicOn?1:0);
		soundToggle.m(1.1f);		
		a((org.andengine.c.c.d) soundToggle);
		rootLayer.b(soundToggle);
		
		musicToggle = new MusicToggleSprite(this, 158, soundToggle.r()-64, resourcesManager.musicButtonSheet, vertexBufferObjectManager);
		musicToggle.b(GameActivity.soundOn ? 1:0);
		musicToggle.m(1.1f);
		a((org.andengine.c.c.d) musicToggle);
		rootLayer.b(musicToggle);
		
		// languageLabel shares languageButton's point (675, mainY+32), and controlsButton sits 64
		// below at mainY-32.
		languageButton = new GameModeButton(this, 675, mainY+32, resourcesManager.blankRoundButton, vertexBufferObjectManager);
		languageButton.m(0.6f);
		a((org.andengine.c.c.d) languageButton);
		rootLayer.b(languageButton);
		languageLabel = new org.andengine.c.f.b_2(675, mainY+32, resourcesManager.font, activity.getResources().getString(R.string.btn_lang), 3, vertexBufferObjectManager);
		languageLabel.m(0.5f);
		rootLayer.b(languageLabel);
		
		controlsButton = new ControlsButton(this, 675, mainY-32, resourcesManager.gameControlButton, vertexBufferObjectManager);
		controlsButton.m(0.6f);
		a((org.andengine.c.c.d) controlsButton);
		rootLayer.b(controlsButton);
		
		// rootLayer is attached only after all its children are in place.
		this.b(rootLayer);
		
		createTitleAndStats();
		
		
		mainScene = new org.andengine.c.c.b.a_2(camera);
		mainScene.d(0,0);
		achievementsItem = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionAchievements, resourcesManager.achievementsButton, vertexBufferObjectManager), 0.7f, 0.6f);
		leaderboardsItem = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionLeaderboard, resourcesManager.leaderboardsButton, vertexBufferObjectManager), 0.7f, 0.6f);
		frogShopItem = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionFrogShop, resourcesManager.frogShopButton, vertexBufferObjectManager), 0.7f, 0.6f);
		mainScene.a(leaderboardsItem);
		mainScene.a(achievementsItem);
		mainScene.a(frogShopItem);
		mainScene.d();
		mainScene.f(false);
		
		
		// These three positions must match relayoutButtons. leaderboardsItem and frogShopItem sit 64
		// above achievementsItem.
		achievementsItem.d(125,mainY+32);
		leaderboardsItem.d(158,achievementsItem.r()+64);
		frogShopItem.d(640,achievementsItem.r()+64);
		
		this.a((org.andengine.c.c.e) mainScene);

		mainScene.a((b_2) this);
		
		
	}
	
	/**
	 * Hands AdShowRunnable to the activity's UI thread, so this method can be called from any
	 * thread.
	 */
	final void showAdOnUiThread() {
		activity.runOnUiThread(new AdShowRunnable(this));
	}
	
	/**
	 * Walks every enabled input method and its enabled subtypes; the true argument also admits
	 * implicitly selected ones. Each subtype whose mode is "keyboard" overwrites kbdLocale, so the
	 * last such subtype wins. The result is null when there is none, and sendFeedbackEmail then
	 * appends the word null.
	 */
	private String getKeyboardLocale() {
		String kbdLocale = null;
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		List<InputMethodInfo> mInputMethodProperties = imm.getEnabledInputMethodList();
		int n = mInputMethodProperties.size();
		for (int i = 0; i < n; i++) {
			InputMethodInfo imi = mInputMethodProperties.get(i);
			List<InputMethodSubtype> subtypes = imm.getEnabledInputMethodSubtypeList(imi, true);
			for (InputMethodSubtype s : subtypes) {
				if(s.getMode().equals("keyboard")) {
					kbdLocale = s.getLocale()+" "+s.getLocale();
				}
			}
		}
		return kbdLocale;
	}

	/**
	 * Resets the frog to x 275, on leftPad, and restarts its looping animation.
	 */
	final void startFrogAnimation() {
		// Frame 0 and the start position are reset before the loop restarts, so the frog always
		// begins from the same frame on leftPad.
		frogAnimation.a(0);
		frogAnimation.d(275);
		frogAnimation.e(mainY);
		frogAnimation.a(frogFrameDurations ,0 , 6, true);
		tapToPlayLabel.c(true);
	}
	
	private void setupMenu() {
		// Both statics are computed before either branch, since both layouts position against
		// them.
		gameOverY = GameActivity.DESIGN_HEIGHT/1.5f;
		mainY = GameActivity.DESIGN_HEIGHT/1.73f;
		
		// A set GameScene.transitioning selects the game-over layout. Otherwise the main menu is
		// built, and only that branch creates rootLayer, before createMainMenu dereferences it.
		if (!GameScene.transitioning) {
			f(true);
			
			this.a(new org.andengine.c.c.a.a(GameScene.parseColor("31baffff")));
	
			
			this.state = MenuState.MAIN;
			
			rootLayer = new org.andengine.c.a_2(0f,0f);
			
			createMainMenu();
			y();
		} else {
			f(true);
			this.a(new org.andengine.c.c.a.a(GameScene.parseColor("31baffff")));
			this.state = MenuState.GAME_OVER;
			createGameOverScreen();
		}
	}
	
	/**
	 * Builds the panel and its shadow with the same +10/-10 offset as the pads. The level and
	 * score labels and values are attached to gameOverLayer, so their coordinates (x 150 and 250,
	 * y 110 and 50) are relative to the panel.
	 */
	private void createGameOverScreen() {
		createTitleAndStats();
		gameOverShadow = new org.andengine.c.e.e(410, gameOverY-10,resourcesManager.whitePanel, vertexBufferObjectManager);
		gameOverShadow.l(0.9f);
		gameOverShadow.k(0.9f);
		gameOverShadow.a(org.andengine.e.a.c.a.b_3);
		gameOverShadow.q(0.15f);
		b(gameOverShadow);
		
		gameOverLayer = new org.andengine.c.e.e(400, gameOverY,resourcesManager.whitePanel, vertexBufferObjectManager);
		gameOverLayer.l(0.9f);
		gameOverLayer.k(0.9f);
		gameOverLayer.a(0.99609375f, 0.671875f, 0.0234375f);
		b(gameOverLayer);
		
		gameOverLevelLabel = new org.andengine.c.f.b_2(150, 110, resourcesManager.font, activity.getResources().getString(R.string.menu_gameover_level), 15, vertexBufferObjectManager);
		gameOverLevelLabel.m(0.7f);
		gameOverLayer.b(gameOverLevelLabel);
		
		// The digit literal is replaced right away by the current value and again in onSceneShown.
		gameOverLevelValue = new org.andengine.c.f.b_2(250, 110, resourcesManager.font, "9999999999", vertexBufferObjectManager);
		gameOverLevelValue.a(Integer.toString(GameActivity.currentLevel));
		gameOverLevelValue.m(1.0f);
		gameOverLevelValue.p(0.0f);
		gameOverLayer.b(gameOverLevelValue);
		
		gameOverScoreLabel = new org.andengine.c.f.b_2(150, 50, resourcesManager.font, activity.getResources().getString(R.string.menu_gameover_score), 15, vertexBufferObjectManager);
		gameOverScoreLabel.m(0.7f);
		gameOverLayer.b(gameOverScoreLabel);
		
		gameOverScoreValue = new org.andengine.c.f.b_2(250, 50, resourcesManager.font, "9999999999", vertexBufferObjectManager);
		gameOverScoreValue.a(Integer.toString(GameActivity.currentScore));
		gameOverScoreValue.m(1.0f);
		gameOverScoreValue.p(0.0f);
		gameOverLayer.b(gameOverScoreValue);
		
		
		mainScene = new org.andengine.c.c.b.a_2(camera);
		mainScene.d(0,0);
		
		// The play button (actionPlay) and share button (actionShareEmail) use blankButton. Their
		// labels are placed at the same points, x 295 and 503 at gameOverLayer.r()-110, but are
		// attached to mainScene rather than to the buttons.
		a_2 longButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionPlay, resourcesManager.blankButton, vertexBufferObjectManager), 1.0f, 0.9f);
		a_2 longButton2 = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionShareEmail, resourcesManager.blankButton, vertexBufferObjectManager), 1.0f, 0.9f);
		leaderboardsItem = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionLeaderboard, resourcesManager.leaderboardsButton, vertexBufferObjectManager), 0.7f, 0.6f);
		achievementsItem = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionAchievements, resourcesManager.achievementsButton, vertexBufferObjectManager), 0.7f, 0.6f);
		a_2 rateItem = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionRate, resourcesManager.rateButton, vertexBufferObjectManager), 0.7f, 0.6f);
		a_2 backButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionBack, resourcesManager.arrowBackButton, vertexBufferObjectManager), 0.7f, 0.6f);
		
		
		// This item carries actionTwitterShareGameOver, so pressing it runs the screenshot share
		// in a(...) under that id.
		a_2 gplusShareButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionTwitterShareGameOver, resourcesManager.googlePlusButton, vertexBufferObjectManager), 0.7f, 0.6f);
		a_2 twitterButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionTwitterShare, resourcesManager.twitterButton, vertexBufferObjectManager), 0.7f, 0.6f);
		a_2 vkButton = new org.andengine.c.c.b.b.a.b(new org.andengine.c.c.b.b.b(actionVkShare, resourcesManager.vkButton, vertexBufferObjectManager), 0.7f, 0.6f);
		
		mainScene.a(longButton);
		mainScene.a(longButton2);
		mainScene.a(leaderboardsItem);
		mainScene.a(rateItem);
		mainScene.a(achievementsItem);
		mainScene.a(backButton);
		
		mainScene.a(gplusShareButton);
		mainScene.a(twitterButton);
		mainScene.a(vkButton);
		
		mainScene.d();
		mainScene.f(false);
		
		backButton.d(40,GameActivity.DESIGN_HEIGHT - 37);
		// The left column sits at x 120 and the right column at x 680, each at gameOverY+64,
		// gameOverY and gameOverY-64. With gameOverY at 320 that gives 384, 320 and 256.
		leaderboardsItem.d(120,gameOverY+64);
		achievementsItem.d(120,gameOverY);
		rateItem.d(120,gameOverY-64);
		
		gplusShareButton.d(680,gameOverY+64);
		twitterButton.d(680,gameOverY);
		vkButton.d(680,gameOverY-64);
		
		longButton.d(295,gameOverLayer.r()-110);
		gameOverPlayLabel = new org.andengine.c.f.b_2(295, gameOverLayer.r()-110, resourcesManager.font, activity.getResources().getString(R.string.btn_gameover_play), 15, vertexBufferObjectManager);
		gameOverPlayLabel.m(0.6f);
		gameOverPlayLabel.a(new org.andengine.c.a.g(new org.andengine.c.a.l(new org.andengine.c.a.k(1,0.6f, 0.7f), new org.andengine.c.a.k(1,0.7f, 0.6f))));
		
		mainScene.b(gameOverPlayLabel);
		
		longButton2.d(503,gameOverLayer.r()-110);
		gameOverShareLabel = new org.andengine.c.f.b_2(503, gameOverLayer.r()-110, resourcesManager.font, activity.getResources().getString(R.string.btn_gameover_share), 15, vertexBufferObjectManager);
		gameOverShareLabel.m(0.6f);
		mainScene.b(gameOverShareLabel);
		
		// screenCapture is created only in the game-over layout. takeScreenshot needs it, so
		// screenshot sharing works only from that layout.
		screenCapture = new org.andengine.c.g.a();
 		mainScene.b(screenCapture);
		
		mainScene.a((b_2) this);
		this.a((org.andengine.c.c.e) mainScene);
	}
	
	/**
	 * Restores the main-layout positions of the three icon items and passes mainScene back through
	 * this.a(...). Only the main layout creates frogShopItem, so calling this after the game-over
	 * layout dereferences null.
	 */
	final void relayoutButtons() {
		achievementsItem.d(125,mainY+32);
		leaderboardsItem.d(158,achievementsItem.r()+64);
		frogShopItem.d(640,achievementsItem.r()+64);
		
		this.a((org.andengine.c.c.e) mainScene);
		
	}
	
	/**
	 * The texture comes from FrogSelectorScene.getFrogTexture for GameActivity.currentFrogId, so
	 * each call reflects the frog selected at that moment. It reads frogFrameDurations, which
	 * initScene must set first. The frog starts at (275, mainY) on leftPad.
	 */
	private void addFrogAnimation(c_2 rootLayer) {
		frogAnimation = new org.andengine.c.e.a_2(275, mainY, FrogSelectorScene.getFrogTexture(GameActivity.currentFrogId) , vertexBufferObjectManager);
		frogAnimation.m(0.9f);
		frogAnimation.i(90);
		frogAnimation.a(frogFrameDurations,0,6,true);
		frogAnimation.e(2);
		rootLayer.b(frogAnimation);
	}
	
	@Override
	public void initScene() {
		
		// The arrays are assigned before setupMenu because createMainMenu reaches
		// addFrogAnimation, which passes frogFrameDurations to the animation.
		frameDurations = new long[]{40,40,40,40,100,70,70};
		frogFrameDurations = new long[]{800,40,40,40,100,70,70};
		setupMenu();
	}

	/**
	 * Called with the pressed item of either mainScene or modeSelectScene. The select sound is
	 * played first when GameActivity.soundOn is set, then the item's b() value picks the case.
	 * Every listed id returns true, and any other id falls through to false.
	 */
	@Override
	public boolean a(org.andengine.c.c.b.a_2 pMenuScene, a_2 pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		if (GameActivity.soundOn) {
			resourcesManager.menuSelectSound.a(0.3f);
			resourcesManager.menuSelectSound.d();
		}
		switch (pMenuItem.b()) {
		case actionFrogShop:
				au.com.sybedor.savethefrog.manager.SceneManager.getInstance().showFrogSelectorScene(engine);
			return true;
		case actionLeaderboard:
			// The cast requires the activity to be a GameActivity. The opener is handed to the UI
			// thread rather than run here.
			activity.runOnUiThread(new LeaderboardsOpener(this, (GameActivity) activity));
			return true;
		case actionPlay:
			au.com.sybedor.savethefrog.manager.SceneManager.getInstance().showGameScene(engine);
			return true;
		case actionRate:
			Intent i = new Intent(Intent.ACTION_VIEW);
			// Opens the store entry for this app's package through the market scheme.
			i.setData(Uri.parse("market://details?id=au.com.sybedor.savethefrog"));
			this.activity.startActivity(i);
			return true;
		case actionVkShare:

			// Score and level are spliced between fixed escaped segments, and the whole string is
			// appended as the description parameter of the share URL.
			String vkShareText = "\u041E\u041C\u0413! \u0422\u043E\u043B\u044C\u043A\u043E \u0447\u0442\u043E \u043D\u0430\u0431\u0440\u0430\u043B\u043E\u0441\u044C "+Integer.toString(GameActivity.currentScore)+" \u043D\u0430 \u0443\u0440\u043E\u0432\u043D\u0435 "+Integer.toString(GameActivity.currentLevel)+" \u0432 \u0438\u0433\u0440\u0435 %23\u0421\u043F\u0430\u0441\u0438\u041B\u044F\u0433\u0443\u0448\u043A\u0443\u0418\u0433\u0440\u0430 (%23SaveTheFrogGame) \u043D\u0430 %23\u0430\u043D\u0434\u0440\u043E\u0438\u0434. \u041F\u043E\u043F\u0440\u043e\u0431\u0443\u0439 \u043F\u043E\u0431\u0435\u0439 \u043C\u043E\u0439 \u0440\u0435\u043A\u043E\u0440\u0434!";
			
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vkontakte.ru/share.php?url=https://play.google.com/store/apps/details?id=au.com.sybedor.savethefrog&hl=ru&description="+vkShareText));
    		this.activity.startActivity(intent);
    		return true;
		case actionFacebook:
			try 
			{
			    this.activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
			    Intent fb = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/000000000000000"));
			    this.activity.startActivity(fb);
				} catch (Exception e) 
				{
				    Intent fb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"));
				    this.activity.startActivity(fb);
				}
        		return true;
		case actionTwitterShare:
			// Share some text
			String twitterShareText = "Woohoo! Just scored "+Integer.toString(GameActivity.currentScore)+" on level "+Integer.toString(GameActivity.currentLevel)+" in #SaveTheFrogGame on #android Beat that! http://goo.gl/D4u1JK";
			takeScreenshot(new ShareCallback(this, twitterShareText));
			return true;
		case actionTwitterShareGameOver:
			// Share some text
			String twitterShareText2 = "Woohoo! Just scored "+Integer.toString(GameActivity.currentScore)+" on level "+Integer.toString(GameActivity.currentLevel)+" in #SaveTheFrogGame on #android. Beat that! https://play.google.com/store/apps/details?id=au.com.sybedor.savethefrog";
			takeScreenshot(new ShareCallback(this, twitterShareText2));
			return true;
		case actionShareEmail:
			// Shares only a plain-text invitation through a chooser. If no activity can take it,
			// the ActivityNotFoundException is swallowed and the press does nothing visible.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "OMG! Have you saved your frog yet?");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Save The Frog here https://play.google.com/store/apps/details?id=au.com.sybedor.savethefrog");
			try {
				this.activity.startActivity(Intent.createChooser(sharingIntent, "Select an action"));
			} catch (ActivityNotFoundException ex) {
				
			}
			return true;
		case actionAchievements:
			activity.runOnUiThread(new AchievementsOpener(this, (GameActivity) activity));
			return true;
		case actionBack:
			// The on-screen back item goes through the same path as the hardware back key, so both
			// behave alike in every state.
			onBackKeyPressed();
			return true;
		case actionMode1:
			// The chosen mode is stored on GameScene before the selector slides out, so it is
			// already set when the slide-out ends.
			GameScene.gameMode = GameMode.GAME_MODE1;
			setModeSelectVisible(false);
			return true;
		case actionMode2:
			GameScene.gameMode = GameMode.GAME_MODE2;
			setModeSelectVisible(false);
			return true;
		case actionMode3:
			GameScene.gameMode = GameMode.GAME_MODE3;
			setModeSelectVisible(false);
			return true;
		}
		return false;
	}

	@Override
	public void onBackKeyPressed() {
		// On the main menu, a back press opens the dialog from TranslateDialogRunnable on the UI
		// thread.
		if (state == MenuState.MAIN) {
			
			activity.runOnUiThread(new TranslateDialogRunnable(this));
			
		} else if (state == MenuState.MODE_SELECION) {
			
			
			// state is set back to MAIN before the slide starts. The buttons and shadows then move
			// to x -100, reversing the slide-in. The extra -10 on each shadow does not pile up,
			// because setModeSelectVisible rebuilds the shadows on every show.
			state = MenuState.MAIN;
			gameMode1Button.a(new org.andengine.c.a.h(0.4f,gameMode1Button.q(), gameMode1Button.r(), -100, gameMode1Button.r(), org.andengine.e.g.a.c.a()));
			gameMode2Button.a(new org.andengine.c.a.h(0.4f,gameMode2Button.q(), gameMode2Button.r(), -100, gameMode2Button.r(), org.andengine.e.g.a.c.a()));
			gameMode3Button.a(new org.andengine.c.a.h(0.4f,gameMode3Button.q(), gameMode3Button.r(), -100, gameMode3Button.r(), org.andengine.e.g.a.c.a()));
			
			gameMode1Shadow.a(new org.andengine.c.a.h(0.4f,gameMode1Shadow.q(), gameMode1Shadow.r(), -100, gameMode1Shadow.r()-10, org.andengine.e.g.a.c.a()));
			gameMode2Shadow.a(new org.andengine.c.a.h(0.4f,gameMode2Shadow.q(), gameMode2Shadow.r(), -100, gameMode2Shadow.r()-10, org.andengine.e.g.a.c.a()));
			// Only gameMode3Shadow gets a ResultModifier holding this scene. All six moves share the
			// 0.4 duration, so it ends together with the others.
			gameMode3Shadow.a(new ResultModifier(this, 0.4f,gameMode3Shadow.q(), gameMode3Shadow.r(), -100, gameMode3Shadow.r()-10, org.andengine.e.g.a.c.a()));
			
		} else {
			// In the game-over state, clearing transitioning makes setupMenu take the main-menu
			// branch the next time it runs, before SceneManager is asked to show the menu scene.
			GameScene.transitioning = false;
			au.com.sybedor.savethefrog.manager.SceneManager.getInstance().showMenuScene(engine);
		}
	}
	
	/**
	 * Dereferences mainScene, so initScene must have run first.
	 */
	@Override
	public void disposeScene() {
		mainScene.x();
		mainScene.I();
		x();
		I();
	}

	/**
	 * Re-reads every localised string and statistic on each display, so a changed language or new
	 * scores appear without rebuilding the scene. Fields that exist in only one layout are
	 * null-checked. The four stat labels from createTitleAndStats are not, since both layouts
	 * create them.
	 */
	@Override
	public void onSceneShown() {
		if(au.com.sybedor.savethefrog.manager.ResourcesManager.getInstance().saveTheFrogMusic!=null){
			au.com.sybedor.savethefrog.manager.ResourcesManager.getInstance().saveTheFrogMusic.a(0.1f);
		}
		if (tapToPlayLabel!=null) {
			tapToPlayLabel.a(activity.getResources().getString(R.string.btn_tap_to_play));
		}
		if (languageLabel!=null) {
			languageLabel.a(activity.getResources().getString(R.string.btn_lang));
		}

		titleLabel.a(activity.getResources().getString(R.string.menu_app_title));
		gamesPlayedLabel.a(activity.getResources().getString(R.string.menu_games_played)+" "+Integer.toString(GameActivity.gamesPlayed));
		bestLevelLabel.a(activity.getResources().getString(R.string.menu_best_level)+" "+Integer.toString(GameActivity.bestLevel));
		highScoreLabel.a(Integer.toString(GameActivity.totalScore));
		
		
		if (gameOverScoreValue!=null) {
			gameOverScoreValue.a(Integer.toString(GameActivity.currentScore));
		}
		if (gameOverLevelValue!=null) {
			gameOverLevelValue.a(Integer.toString(GameActivity.currentLevel));
		}
		
		if (gameOverLevelLabel!=null) {
			gameOverLevelLabel.a(activity.getResources().getString(R.string.menu_gameover_level));
		}
		
		if (gameOverScoreLabel!=null) {
			gameOverScoreLabel.a(activity.getResources().getString(R.string.menu_gameover_score));
		}
		
		if (gameOverPlayLabel!=null) {
			gameOverPlayLabel.a(activity.getResources().getString(R.string.btn_gameover_play));
		}
		
		if (gameOverShareLabel!=null) {
			gameOverShareLabel.a(activity.getResources().getString(R.string.btn_gameover_share));
		}
		
		
		// MODE_SELECION has no case here, so neither layer is changed while the selector is open.
		switch(state) {
		case MAIN:
			if (rootLayer!=null) 
				rootLayer.c(true); 
			if (gameOverLayer!=null)
				gameOverLayer.c(false);
		break;
		case GAME_OVER:
			// rootLayer is null in the game-over layout and gameOverLayer in the main layout, so
			// each state touches only what exists.
			if (rootLayer!=null) 
				rootLayer.c(false); 
			if (gameOverLayer!=null)
				gameOverLayer.c(true);
		}
	}

	/**
	 * The cast requires the activity to be a GameActivity, which then receives the notification.
	 */
	@Override
	public void afterSceneShown() {
		((GameActivity)activity).onMenuSceneShown();
	}

	/**
	 * Detaches and discards the current frog, then builds a new one from the current frog id. It
	 * needs rootLayer, so it works only on the main layout. The new frog starts at (275, mainY)
	 * with its looping animation.
	 */
	public void recreateFrogAnimation() {
		frogAnimation.x();
		frogAnimation.I();
		frogAnimation = null;
		addFrogAnimation(rootLayer);
	}


	/**
	 * Composes a mailto ACTION_SENDTO with a fixed recipient. The body is a request template
	 * followed by lines for keyboard locales, manufacturer and model, Android release and the
	 * string from com.a.a.a.c. The subject ends with the value from com.a.a.a.a. If no mail
	 * handler exists, the ActivityNotFoundException is swallowed.
	 */
	public void sendFeedbackEmail() {
		String keyboards = "\nDevice input languages: "+getKeyboardLocale();
		String device = "\nAndroid device: "+Build.MANUFACTURER+" "+Build.MODEL;
		String androidVersion = "\nAndroid version: "+Build.VERSION.RELEASE;
		String appVersion = "\nApp version: "+com.a.a.a.c(activity);
		String subject = "Help with translation - "+com.a.a.a.a(activity);
		Intent sharingIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
				"mailto", "support@studio.example", null));
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I would like to help translating Save the Frog into <insert you language>. \n\n\n\n------------------------------------\n\n\n\n"+keyboards+device+androidVersion+appVersion);
		try {
			activity.startActivity(Intent.createChooser(sharingIntent,
					activity.getString(R.string.send_email)));
		} catch (ActivityNotFoundException e) {
		}

		
	}

	/**
	 * Only the game-over state requests an ad, and the request runs on the UI thread. On the main
	 * menu or the mode selector this does nothing.
	 */
	public void loadAdOnUiThread() {
		if (state == MenuState.GAME_OVER) {
			activity.runOnUiThread(new AdRequestTask(this));
		}
	}

	
	
	
}
