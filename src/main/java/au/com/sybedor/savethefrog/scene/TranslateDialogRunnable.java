/*
 * Shows a yes/no dialog asking the user to help translate the game. No is handled by
 * CancelDialogListener and Yes by ExitDialogListener, and each listener receives this runnable.
 */
package au.com.sybedor.savethefrog.scene;

import android.app.AlertDialog;

class TranslateDialogRunnable implements Runnable {
	final MenuScene scene;

	TranslateDialogRunnable(MenuScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(scene.activity);
		builder.setTitle("Help us translate :)");
		// Because the dialog is not cancelable, only its two buttons close it.
		builder.setMessage("Can you help us translate Save the Frog into your language?")
		       .setCancelable(false)
		       .setNegativeButton("No", new CancelDialogListener(this))
		       .setPositiveButton("Yes", new ExitDialogListener(this));
		final AlertDialog alert = builder.create();
		alert.show();
	}
}
