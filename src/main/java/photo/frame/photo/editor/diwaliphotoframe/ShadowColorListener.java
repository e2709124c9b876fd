/*
 * Sets the picked color as the preview text's shadow, offset 3 pixels left and 3 down with a 0.01
 * blur radius that keeps it sharp; cancelling changes nothing.
 */
package photo.frame.photo.editor.diwaliphotoframe;

// Shadow color selection
class ShadowColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerOpenListener colorPicker;

    ShadowColorListener(ColorPickerOpenListener colorPickerOpenListener) {
        colorPicker = colorPickerOpenListener;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        colorPicker.activity.previewText.setShadowLayer(0.01f, -3, 3, color);
    }
}
