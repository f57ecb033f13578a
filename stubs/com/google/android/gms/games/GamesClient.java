// Stand-in for the games sign-in service (a sign-in service is not rebuilt): signing in always succeeds here,
// submitted scores are kept, and the leaderboard and achievements screens are plain intents for the service.
package com.google.android.gms.games;

import android.content.Intent;

public class GamesClient {
	private boolean connected;
	private long submittedScore = -1;

	public void connect() {
		// Connects at once; the real client connects asynchronously and reports through callbacks.
		connected = true;
	}

	public boolean isConnected() {
		return connected;
	}

	public void submitScore(long score) {
		submittedScore = score;
	}

	public long getSubmittedScore() {
		return submittedScore;
	}

	public Intent getLeaderboardIntent() {
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
	}

	public Intent getAchievementsIntent() {
		return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
	}
}
