/*
 * Opens an AmbilWarna colour picker that starts at the activity's selectedColor with its alpha
 * slider enabled, and hands the chosen result to ShadowColorListener.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpenListener implements View.OnClickListener
{
	final Act_Photo_Frame activity;

	ColorPickerOpenListener(Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		(new AmbilWarnaDialog(activity, activity.selectedColor, true, new ShadowColorListener(this))).show();
	}
}
