/*
 * Turns the styled preview text into a bitmap, adds it to the canvas as a new drawable and closes
 * the text dialog. The text is rendered through the view's drawing cache and copied through PNG
 * bytes into tempPreviewBitmap. That bitmap is then wrapped in a BitmapDrawable and passed to
 * canvasView.addDrawable.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

class SaveTextClickListener implements View.OnClickListener {

    final Act_Photo_Frame activity;
    private final Dialog dialog;
    SaveTextClickListener(Act_Photo_Frame activity,Dialog dialog) {this.activity=activity;this.dialog=dialog;}

    @Override
    public void onClick(View v) {
        try {
            // Null, blank or whitespace-only text adds nothing, but the dialog is still closed
            // below.
            if (activity.previewText.getText() != null && activity.previewText.getText().toString().trim().length() > 0) {
                activity.previewText.buildDrawingCache();
                Bitmap captureBmp = activity.previewText.getDrawingCache();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 70 has no effect. Decoding the bytes
                // yields a new bitmap separate from the view's drawing cache.
                captureBmp.compress(Bitmap.CompressFormat.PNG, 70, out);
                activity.tempPreviewBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));

                BitmapDrawable bmpDrawable = new BitmapDrawable(activity.getResources(), activity.tempPreviewBitmap);
                activity.canvasView.addDrawable(activity.getApplicationContext(), bmpDrawable);

                activity.previewText.setDrawingCacheEnabled(false);
            }
        } catch (Exception e) {
            // Any exception during capture or adding is reported with this toast.
            Toast.makeText(activity.getApplicationContext(), "Do not enter more text !!!", Toast.LENGTH_SHORT).show();
        }

        // Runs on every path: after success, blank text or a caught exception.
        dialog.cancel();
    }

}
