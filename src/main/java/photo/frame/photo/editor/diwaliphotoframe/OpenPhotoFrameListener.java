/*
 * Opens the photo-frame editor for the frame now shown in the pager, then closes the picker
 * through finishScreen.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.content.Intent;
import android.view.View;

class OpenPhotoFrameListener implements View.OnClickListener
{
	final Act_Select_Frame activity;

	OpenPhotoFrameListener(Act_Select_Frame activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(activity, Act_Photo_Frame.class);
		// The pager index is written to FrameApp.selectedFrame before the editor starts.
		FrameApp.selectedFrame = activity.viewPager.getCurrentItem();
		activity.startActivity(intent);
		activity.finishScreen();
	}
}
