package photo.frame.photo.editor.diwaliphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the publisher search in the store through moreAppsUrl.
 */
class MoreAppsListener implements View.OnClickListener
{
	final Act_Slash slashHelper;

	MoreAppsListener(Act_Slash activity)
	{
		slashHelper = activity;
	}

	@Override
	public void onClick(View view)
	{
		Uri uri = Uri.parse(FrameApp.moreAppsUrl);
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
