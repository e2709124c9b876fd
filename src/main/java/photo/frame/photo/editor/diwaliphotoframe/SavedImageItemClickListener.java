/*
 * Opens the share/delete screen for the tapped saved image, passing its path in the imgPath extra,
 * and then closes the list.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SavedImageItemClickListener implements AdapterView.OnItemClickListener
{
	final Act_Saved_Image activity;

	SavedImageItemClickListener(Act_Saved_Image activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent intent = new Intent(activity, Act_Share_Delete.class);
		// position indexes savedImages directly, so the list adapter must show items in the same
		// order as that collection.
		intent.putExtra("imgPath", activity.savedImages.get(position).getPath());
		activity.startActivity(intent);
		activity.finishScreen();
	}
}
