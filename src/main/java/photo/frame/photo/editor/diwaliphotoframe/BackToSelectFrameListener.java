/*
 * Returns from the photo-frame editor to the frame picker and then finishes the editor, so Back
 * does not lead to it again.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.content.Intent;
import android.view.View;

class BackToSelectFrameListener implements View.OnClickListener
{
	final Act_Photo_Frame activity;

	BackToSelectFrameListener(Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(activity, Act_Select_Frame.class);
		// CLEAR_TOP removes any activities above an existing picker instance in the task instead
		// of stacking a second picker.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}
}
