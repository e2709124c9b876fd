/*
 * Ad callback for the frame picker: when the ad is closed, the picker continues through
 * finishAfterAd.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import com.google.android.gms.ads.AdListener;

class SelectFrameAdListener extends AdListener
{
	final Act_Select_Frame activity;

	SelectFrameAdListener(Act_Select_Frame activity)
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
