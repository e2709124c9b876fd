/*
 * Wraps a full-screen, translucent, non-cancelable dialog that plays a frame animation and can
 * show a message. The constructor builds everything, so show, setMessage and dismiss can be called
 * straight away. show starts the animation only when the dialog is not already showing, and
 * dismiss stops it before closing. Because the back key cannot close the dialog, every show needs
 * a matching dismiss.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {

    private Activity activity;
    private Dialog dialog;
    private ImageView processImage;
    private AnimationDrawable animation;
    private TextView loadingText;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        setupDialog();
    }

    @SuppressLint("InflateParams")
    private void setupDialog() {
        dialog = new Dialog(activity, android.R.style.Theme_Translucent);

        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // requestWindowFeature must run before setContentView, because Android throws if a feature
        // is requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(activity.getLayoutInflater().inflate(
                R.layout.item_8, null));
        dialog.setCancelable(false);

        processImage = (ImageView) dialog.findViewById(R.id.itemProcess);
        loadingText = (TextView) dialog.findViewById(R.id.txtLoading);

        // Set the animation object
        animation = (AnimationDrawable) processImage.getDrawable();
        animation.setCallback(processImage);
        animation.setVisible(true, true);
    }

    public void show() {
        if (animation != null && !dialog.isShowing()) {
            animation.start();
            dialog.show();
        }
    }

    public void setMessage(String message) {
        if (loadingText != null) {
            loadingText.setVisibility(View.VISIBLE);
            loadingText.setText(message);
        }
    }

    public void dismiss() {
        if (animation != null) {
            animation.stop();
        }
        dialog.dismiss();
    }
}
