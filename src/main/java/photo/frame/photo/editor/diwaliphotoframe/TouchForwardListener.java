/*
 * Touch handler that passes each event on its view to the activity's gestureDetector. It returns
 * the detector's result, which tells Android whether the event was consumed.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchForwardListener implements View.OnTouchListener {
    final Act_Photo_Frame activity;

    TouchForwardListener(Act_Photo_Frame act_Photo_Frame) {
        this.activity = act_Photo_Frame;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);
    }
}
