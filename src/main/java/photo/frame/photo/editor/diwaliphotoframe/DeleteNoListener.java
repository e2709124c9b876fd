/*
 * No button of the delete confirmation: it cancels the dialog and leaves the file untouched;
 * parent is kept but not read here.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.content.DialogInterface;

class DeleteNoListener implements DialogInterface.OnClickListener
{
	final DeleteConfirmListener parent;

	DeleteNoListener(DeleteConfirmListener confirmListener)
	{
		parent = confirmListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}
}
