// A small replacement for the collage views library's MultiTouchListener: one finger moves the
// touched view, two fingers scale and rotate it.
package com.thuytrinh.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener {

    private float lastX;
    private float lastY;
    private float lastSpan;
    private float lastAngle;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Pointer positions mapped out of the view's own (moved, scaled, rotated) frame, so that
        // changing the view does not shift the points it is measured from.
        int count = Math.min(event.getPointerCount(), 2);
        float[] p = new float[4];
        for (int i = 0; i < count; i++) {
            p[2 * i] = event.getX(i);
            p[2 * i + 1] = event.getY(i);
        }
        view.getMatrix().mapPoints(p);
        float span = (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
        float angle = (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = p[0];
                lastY = p[1];
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span;
                lastAngle = angle;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left down carries on moving the view from where it is.
                int i = event.getActionIndex() == 0 ? 1 : 0;
                lastX = p[2 * i];
                lastY = p[2 * i + 1];
                break;
            case MotionEvent.ACTION_MOVE:
                if (count > 1) {
                    if (lastSpan > 0) {
                        // Scale is not clamped here; the library keeps it between its minimumScale
                        // and maximumScale, 0.5 to 10 by default.
                        view.setScaleX(view.getScaleX() * span / lastSpan);
                        view.setScaleY(view.getScaleY() * span / lastSpan);
                    }
                    view.setRotation(view.getRotation() + angle - lastAngle);
                    lastSpan = span;
                    lastAngle = angle;
                } else {
                    view.setTranslationX(view.getTranslationX() + p[0] - lastX);
                    view.setTranslationY(view.getTranslationY() + p[1] - lastY);
                    lastX = p[0];
                    lastY = p[1];
                }
                break;
        }
        return true;
    }
}
