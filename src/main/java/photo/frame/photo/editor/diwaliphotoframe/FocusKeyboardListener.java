/*
 * Hides the soft keyboard through the activity's input manager when the watched view loses focus;
 * gaining focus does nothing here.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class FocusKeyboardListener implements View.OnFocusChangeListener {
    final Act_Photo_Frame activity;

    FocusKeyboardListener(Act_Photo_Frame act_photo_frame) {
        activity = act_photo_frame;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // A flags value of 0 places no condition on hiding, unlike HIDE_IMPLICIT_ONLY.
            activity.inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

        }
    }
}
