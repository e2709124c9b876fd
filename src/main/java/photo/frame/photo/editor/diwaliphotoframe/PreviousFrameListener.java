package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

/**
 * Steps the pager back by one frame.
 */
class PreviousFrameListener implements View.OnClickListener
{
	final Act_Select_Frame selectFrameHelper;

	PreviousFrameListener(Act_Select_Frame activity)
	{
		selectFrameHelper = activity;
	}

	@Override
	public void onClick(View view)
	{
		// From the first frame, the pager jumps to the end.
		if (selectFrameHelper.viewPager.getCurrentItem() == 0)
		{
			selectFrameHelper.viewPager.setCurrentItem(FrameApp.smallFrames.length);
		}
		else
		{
			selectFrameHelper.viewPager.setCurrentItem(selectFrameHelper.viewPager.getCurrentItem() - 1);
		}
	}
}
