/*
 * Opens an AmbilWarna color dialog preset to the activity's selectedColor, with alpha editing
 * turned on, and hands the confirmed color to BackgroundColorListener.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class ColorPickerClickListener implements View.OnClickListener {
    final Act_Photo_Frame activity;

    ColorPickerClickListener(Act_Photo_Frame act_photo_frame) {
        activity = act_photo_frame;
    }

    @Override
    public void onClick(View v) {
        yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(activity, activity.selectedColor, true,
                new BackgroundColorListener(this));
        dialog.show();
    }
}
