/*
 * Yes button of the delete confirmation: it removes the file at Act_Share_Delete.imagePath and
 * then closes the share/delete screen.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class DeleteYesListener implements DialogInterface.OnClickListener
{
	final DeleteConfirmListener parent;

	DeleteYesListener(DeleteConfirmListener confirmListener)
	{
		parent = confirmListener;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int which)
	{
		// imagePath is static, so it must already hold the path of the image being shown when this
		// dialog appears.
		File imageFile = new File(Act_Share_Delete.imagePath);

		if (imageFile.delete())
		{
			// The toast only appears when the delete succeeds.
			Toast.makeText(parent.activity, "delete", Toast.LENGTH_SHORT).show();
		}

		// The screen finishes whether or not the delete worked, so a failed delete closes it
		// without any message.
		parent.activity.finish();
	}
}
