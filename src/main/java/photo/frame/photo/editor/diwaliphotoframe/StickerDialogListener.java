/*
 * Click handler that ignores the clicked view and forwards every click to the activity's
 * showStickerDialog method.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class StickerDialogListener implements View.OnClickListener {
    final Act_Photo_Frame activity;

    StickerDialogListener(Act_Photo_Frame act_Photo_Frame) {
        this.activity = act_Photo_Frame;
    }

    @Override
    public void onClick(View arg0) {
        activity.showStickerDialog();
    }
}
