/*
 * Click handler that clears maskableFrame's mask, sets relative2Layout's background to
 * shape_btn_10, and then applies masking_shape_6, the same mask the other MaskShape6 listeners
 * use.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class MaskShape6Button10Listener implements View.OnClickListener {
    final Act_Photo_Frame activity;

    MaskShape6Button10Listener(Act_Photo_Frame act_Photo_Frame) {
        this.activity = act_Photo_Frame;
    }

    @Override
    public void onClick(View arg0) {
        activity.maskableFrame.setMask(null);
        activity.relative2Layout.setBackgroundResource(R.drawable.shape_btn_10);
        activity.maskableFrame.setMask(R.drawable.masking_shape_6);
    }
}
