/*
 * Switches the frame's mask to masking_shape_48 by clearing the current mask, setting
 * relative2Layout's background to shape_btn_51, and then applying the new mask.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class MaskShape48ClickListener implements View.OnClickListener
{
	final Act_Photo_Frame activity;

	MaskShape48ClickListener(Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.maskableFrame.setMask(null);
		activity.relative2Layout.setBackgroundResource(R.drawable.shape_btn_51);
		activity.maskableFrame.setMask(R.drawable.masking_shape_48);
	}
}
