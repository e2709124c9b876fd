/*
 * Asks the user to confirm deleting the image on the share/delete screen. Yes goes to
 * DeleteYesListener and No to DeleteNoListener, and both get this listener so they can reach the
 * activity.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.app.AlertDialog;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener
{
	final Act_Share_Delete activity;

	DeleteConfirmListener(Act_Share_Delete activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("Are you sure want to Delete ?");
		// Being cancelable lets Back or a tap outside close the dialog with no deletion.
		builder.setCancelable(true);
		builder.setPositiveButton("Yes", new DeleteYesListener(this));
		builder.setNegativeButton("No", new DeleteNoListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}
}
