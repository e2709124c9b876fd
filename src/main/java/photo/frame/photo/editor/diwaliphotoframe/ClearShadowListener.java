package photo.frame.photo.editor.diwaliphotoframe;

import android.graphics.Color;
import android.view.View;

// Text Shadow clearing listener
class ClearShadowListener implements View.OnClickListener {
    /**
     * Removes the text shadow by setting its color to transparent.
     */
    final Act_Photo_Frame activity;

    ClearShadowListener(Act_Photo_Frame act_photo_frame) {
        activity =act_photo_frame;
    }

    @Override
    public void onClick(View v) {
        // The offsets match the ones ShadowColorListener uses, and the transparent color hides the
        // shadow.
        activity.previewText.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);

    }
}
