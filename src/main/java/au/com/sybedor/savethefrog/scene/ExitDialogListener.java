/*
 * Dialog button handler that calls sendFeedbackEmail on the TranslateDialogRunnable's scene and
 * leaves the dialog and the activity alone.
 */
package au.com.sybedor.savethefrog.scene;

import android.content.DialogInterface;

/**
 * Yes: opens the feedback email.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {

	final TranslateDialogRunnable dialog;

	ExitDialogListener(TranslateDialogRunnable dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		dialog.scene.sendFeedbackEmail();
	}
}
