/*
 * Shows a single-choice dialog for the control scheme, with the current setting preselected.
 * ControlChoiceListener saves each pick, and Done dismisses the dialog.
 */
package au.com.sybedor.savethefrog.scene;

import android.app.AlertDialog;

import au.com.sybedor.savethefrog.GameActivity;

class ControlsDialogRunnable implements Runnable {
	final ControlsButton button;
	private final CharSequence[] options;

	ControlsDialogRunnable(ControlsButton button, final CharSequence[] options) {
		this.button = button;
		this.options = options;
	}

	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(button.scene.activity);
		builder.setTitle("Choose Controls");
		builder.setPositiveButton("Done", new DismissListener(this));
		// Preselects 0 (tap) when tapControl is true, otherwise 1 (swipe).
		int id;
		if (GameActivity.tapControl) {
			id = 0;
		} else {
			id = 1;
		}
		builder.setSingleChoiceItems(options, id, new ControlChoiceListener(this));
		final AlertDialog alert = builder.create();
		alert.show();
	}
}
