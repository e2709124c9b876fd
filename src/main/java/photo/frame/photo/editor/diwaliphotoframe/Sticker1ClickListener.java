package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

/**
 * Switches the sticker adapter back to the default sticker set.
 */
class Sticker1ClickListener implements View.OnClickListener {

    final Act_Photo_Frame activity;

    Sticker1ClickListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Restores the default set after FIRST or SECOND has been shown in the same adapter.
        activity.stickerAdapter.setImageIds(PanelState.defaultState);
    }
}
