package photo.frame.photo.editor.diwaliphotoframe;

import android.app.AlertDialog;
import android.view.View;

/**
 * Asks whether the photo comes from the camera or the gallery.
 */
class TakePicClickListener implements View.OnClickListener {

    final Act_Photo_Frame activity;

    TakePicClickListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The order matters: ImageSourceListener treats index 0 as the camera and every other
        // index as the gallery.
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"Camera", "Gallery"}, new ImageSourceListener(activity))
                .show();
    }
}
