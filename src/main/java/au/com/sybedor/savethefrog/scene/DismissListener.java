/*
 * Dismisses whichever dialog's button was clicked; the onClick parameter shadows the dialog field.
 */
package au.com.sybedor.savethefrog.scene;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

	final ControlsDialogRunnable dialog;

	DismissListener(ControlsDialogRunnable dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
