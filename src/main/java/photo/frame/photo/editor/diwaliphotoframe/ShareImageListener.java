/*
 * Opens the share screen for the current image and leaves the share/delete screen open beneath it.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.content.Intent;
import android.view.View;

class ShareImageListener implements View.OnClickListener
{
	final Act_Share_Delete activity;

	ShareImageListener(Act_Share_Delete activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// Both values are static and are written before Act_Share starts: sharedPath takes a copy
		// of imagePath, and shareMode is set to 1.
		Act_Share_Delete.sharedPath = Act_Share_Delete.imagePath;
		FrameApp.shareMode = 1;
		Intent intent = new Intent(activity, Act_Share.class);
		activity.startActivity(intent);
	}
}
