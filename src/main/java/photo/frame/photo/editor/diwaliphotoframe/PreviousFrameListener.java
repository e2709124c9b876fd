/*
 * Moves the frame pager back one item.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class PreviousFrameListener implements View.OnClickListener
{
	final Act_Select_Frame activity;

	PreviousFrameListener(Act_Select_Frame activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if (activity.viewPager.getCurrentItem() == 0)
		{
			// From item 0 this asks for position smallFrames.length (23 with the current table)
			// instead of -1.
			activity.viewPager.setCurrentItem(FrameApp.smallFrames.length);
		}
		else
		{
			activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() - 1);
		}
	}
}
