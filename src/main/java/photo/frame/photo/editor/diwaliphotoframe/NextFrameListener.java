package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

/**
 * Steps the pager forward by one frame, wrapping around at the end.
 */
class NextFrameListener implements View.OnClickListener
{
	final Act_Select_Frame selectFrameHelper;

	NextFrameListener(Act_Select_Frame activity)
	{
		selectFrameHelper = activity;
	}

	@Override
	public void onClick(View view)
	{
		// With 23 frames, index 22 goes back to 0.
		if (selectFrameHelper.viewPager.getCurrentItem() == FrameApp.smallFrames.length - 1)
		{
			selectFrameHelper.viewPager.setCurrentItem(0);
		}
		else
		{
			selectFrameHelper.viewPager.setCurrentItem(selectFrameHelper.viewPager.getCurrentItem() + 1);
		}
	}
}
