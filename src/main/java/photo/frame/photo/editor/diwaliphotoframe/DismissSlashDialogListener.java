/*
 * Closes the exit dialog passed in at construction; the Act_Slash reference is stored but this
 * click does not use it.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Dialog;
import android.view.View;

class DismissSlashDialogListener implements View.OnClickListener
{
	final Act_Slash activity;

	private final Dialog exitDialog;

	DismissSlashDialogListener(Act_Slash activity, Dialog dialog)
	{
		this.activity = activity;
		exitDialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		exitDialog.dismiss();
	}
}
