// A small replacement for the AmbilWarna colour picker library: a dialog with hue, saturation and
// value (and alpha) sliders over a preview of the colour; OK hands the colour on, Cancel does not.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final float[] hsv = new float[3];
    private int alpha;
    private final View preview;
    private final AlertDialog dialog;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        Color.colorToHSV(color, hsv);
        alpha = supportsAlpha ? Color.alpha(color) : 0xff;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        addBar(layout, 0, 360, hsv[0]);
        addBar(layout, 1, 100, hsv[1] * 100);
        addBar(layout, 2, 100, hsv[2] * 100);
        if (supportsAlpha) {
            addBar(layout, 3, 255, alpha);
        }
        preview.setBackgroundColor(getColor());
        // The button labels here are fixed English text, whereas the AmbilWarna library takes them
        // from Android's system OK and Cancel strings, which follow the device language.
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("OK", (d, which) -> listener.onOk(this, getColor()))
                .setNegativeButton("Cancel", (d, which) -> listener.onCancel(this))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
    }

    // One slider: index 0..2 sets hue, saturation or value, 3 the alpha.
    private void addBar(LinearLayout layout, final int index, int max, float value) {
        SeekBar bar = new SeekBar(layout.getContext());
        bar.setMax(max);
        bar.setProgress(Math.round(value));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (index == 3) {
                    alpha = progress;
                } else {
                    hsv[index] = index == 0 ? progress : progress / 100f;
                }
                preview.setBackgroundColor(getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout.addView(bar);
    }

    private int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void show() {
        dialog.show();
    }
}
