/*
 * Positive button of the delete dialog: it removes the canvas's currently selected item and then
 * dismisses the dialog.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Dialog;
import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {

    final DoubleTapDeleteListener parent;
    private final Dialog dialog;

    ConfirmDeleteListener(DoubleTapDeleteListener parent, Dialog dialog) {this.parent=parent;this.dialog=dialog;}

    @Override
    public void onClick(View view) {
        parent.activity.canvasView.removeSelected();
        dialog.dismiss();
    }

}
