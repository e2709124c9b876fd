/*
 * Click handler for the negative button of the delete-confirmation dialog; it only dismisses the
 * dialog and leaves the canvas untouched.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Dialog;
import android.view.View;

class CancelDeleteListener implements View.OnClickListener {

    final DoubleTapDeleteListener parent;
    private final Dialog dialog;

    CancelDeleteListener(DoubleTapDeleteListener parent, Dialog dialog) {this.parent=parent;this.dialog=dialog;}

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
