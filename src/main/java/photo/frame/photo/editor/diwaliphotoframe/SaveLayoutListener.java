/*
 * Click handler that captures the activity's relativeMain layout as a bitmap and hands it to a new
 * SaveImageTask, which is started with execute().
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;
import android.widget.RelativeLayout;

class SaveLayoutListener implements View.OnClickListener {
    final Act_Photo_Frame activity;

    SaveLayoutListener(Act_Photo_Frame act_Photo_Frame) {
        this.activity = act_Photo_Frame;
    }

    @Override
    public void onClick(View arg0) {
        RelativeLayout mRelativeLayout = (RelativeLayout) activity.findViewById(R.id.relativeMain);
        // The bitmap is captured at click time, so it reflects the layout as currently shown.
        new SaveImageTask(activity, Act_Photo_Frame.captureViewBitmap(mRelativeLayout)).execute();
    }
}
