package photo.frame.photo.editor.diwaliphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens this app's store page through a market URI.
 */
class RateAppListener implements View.OnClickListener
{
	final Act_Slash slashHelper;

	RateAppListener(Act_Slash activity)
	{
		slashHelper = activity;
	}

	@Override
	public void onClick(View view)
	{
		Uri uri = Uri.parse("market://details?id=" + slashHelper.getPackageName());
		Intent intent = new Intent("android.intent.action.VIEW", uri);

		try
		{
			slashHelper.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			Toast.makeText(slashHelper, "You don't have Google Play installed", 1).show();
		}
	}
}
