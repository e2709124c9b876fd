package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

/**
 * Applies the rectangle mask to the photo frame and shows the a_masking_rect1 background behind it.
 */
class ShapeRect9ClickListener implements View.OnClickListener
{
	final Act_Photo_Frame activity;

	ShapeRect9ClickListener(Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// The old mask is cleared first so the new one replaces it rather than combining with it.
		activity.maskableFrame.setMask(null);
		activity.relative2Layout.setBackgroundResource(R.drawable.a_masking_rect1);
		// Each shape uses its *1 drawable as the background and its *2 drawable as the mask. Keep
		// the two in step.
		activity.maskableFrame.setMask(R.drawable.a_masking_rect2);
	}
}
