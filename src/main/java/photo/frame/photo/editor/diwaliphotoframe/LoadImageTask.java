package photo.frame.photo.editor.diwaliphotoframe;

import android.os.AsyncTask;

/**
 * Filters the selected frame off the UI thread and shows a loading dialog while it runs.
 */
class LoadImageTask extends AsyncTask<Void, Void, Void>
{
	final Act_Photo_Frame maskableFrameHelper;

	LoadImageTask(Act_Photo_Frame activity)
	{
		super();
		maskableFrameHelper = activity;
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		// Runs on a worker thread, so no views are touched here; the result is passed through
		// tempBitmap.
		maskableFrameHelper.tempBitmap = maskableFrameHelper.imageFilterSource.applyFilter(maskableFrameHelper.selectedFrame, "0");
		return null;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		// Runs on the UI thread, so the dialog opened in onPreExecute can be dismissed and the
		// image set.
		maskableFrameHelper.imageSourcePicker.dismiss();
		maskableFrameHelper.maskImage.setImageBitmap(maskableFrameHelper.tempBitmap);
		maskableFrameHelper.maskImage.invalidate();
	}

	@Override
	protected void onPreExecute()
	{
		maskableFrameHelper.imageSourcePicker = new LoadingDialog(maskableFrameHelper);
		maskableFrameHelper.imageSourcePicker.setMessage("Loading...");
		maskableFrameHelper.imageSourcePicker.show();
	}
}
