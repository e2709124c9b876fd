package photo.frame.photo.editor.diwaliphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppListener implements View.OnClickListener
{
	final Act_Slash activity;

	RateAppListener(Act_Slash activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);

		try
		{
			// If nothing can handle the market URI, the ActivityNotFoundException is caught and a
			// long toast is shown instead.
			activity.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
		}
	}
}
