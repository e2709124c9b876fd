/*
 * Gesture listener that asks for confirmation on a double tap before deleting the selected canvas
 * item. It builds a title-less dialog from dialog_delete. Its yes and no views are wired to
 * ConfirmDeleteListener and CancelDeleteListener, which share the same dialog instance so either
 * can dismiss it.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.TextView;

import com.lib.canvas.CanvasState;

class DoubleTapDeleteListener extends GestureDetector.SimpleOnGestureListener {

    final Act_Photo_Frame activity;

    DoubleTapDeleteListener(Act_Photo_Frame activity) {this.activity=activity;}

    @Override
    public boolean onDoubleTap(MotionEvent e) {

        // With no items on the canvas, no dialog is shown.
        if(CanvasState.itemCount>0) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_delete);
            // A transparent window background draws only the layout's content, without the default
            // dialog window background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touches outside the dialog do not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            TextView txtYes = (TextView) dialog.findViewById(R.id.txtYes);
            TextView txtNo = (TextView) dialog.findViewById(R.id.txtNo);
            txtYes.setOnClickListener(new ConfirmDeleteListener(this, dialog));
            txtNo.setOnClickListener(new CancelDeleteListener(this, dialog));
            dialog.show();
        }
        // The double tap is reported as consumed even when no dialog was shown.
        return true;
    }



}
