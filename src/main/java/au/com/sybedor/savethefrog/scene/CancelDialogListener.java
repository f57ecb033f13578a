/*
 * Dialog button handler that cancels the dialog and then finishes the activity, which it reaches
 * through the TranslateDialogRunnable's scene.
 */
package au.com.sybedor.savethefrog.scene;

import android.content.DialogInterface;

/**
 * No: closes the dialog and leaves the game.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {

	final TranslateDialogRunnable dialog;

	CancelDialogListener(TranslateDialogRunnable dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.cancel();
		dialog.scene.activity.finish();
	}
}
