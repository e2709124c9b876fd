/*
 * Receives the result of the color picker opened by ColorPickerClickListener and paints the
 * confirmed color onto the activity's text layout background; cancelling leaves the background as
 * it was.
 */
package photo.frame.photo.editor.diwaliphotoframe;

class BackgroundColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerClickListener parent;

    BackgroundColorListener(ColorPickerClickListener colorPickerClickListener) {
        parent = colorPickerClickListener;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        parent.activity.textRelativeLayout.setBackgroundColor(color);
    }
}
