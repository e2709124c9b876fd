/*
 * Click handler that switches the activity's sticker adapter to the PanelState.SECOND image set by
 * calling setImageIds on each click.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class ApplyModeTwoListener implements View.OnClickListener {

    final Act_Photo_Frame activity;

    ApplyModeTwoListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setImageIds(PanelState.SECOND);
    }
}
