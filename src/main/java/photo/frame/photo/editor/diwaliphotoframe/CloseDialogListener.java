/*
 * Closes the photo-frame screen's shapeDialog, which must already exist when this click arrives.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class CloseDialogListener implements View.OnClickListener
{
	final Act_Photo_Frame activity;

	CloseDialogListener(Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.shapeDialog.dismiss();
	}
}
