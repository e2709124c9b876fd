package photo.frame.photo.editor.diwaliphotoframe;

/**
 * Applies the picked color to the text container's background.
 */
class BackgroundColorListener implements yuku.ambilwarna.i {
    final ColorPickerClickListener parent;

    BackgroundColorListener(ColorPickerClickListener colorPickerClickListener) {
        parent = colorPickerClickListener;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {

    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        parent.activity.textRelativeLayout.setBackgroundColor(color);
    }
}
