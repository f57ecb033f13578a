/*
 * Runnable that opens the leaderboard screen from the activity's shared games client, calling
 * connect first only when isConnected is false.
 */
package au.com.sybedor.savethefrog.scene;

import au.com.sybedor.savethefrog.GameActivity;

/**
 * Signs in to the games service when needed, then opens its leaderboard.
 */
class LeaderboardsOpener implements Runnable {
	private final GameActivity activity;

	LeaderboardsOpener(MenuScene scene, GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.gamesClient.isConnected()) {
			activity.gamesClient.connect();
		}
		activity.startActivity(activity.gamesClient.getLeaderboardIntent());
	}
}
