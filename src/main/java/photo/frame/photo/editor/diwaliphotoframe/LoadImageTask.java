/*
 * AsyncTask that builds the filtered image for the photo-frame screen. onPreExecute shows a
 * loading dialog, and doInBackground runs the filter for selectedEffect and stores the result in
 * tempBitmap. onPostExecute then dismisses the dialog and shows the bitmap in maskImage.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.os.AsyncTask;

/**
 * Applies the selected effect off the UI thread and shows a loading dialog while it runs.
 */
class LoadImageTask extends AsyncTask<Void, Void, Void>
{
	final Act_Photo_Frame activity;

	LoadImageTask(Act_Photo_Frame activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		// This runs on a worker thread, so it only computes the bitmap; views are updated later in
		// onPostExecute on the UI thread.
		activity.tempBitmap = activity.imageFilterSource.applyFilter(activity.selectedEffect, "0");
		return null;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		activity.loadingDialog.dismiss();
		activity.maskImage.setImageBitmap(activity.tempBitmap);
		activity.maskImage.invalidate();
	}

	@Override
	protected void onPreExecute()
	{
		activity.loadingDialog = new LoadingDialog(activity);
		activity.loadingDialog.setMessage("Loading...");
		activity.loadingDialog.show();
	}
}
