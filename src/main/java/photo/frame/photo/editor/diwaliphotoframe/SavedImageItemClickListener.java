package photo.frame.photo.editor.diwaliphotoframe;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the share or delete screen for the tapped saved image, passing its path as "imgPath".
 */
class SavedImageItemClickListener implements AdapterView.OnItemClickListener
{
	final Act_Saved_Image saveImageHelper;

	SavedImageItemClickListener(Act_Saved_Image activity)
	{
		saveImageHelper = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent intent = new Intent(saveImageHelper, Act_Share_Delete.class);
		// The position indexes savedImages, so the list must match what the adapter shows.
		intent.putExtra("imgPath", ((FileItem)saveImageHelper.savedImages.get(position)).getPath());
		saveImageHelper.startActivity(intent);
		saveImageHelper.finishScreen();
	}
}
