/*
 * Dialog button handler that cancels its dialog, which also fires any cancel listener on that
 * dialog; the stored Act_Slash reference is not read.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
	final Act_Slash activity;

	CancelDialogListener(Act_Slash activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}
}
