/*
 * Holds, as one shared instance, the engine objects given to initialize and the texture regions,
 * sounds and font that the scenes read from its public fields. Loading is split into splash, menu
 * and game groups: the menu atlas, game atlas and font are built once, with their own non-null
 * fields as the flags, while the splash atlas is rebuilt on each call. In the order SceneManager
 * drives it, loadSplashGraphics runs first and also builds the font, initScenes then calls
 * loadMenuResources, which builds both the menu and game atlases, and GameSceneCallback later
 * calls loadGameResources, which by then finds only audio still to load.
 */
package au.com.sybedor.savethefrog.manager;

import android.graphics.Color;

import au.com.sybedor.savethefrog.GameActivity;

import java.io.IOException;

import org.andengine.a.b.a_2;
import org.andengine.opengl.c.f;

public class ResourcesManager
{
	// ---------------------------------------------
    // VARIABLES
    // ---------------------------------------------

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * Set only by initialize; BaseScene's constructor copies all four of these fields, so a scene
	 * built before initialize would hold nulls.
	 */
	public org.andengine.b.a_2 engine;
	public GameActivity activity;
	public org.andengine.b.a.a_2 camera;
	public org.andengine.opengl.d.e vertexBufferObjectManager;

	/**
	 * Null until loadFonts first runs; that null check is what keeps the font from being built
	 * twice.
	 */
	public org.andengine.opengl.a.a_2 font;

    // Sounds
    public a_2 saveTheFrogMusic;
    /**
     * Filled by loadMenuAudio and again by loadGameAudio, which replaces it with a new sound each
     * time it runs.
     */
    public org.andengine.a.c.a_2 jumpLandSound;
	public org.andengine.a.c.a_2 menuSelectSound;
	/**
	 * These three are loaded only by loadGameAudio, so they stay null until a game scene is first
	 * created.
	 */
	public org.andengine.a.c.a_2 splashSound;
	public org.andengine.a.c.a_2 pickupCoinSound;
	public org.andengine.a.c.a_2 eatSound;

	/**
	 * Set anew by each loadSplashGraphics call; unloadSplashGraphics calls g on it but keeps the
	 * reference.
	 */
	private org.andengine.opengl.c.a.a.c splashTextureAtlas;

	public org.andengine.opengl.c.c.b splashRegion;


	// ---------------------------------------------
    // SETTERS / GETTERS
    // ---------------------------------------------

    public static void initialize(org.andengine.b.a_2 engine, GameActivity activity, org.andengine.b.a.a_2 camera, org.andengine.opengl.d.e vertexBufferObjectManager)
    {
        // Must run before any loader or any BaseScene is built, since both read these fields; a
        // second call overwrites all four.
        getInstance().engine = engine;
        engine.a(activity);
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vertexBufferObjectManager = vertexBufferObjectManager;
    }

    public static ResourcesManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * Guarded on jumpLandSound alone: if jump_land.wav fails, the next call retries both files,
     * but if only menu_select.wav fails, jumpLandSound is already set and menuSelectSound stays
     * null from then on.
     */
    private void loadMenuAudio()
    {
        if (jumpLandSound == null)
        {
            try
            {
                jumpLandSound = org.andengine.a.c.b.a(engine.k(), activity, "snd/jump_land.wav");
                menuSelectSound = org.andengine.a.c.b.a(engine.k(), activity, "snd/menu_select.wav");
            }
            catch (IOException exception)
            {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Called from both loadSplashGraphics and loadMenuResources. Only the first call builds the
     * 512x512 atlas and font, which the scenes' texts keep.
     */
    private void loadFonts()
    {
        if (font != null)
        {
            return;
        }
        org.andengine.opengl.a.b.a("font/");
        org.andengine.opengl.c.a.a.a_2 fontAtlas = new org.andengine.opengl.c.a.a.a_2(activity.u(), 512, 512, f.f);
        // Font of size 50 from PTS55F.ttf; it is assigned before font.d() is called, so every
        // later loadFonts call returns at the null check.
        font = org.andengine.opengl.a.b.a(activity.v(), fontAtlas, activity.getAssets(), "PTS55F.ttf", 50, true, Color.WHITE, 2, Color.WHITE);
        font.d();
    }

	private void loadGameExtras()
	{}

    /**
     * Has no once-only guard; its only caller here, GameSceneCallback, reaches it through
     * loadGameResources just while gameScene is still null.
     */
    private void loadGameAudio()
    {
        try
        {
            saveTheFrogMusic = org.andengine.a.b.b.a(engine.l(), activity,  "snd/save_the_frog.mp3");
            jumpLandSound = org.andengine.a.c.b.a(engine.k(), activity, "snd/jump_land.wav");
			pickupCoinSound = org.andengine.a.c.b.a(engine.k(), activity, "snd/pickup_coin2.wav");
			eatSound = org.andengine.a.c.b.a(engine.k(), activity, "snd/eat.wav");
			splashSound = org.andengine.a.c.b.a(engine.k(), activity, "snd/splash-03.wav");
        }
        catch (IOException exception)
        {
            // An IOException stops the sequence, so the sounds after the failing file keep their
            // previous values; for example, a failure on eat.wav leaves eatSound and splashSound
            // unset.
            exception.printStackTrace();
        }
    }

    /**
     * loadMenuGraphics also loads the game graphics. The menu and frog shop callbacks call this on
     * every switch, but each atlas is built only once.
     */
    public void loadMenuResources()
    {
        loadMenuGraphics();
        loadMenuAudio();
        // Normally returns at once here, since showSplashScene's loadSplashGraphics has already
        // built the font.
        loadFonts();
    }

    public void loadGameResources()
    {
        // In the flow SceneManager drives, this returns immediately, because loadMenuGraphics
        // already built the game atlas during initScenes; only the audio step then does real work.
        loadGameGraphics();
        loadGameExtras();
        loadGameAudio();
    }

    /**
     * Null until loadMenuGraphics first runs; its null check is the once-only flag for all the
     * menu regions below.
     */
    private org.andengine.opengl.c.a.a.c menuTextureAtlas;

	// Common buttons
	public org.andengine.opengl.c.c.b blankButton;
	public org.andengine.opengl.c.c.b leaderboardsButton;
	public org.andengine.opengl.c.c.b achievementsButton;
	public org.andengine.opengl.c.c.b rateButton;
	public org.andengine.opengl.c.c.b pauseButton;
	public org.andengine.opengl.c.c.b helpButton;
	public org.andengine.opengl.c.c.b whitePanel;
	public org.andengine.opengl.c.c.b arrowBackButton;
	public org.andengine.opengl.c.c.b gameControlButton;

	// Social buttons
	public org.andengine.opengl.c.c.b facebookButton;
	public org.andengine.opengl.c.c.b googlePlusButton;
	public org.andengine.opengl.c.c.b twitterButton;
	public org.andengine.opengl.c.c.b vkButton;

	// Menu options
	public org.andengine.opengl.c.c.b moveInstructionsRegion;
	public org.andengine.opengl.c.c.b circleRegion;
	public org.andengine.opengl.c.c.b frogShopButton;

	public org.andengine.opengl.c.c.b bugPowerup;
	/**
	 * Built with 2 columns and 1 row, giving two tiles each, like frogSelectOnOffSheet below.
	 */
	public org.andengine.opengl.c.c.c soundButtonSheet;
	public org.andengine.opengl.c.c.c musicButtonSheet;

    public org.andengine.opengl.c.c.c frogSelectOnOffSheet;
    public org.andengine.opengl.c.c.b blankRoundButton;
    public org.andengine.opengl.c.c.b frogSelectBugButton;

    /**
     * Public, and its null check in loadGameGraphics is the flag that stops the game regions from
     * being built again.
     */
    public org.andengine.opengl.c.a.a.c gameTextureAtlas;
	public org.andengine.opengl.c.c.b lilypadWhiteRegion;
	public org.andengine.opengl.c.c.b ringRegion;

	/**
	 * Twelve frog sheets, 0 to 11, each built as 7 columns by 1 row; the bug and fly sheets use 2
	 * by 1 and the water ripples 6 by 1.
	 */
	public org.andengine.opengl.c.c.c frogSpriteSheet0;
	public org.andengine.opengl.c.c.c frogSpriteSheet1;
	public org.andengine.opengl.c.c.c frogSpriteSheet2;
	public org.andengine.opengl.c.c.c frogSpriteSheet3;
	public org.andengine.opengl.c.c.c frogSpriteSheet4;
	public org.andengine.opengl.c.c.c frogSpriteSheet5;
	public org.andengine.opengl.c.c.c frogSpriteSheet6;
	public org.andengine.opengl.c.c.c frogSpriteSheet7;
	public org.andengine.opengl.c.c.c frogSpriteSheet8;
	public org.andengine.opengl.c.c.c frogSpriteSheet9;
	public org.andengine.opengl.c.c.c frogSpriteSheet10;
	public org.andengine.opengl.c.c.c frogSpriteSheet11;
	public org.andengine.opengl.c.c.c bugSpriteSheet;
	public org.andengine.opengl.c.c.c flySpriteSheet;
	public org.andengine.opengl.c.c.c waterRipplesSheet;


	public void loadMenuGraphics() {
		// Built once: the menu and game scenes that are shown again keep its regions.
		if (menuTextureAtlas != null) {
			return;
		}
		// Set asset base path for loading from
		org.andengine.opengl.c.a.a.b.a("gfx/menu/");
		// 1024 wide by 1280 high; every menu region below is added to this one atlas.
		menuTextureAtlas = new org.andengine.opengl.c.a.a.c(activity.u(), 1024, 1280, f.f);

        blankButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnBlank3.png");
        whitePanel = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "pnlWhite.png");
        leaderboardsButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnLeaderboards.png");
		achievementsButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnAchievments.png");
		rateButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnRate.png");
		pauseButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnPause.png");
		helpButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnHelp.png");
		arrowBackButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnArrowBack.png");
		gameControlButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnGameControl.png");
		facebookButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnFacebook.png");
		googlePlusButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnGooglePlus.png");
		twitterButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnTwitter.png");
		vkButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnVK.png");
		moveInstructionsRegion = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "move_instructions.png");
		circleRegion = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "circle.png");
		frogShopButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnFrogShop.png");
		bugPowerup = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "powerup-bug-01.png");
		soundButtonSheet = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnSoundSpriteSheet.png", 2, 1);
		musicButtonSheet = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity, "btnMusicSpriteSheet.png", 2, 1);
        frogSelectOnOffSheet = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas,activity,"btnFrogSelectOnOffSpriteSheet.png",2,1);
        blankRoundButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity,"btnBlankRound.png");
		frogSelectBugButton = org.andengine.opengl.c.a.a.b.a(menuTextureAtlas, activity,"btnFrogSelectBug.png");


        // Called only after all menu regions are added, since loadGameGraphics passes "gfx/game/"
        // to the same prefix call that was given "gfx/menu/" above; it also means loading the menu
        // always builds the game atlas.
        loadGameGraphics();

		try
		{
			// If this build throws, the exception goes to org.andengine.e.d.a.a and f() is
			// skipped, yet menuTextureAtlas stays non-null, so later calls do not retry.
			menuTextureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			menuTextureAtlas.f();
		}
		catch (org.andengine.opengl.c.a.b.a.f e)
		{
			org.andengine.e.d.a.a(e);
		}
	}

    public void loadGameGraphics() {
        // Built once, like the menu atlas.
        if (gameTextureAtlas != null) {
            return;
        }
        // Set asset base path for loading from
        org.andengine.opengl.c.a.a.b.a("gfx/game/");
        // 1536 wide by 2048 high, the largest of the four atlases here, holding the frog, insect
        // and ripple sheets.
        gameTextureAtlas = new org.andengine.opengl.c.a.a.c(activity.u(), 1536, 2048, f.f);

        lilypadWhiteRegion = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "lilypad_white.png");
		ringRegion = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "ring.png");

		frogSpriteSheet0  = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "frog_sprite_sheet0.png", 7, 1);
		frogSpriteSheet1  = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "frog_sprite_sheet1.png", 7, 1);
		frogSpriteSheet2  = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "frog_sprite_sheet2.png", 7, 1);
		frogSpriteSheet3  = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "frog_sprite_sheet3.png", 7, 1);
		frogSpriteSheet4  = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "frog_sprite_sheet4.png", 7, 1);
		frogSpriteSheet5  = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "frog_sprite_sheet5.png", 7, 1);
		frogSpriteSheet6  = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "frog_sprite_sheet6.png", 7, 1);
		frogSpriteSheet7  = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "frog_sprite_sheet7.png", 7, 1);
		frogSpriteSheet8  = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "frog_sprite_sheet8.png", 7, 1);
		frogSpriteSheet9  = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "frog_sprite_sheet9.png", 7, 1);
		frogSpriteSheet10 = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "frog_sprite_sheet10.png", 7, 1);
		frogSpriteSheet11 = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "frog_sprite_sheet11.png", 7, 1);
		bugSpriteSheet = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "bug_sprite_sheet.png", 2, 1);
		flySpriteSheet = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "fly_sprite_sheet.png", 2, 1);
        waterRipplesSheet = org.andengine.opengl.c.a.a.b.a(gameTextureAtlas, activity, "water_ripples2.png", 6, 1);

        try
        {
            // Same build step as the menu atlas; on failure gameTextureAtlas stays non-null, so
            // neither loader retries it.
            gameTextureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
            gameTextureAtlas.f();
        }
        catch (org.andengine.opengl.c.a.b.a.f e)
        {
            org.andengine.e.d.a.a(e);
        }
    }

	/**
	 * Called by showMenuScene and showFrogSelectorScene before their 0.1 timers; its body is
	 * empty, so those calls leave every loaded resource in place.
	 */
	public void releaseSceneResources() {
	}

	/**
	 * No null check: each call makes a new 1024x1024 splash atlas. loadFonts runs last, so the
	 * font exists before the splash scene and every later scene is built.
	 */
	public void loadSplashGraphics()
	{
		org.andengine.opengl.c.a.a.b.a("gfx/");
		splashTextureAtlas = new org.andengine.opengl.c.a.a.c(activity.u(), 1024, 1024, f.f);
		splashRegion = org.andengine.opengl.c.a.a.b.a(splashTextureAtlas, activity, "splash.png");

		try
		{
			splashTextureAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 1));
			splashTextureAtlas.f();
		}
		catch (org.andengine.opengl.c.a.b.a.f e)
		{
			org.andengine.e.d.a.a(e);
		}
        loadFonts();
	}

	/**
	 * Needs loadSplashGraphics to have run, or splashTextureAtlas is null here; disposeSplashScene
	 * calls this before the splash scene's own disposeScene, and only splashRegion is cleared
	 * afterward.
	 */
	public void unloadSplashGraphics() {
		splashTextureAtlas.g();
		splashRegion = null;
	}
}
