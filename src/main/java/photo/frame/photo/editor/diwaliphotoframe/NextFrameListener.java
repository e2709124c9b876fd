/*
 * Moves the frame pager forward one item and wraps around at the end: with 23 small frames, index
 * 22 goes to 0, and any other index n goes to n + 1.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class NextFrameListener implements View.OnClickListener
{
	final Act_Select_Frame activity;

	NextFrameListener(Act_Select_Frame activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if (activity.viewPager.getCurrentItem() == FrameApp.smallFrames.length - 1)
		{
			activity.viewPager.setCurrentItem(0);
		}
		else
		{
			activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
		}
	}
}
