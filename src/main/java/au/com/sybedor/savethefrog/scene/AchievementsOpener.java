/*
 * Runnable that opens the achievements screen from the activity's shared games client, calling
 * connect first only when isConnected is false.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;

/**
 * Signs in to the games service when needed, then opens its achievements.
 */
class AchievementsOpener implements Runnable {
	private final GameActivity activity;

	AchievementsOpener(MenuScene scene, GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.gamesClient.isConnected()) {
			activity.gamesClient.connect();
		}
		// The intent comes from the same client the whole activity shares.
		activity.startActivity(activity.gamesClient.getAchievementsIntent());
	}
}
