/*
 * Closes the single Dialog passed in at construction, so a control inside that dialog can close it
 * without going through the activity's shapeDialog field.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener
{
	final Act_Photo_Frame activity;
	private final Dialog shapeDialog;

	DismissDialogListener(Act_Photo_Frame activity, Dialog dialog)
	{
		this.activity = activity;
		shapeDialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		shapeDialog.dismiss();
	}
}
