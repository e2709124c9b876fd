/*
 * Captures the photo-frame screen's composed layout as a bitmap and keeps it in
 * FrameApp.sharedBitmap. It then sets the layout as the canvas background and closes the shape
 * dialog.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class ApplyBitmapListener implements View.OnClickListener
{
	final Act_Photo_Frame activity;

	ApplyBitmapListener(Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		FrameApp.sharedBitmap = Act_Photo_Frame.captureViewBitmap(activity.mainNewLayout);

		// A null capture leaves the canvas, the dialog and the isReady flag as they were, but
		// sharedBitmap is still overwritten with null.
		if (FrameApp.sharedBitmap != null)
		{
			activity.canvasView.setBackgroundDrawable(activity.getApplicationContext(), new BitmapDrawable(Act_Photo_Frame.captureViewBitmap(activity.mainNewLayout)));
			activity.shapeDialog.dismiss();

			// After any successful apply, isReady ends false.
			if (activity.isReady)
			{
				activity.isReady = false;
			}

			System.gc();
		}
	}
}
