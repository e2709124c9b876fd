/*
 * Shrinks the preview text as the typed input grows, and copies the input into the preview on
 * every change.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.text.Editable;
import android.text.TextWatcher;

class TextSizeWatcher implements TextWatcher {
    final Act_Photo_Frame activity;

    TextSizeWatcher(Act_Photo_Frame act_photo_frame) {
        activity =act_photo_frame;
    }

    @Override
    public void afterTextChanged(Editable arg0) {

    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {

    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        // Length bands: 20 characters or fewer gives size 30, 21 to 499 gives 20, 500 to 1000
        // gives 10, and 1001 or more gives 9. A 25-character entry gets size 20. setTextSize uses
        // sp units by default.
        if (arg0.toString().length() <= 20) {
            activity.previewText.setTextSize(30);
        } else if (arg0.toString().length() < 500) {
            activity.previewText.setTextSize(20);
        } else if (arg0.toString().length() < 1001
                && arg0.toString().length() >= 500) {
            activity.previewText.setTextSize(10);
        } else if (arg0.toString().length() >= 1001) {
            activity.previewText.setTextSize(9);
        }

        activity.previewText.setText(activity.textInput.getText().toString());

    }
}
