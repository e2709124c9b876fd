/*
 * Draws a background drawable stretched over the whole view, then a list of items in insertion
 * order, so later items sit on top. Adding an item selects it and increments
 * CanvasState.itemCount, removeSelected decrements that count, and the constructor resets it to 0,
 * so the count follows the most recently built view. A touch-down picks the topmost item under the
 * finger, each move shifts it by the finger's travel, and up or cancel ends the drag.
 */
package com.lib.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lib.canvas.CanvasState;

import java.util.ArrayList;

/**
 * Canvas of the editor: a photo drawn over the whole view with movable items (stickers, text) on top.
 */
public class StickerView extends View {

    // Size used for a drawable without an intrinsic size.
    private static final int DEFAULT_SIZE = 200;

    /**
     * List order is draw order: index 0 is the bottom item.
     */
    private final ArrayList<Item> items = new ArrayList<Item>();
    private Drawable photo;
    /**
     * selected outlives the gesture, while dragged is set only during one. A touch on empty space
     * leaves the earlier selection in place.
     */
    private Item selected;
    private Item dragged;
    /**
     * Position of the previous touch event, used to turn absolute positions into deltas.
     */
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new canvas starts empty.
        CanvasState.itemCount = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes both spec sizes as given, ignoring the mode and any content size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * Replaces the photo and redraws; null leaves only the items, since onDraw skips a null photo.
     */
    public void setBackgroundDrawable(Context context, Drawable drawable) {
        photo = drawable;
        invalidate();
    }

    public void addSticker(Context context, Drawable drawable) {
        addItem(drawable);
    }

    public void addDrawable(Context context, BitmapDrawable drawable) {
        addItem(drawable);
    }

    public void removeSelected() {
        // remove returns false for an item no longer in the list, so the count only drops when an
        // item is actually removed.
        if (selected != null && items.remove(selected)) {
            CanvasState.itemCount--;
            invalidate();
        }
        selected = null;
        dragged = null;
    }

    private void addItem(Drawable drawable) {
        Item item = new Item(drawable);
        items.add(item);
        selected = item;
        CanvasState.itemCount++;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (photo != null) {
            // Bounds are set at every draw, so the photo follows size changes; its aspect ratio is
            // not kept.
            photo.setBounds(0, 0, getWidth(), getHeight());
            photo.draw(canvas);
        }
        for (Item item : items) {
            // Recomputed from the current view size, so items keep their offset from the centre
            // across resizes.
            item.drawable.setBounds(item.bounds());
            item.drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                // The topmost item under the finger becomes the selected one.
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).bounds().contains((int) event.getX(), (int) event.getY())) {
                        dragged = selected = items.get(i);
                        invalidate();
                        break;
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on the down event is what makes the view receive the move and up
                // events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    // A finger going from x = 100 to x = 130 adds 30 to dx.
                    dragged.dx += event.getX() - lastX;
                    dragged.dy += event.getY() - lastY;
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** A drawable at an offset from the view's centre, so it starts centred even before layout. */
    private class Item {
        final Drawable drawable;
        final int width, height;
        float dx, dy;

        Item(Drawable drawable) {
            this.drawable = drawable;
            // Covers drawables that report no intrinsic size (-1), such as colour drawables.
            width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE;
            height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
        }

        Rect bounds() {
            // A view 1000 wide with a 200-wide item and dx 0 gives left = 500 + 0 - 100 = 400.
            int left = Math.round(getWidth() / 2f + dx - width / 2f);
            int top = Math.round(getHeight() / 2f + dy - height / 2f);
            return new Rect(left, top, left + width, top + height);
        }
    }
}
