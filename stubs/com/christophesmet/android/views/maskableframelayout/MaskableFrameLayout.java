// A small replacement for the MaskableFrameLayout library: a FrameLayout that draws its children
// only where its mask drawable, scaled to the layout's size, is opaque.
package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {

    private final Paint maskPaint = new Paint();
    private Drawable mask;

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The mask is never read from attrs here; the library can take it from an XML attribute.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setMask(int drawableId) {
        setMask(getResources().getDrawable(drawableId));
    }

    public void setMask(Drawable drawable) {
        mask = drawable;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int w = getWidth();
        int h = getHeight();
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.dispatchDraw(canvas);
        // The mask is drawn on its own layer, which is then laid over the children keeping only
        // the pixels where the mask is opaque.
        canvas.saveLayer(0, 0, w, h, maskPaint);
        mask.setBounds(0, 0, w, h);
        mask.draw(canvas);
        canvas.restoreToCount(layer);
    }
}
