/*
 * Three fixed sets of four sticker drawable ids each. The arrays are static and mutable, so a
 * change made by any user is seen by all.
 */
package photo.frame.photo.editor.diwaliphotoframe;

/**
 * The sticker sets the sticker dialog switches between.
 */
class PanelState {

    /**
     * The set that Sticker1ClickListener restores.
     */
    static int[] defaultState = {R.drawable.sticker_default_1, R.drawable.sticker_default_2,
            R.drawable.sticker_default_3, R.drawable.sticker_default_4};

    static int[] FIRST = {R.drawable.sticker_first_1, R.drawable.sticker_first_2,
            R.drawable.sticker_first_3, R.drawable.sticker_first_4};

    static int[] SECOND = {R.drawable.sticker_second_1, R.drawable.sticker_second_2,
            R.drawable.sticker_second_3, R.drawable.sticker_second_4};
}
