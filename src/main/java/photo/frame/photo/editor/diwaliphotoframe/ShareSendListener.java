/*
 * Builds a send intent typed image/png that carries the activity's shareFile as a file URI stream,
 * and opens the system chooser with it.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Sends the shown picture as a PNG through the system chooser.
 */
class ShareSendListener implements View.OnClickListener
{
	final Act_Share activity;

	ShareSendListener(Act_Share activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		// Read at click time, so it uses the file that Act_Share chose in onCreate.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(activity.shareFile));
		activity.startActivity(Intent.createChooser(intent, "Share Image"));
	}
}
