/*
 * Click handler that switches the activity's sticker adapter to the PanelState.FIRST image set by
 * calling setImageIds on each click.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class ApplyModeOneListener implements View.OnClickListener {

    final Act_Photo_Frame activity;

    ApplyModeOneListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setImageIds(PanelState.FIRST);
    }
}
