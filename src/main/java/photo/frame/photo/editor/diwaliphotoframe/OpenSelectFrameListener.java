/*
 * Goes to the frame picker only when canNavigate allows it, and then closes the Act_Slash screen
 * through finishScreen.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.content.Intent;
import android.view.View;

class OpenSelectFrameListener implements View.OnClickListener
{
	final Act_Slash activity;

	OpenSelectFrameListener(Act_Slash activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if (activity.canNavigate())
		{
			// With CLEAR_TOP and SINGLE_TOP, if the picker is already in the task, the activities
			// above it are removed and the existing picker receives the intent.
			activity.startActivity((new Intent(activity, Act_Select_Frame.class)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
			activity.finishScreen();
		}
	}
}
