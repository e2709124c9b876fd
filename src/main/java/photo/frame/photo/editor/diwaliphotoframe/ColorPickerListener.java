/*
 * Receives the result of the color picker opened by TextColorItemListener and applies the chosen
 * color to the activity's preview text; cancelling keeps the current color.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final TextColorItemListener parent;

    ColorPickerListener(TextColorItemListener parent) {this.parent=parent;}

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        //Nothing to do in case cancel pressed
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The shader is cleared first because a paint shader fills the glyphs in place of the
        // plain text color.
        parent.activity.previewText.getPaint().setShader(null);
        parent.activity.previewText.setTextColor(color);
    }

}
