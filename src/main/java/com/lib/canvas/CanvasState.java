package com.lib.canvas;

/**
 * Shared canvas state: the number of items on the sticker canvas, kept in step by StickerView.
 */
public class CanvasState {

    /**
     * StickerView resets this to zero when constructed and adds or subtracts one per added or
     * removed item.
     */
    public static int itemCount = 0;

}
