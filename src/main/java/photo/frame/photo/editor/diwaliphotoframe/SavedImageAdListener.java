/*
 * Ad callback for the saved-images screen: when the ad is closed, control moves on to
 * finishAfterAd on that activity.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import com.google.android.gms.ads.AdListener;

class SavedImageAdListener extends AdListener
{
	final Act_Saved_Image activity;

	SavedImageAdListener(Act_Saved_Image activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onAdClosed()
	{
		activity.finishAfterAd();
	}
}
