/*
 * Dialog button that ends the Act_Slash screen by calling finish; any exception from that call is
 * caught and ignored.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitAppListener implements DialogInterface.OnClickListener
{
	final Act_Slash activity;

	ExitAppListener(Act_Slash activity)
	{
		this.activity = activity;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int which)
	{
		try
		{
			activity.finish();
		}
		catch (Exception e)
		{
		}
	}
}
