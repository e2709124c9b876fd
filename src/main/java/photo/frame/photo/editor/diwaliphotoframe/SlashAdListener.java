/*
 * Ad callback for the Act_Slash screen: when the ad is closed, it moves on by calling
 * openNextScreen.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import com.google.android.gms.ads.AdListener;

class SlashAdListener extends AdListener
{
	final Act_Slash activity;

	SlashAdListener(Act_Slash activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onAdClosed()
	{
		activity.openNextScreen();
	}
}
