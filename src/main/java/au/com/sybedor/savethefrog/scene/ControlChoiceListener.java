/*
 * Applies a pick from the controls dialog: choice 0 sets tapControl true, choice 1 sets it false,
 * and both save preferences.
 */
package au.com.sybedor.savethefrog.scene;

import android.content.DialogInterface;

import au.com.sybedor.savethefrog.GameActivity;

class ControlChoiceListener implements DialogInterface.OnClickListener {

	final ControlsDialogRunnable dialog;

	ControlChoiceListener(ControlsDialogRunnable dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		// Indices follow the options order built in ControlsButton; any other index changes
		// nothing.
		switch (which) {
		case 0:
			GameActivity.tapControl = true;
			((GameActivity)dialog.button.scene.activity).savePreferences();
			break;

		case 1:
			GameActivity.tapControl = false;
			((GameActivity)dialog.button.scene.activity).savePreferences();
			break;
		}
	}

}
