package photo.frame.photo.editor.diwaliphotoframe;

import android.content.DialogInterface;

/**
 * Cancels the exit dialog and keeps the app open.
 */
class CancelDialogListener implements DialogInterface.OnClickListener
{
	final Act_Slash slashHelper;

	CancelDialogListener(Act_Slash activity)
	{
		slashHelper = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}
}
