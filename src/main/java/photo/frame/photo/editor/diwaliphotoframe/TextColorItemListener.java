/*
 * Sets the preview text's color from a tapped swatch. For position 8 it instead opens a color
 * picker, and ColorPickerListener applies its result.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorItemListener implements AdapterView.OnItemClickListener {

    final Act_Photo_Frame activity;

    TextColorItemListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 8 opens the picker, which starts at green; the true argument turns on alpha
        // selection.
        if (position == 8) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity, Color.GREEN, true, new ColorPickerListener(this));
            dialog.show();

        } else {
            activity.previewText.getPaint().setShader(null);
            // Other positions index textColors directly, so the grid must not offer more entries
            // than that array. The shader is cleared first so the plain color is visible.
            activity.previewText.setTextColor(activity.textColors[position]);
        }
    }


}
