/*
 * Builds a scrolling row of preview tiles inside one LinearLayout, one tile per entry of effects,
 * each showing the ImageFilter's output for that effect over a background bitmap, with a caption
 * taken from names. A tile's index in the row is also its index in effects and in names, and that
 * index is what the listener gets on a tap. Each call to setupFilters rebuilds the whole row.
 */
package com.lib.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import photo.frame.photo.editor.diwaliphotoframe.FilterEffect;

/**
 * Horizontal strip of filter previews, one item per effect; a tap reports the item's position.
 */
public class FilterView16 extends HorizontalScrollView {

    /**
     * HorizontalScrollView holds a single child, so every tile goes into this row.
     */
    private final LinearLayout strip;
    /**
     * Null means taps are ignored. It is read at tap time, so a listener set after setupFilters
     * still gets taps.
     */
    private OnItemLockedListener listener;

    public FilterView16(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip);
    }

    public void setOnItemLockedListener(OnItemLockedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the items with one per effect: the thumbnail (already held by filter) through that
     * effect over defaultBitmap, with its name below. Items are a fifth of the screen wide.
     */
    public void setupFilters(Context context, ImageFilter filter, Bitmap thumbnail, Bitmap defaultBitmap,
                             ArrayList<String> names, Point screenSize, FilterEffect[] effects) {
        // Clearing first makes a second call replace the tiles rather than add to them.
        strip.removeAllViews();
        // Integer division: a screen 500 pixels wide gives square images of 100 pixels.
        int size = screenSize.x / 5;
        for (int i = 0; i < effects.length; i++) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);

            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The background shows through wherever the filtered image is transparent, as with
            // Alpha.
            image.setBackgroundDrawable(new BitmapDrawable(context.getResources(), defaultBitmap));
            // Filters whatever bitmap filter holds, so setBitmap must have been called first. Each
            // tile costs one full filter pass on the calling thread.
            image.setImageBitmap(filter.applyFilter(effects[i], "0"));
            item.addView(image, new LinearLayout.LayoutParams(size, size));

            TextView name = new TextView(context);
            // names needs at least effects.length entries, or get throws.
            name.setText(names.get(i));
            name.setGravity(Gravity.CENTER);
            name.setSingleLine(true);
            item.addView(name, new LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.WRAP_CONTENT));

            // Each listener keeps its own copy of the loop index.
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemLocked(position);
                    }
                }
            });
            strip.addView(item);
        }
    }
}
