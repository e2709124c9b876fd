package photo.frame.photo.editor.diwaliphotoframe;

import android.content.DialogInterface;

/**
 * Item 0 of the photo source dialog takes a picture with the camera, item 1 picks one from the
 * gallery.
 */
class ImageSourceListener implements DialogInterface.OnClickListener {

    final Act_Photo_Frame activity;

    ImageSourceListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every item other than 0 opens the gallery, so a third dialog entry would open it too.
        if (which == 0) {
            activity.takePictureFromCamera();
        } else {
            activity.pickImageFromGallery();
        }
    }
}
