package photo.frame.photo.editor.diwaliphotoframe;

// Shadow color selection
class ShadowColorListener implements yuku.ambilwarna.i {
    final ColorPickerOpenListener colorPicker;

    ShadowColorListener(ColorPickerOpenListener colorPickerOpenListener) {
        colorPicker = colorPickerOpenListener;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {

    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // The shadow uses a tiny blur and is offset 3px left and 3px down, in the chosen color.
        colorPicker.photoFrame.previewText.setShadowLayer(0.01f, -3, 3, color);
    }
}
