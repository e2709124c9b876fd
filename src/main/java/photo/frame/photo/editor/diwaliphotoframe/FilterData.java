/*
 * Static state shared by the filter screens: a preview bitmap, two span counts, and two parallel
 * arrays that pair every FilterEffect constant with its display name. effects[i] and
 * effectNames[i] describe the same filter, and each effects[i] has ordinal i, so a position picked
 * from a list of names maps straight to a constant. Every field is static and all but effects can
 * be reassigned from anywhere, so whatever one screen stores here is what the next screen reads.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.graphics.Bitmap;

/**
 * Both arrays hold 68 entries in the enum's declaration order, and effectNames[i] equals
 * effects[i].name(), so adding, removing or reordering a filter means editing the enum and both
 * arrays together.
 */
public class FilterData {

    /**
     * Starts as null, so a reader must handle the case where no preview has been stored yet.
     */
    public static Bitmap previewBitmap = null;

    /**
     * Defaults to 3 and, like spanY, is a mutable static, so a value set by one caller stays in
     * effect for every later reader.
     */
    public static int spanX = 3;

    public static int spanY = 3;

    // Array of effect
    public static final FilterEffect[] effects = new FilterEffect[]{
            FilterEffect.Original, FilterEffect.Sepia, FilterEffect.Saturate,
            FilterEffect.Contrast, FilterEffect.Sharpen, FilterEffect.Blur,
            FilterEffect.Gama, FilterEffect.Posterize, FilterEffect.Invert,
            FilterEffect.Alpha, FilterEffect.Brighten, FilterEffect.BoostRed,
            FilterEffect.Adjust, FilterEffect.Slumber, FilterEffect.Perpeta,
            FilterEffect.Greenish, FilterEffect.Expose, FilterEffect.EarlyBird,
            FilterEffect.Lomo, FilterEffect.Bluegreen, FilterEffect.Sepia2,
            FilterEffect.Pop1, FilterEffect.Pop2, FilterEffect.RedScale,
            FilterEffect.Anna1, FilterEffect.Anna2, FilterEffect.EarlyBird2,
            FilterEffect.Gray, FilterEffect.Toster, FilterEffect.DXeffect1,
            FilterEffect.DXeffect2, FilterEffect.DXeffect3,
            FilterEffect.DXeffect4, FilterEffect.DXeffect5,
            FilterEffect.DXeffect6, FilterEffect.DXeffect7,
            FilterEffect.DXeffect8, FilterEffect.DXeffect9,
            FilterEffect.DXeffect10, FilterEffect.DXeffect11,
            FilterEffect.DXeffect12, FilterEffect.DXeffect13,
            FilterEffect.DXeffect14, FilterEffect.DXeffect15,
            FilterEffect.DXeffect16, FilterEffect.DXeffect17,
            FilterEffect.DXeffect18, FilterEffect.DXeffect19,
            FilterEffect.DXeffect20, FilterEffect.DXeffect21,
            FilterEffect.DXeffect22, FilterEffect.DXeffect23,
            FilterEffect.DXeffect24, FilterEffect.DXeffect25,
            FilterEffect.DXeffect26, FilterEffect.DXeffect27,
            FilterEffect.DXeffect28, FilterEffect.DXeffect29,
            FilterEffect.DXeffect30, FilterEffect.DXeffect31,
            FilterEffect.DXeffect32, FilterEffect.DXeffect33,
            FilterEffect.DXeffect34, FilterEffect.DXeffect35,
            FilterEffect.DXeffect36, FilterEffect.DXeffect37,
            FilterEffect.DXeffect38, FilterEffect.DXeffect39};

    // Array of effect texts
    public static String[] effectNames = new String[]{"Original", "Sepia",
            "Saturate", "Contrast", "Sharpen", "Blur", "Gama", "Posterize",
            "Invert", "Alpha", "Brighten", "BoostRed", "Adjust", "Slumber",
            "Perpeta", "Greenish", "Expose", "EarlyBird", "Lomo", "Bluegreen",
            "Sepia2", "Pop1", "Pop2", "RedScale", "Anna1", "Anna2",
            "EarlyBird2", "Gray", "Toster", "DXeffect1", "DXeffect2",
            "DXeffect3", "DXeffect4", "DXeffect5", "DXeffect6", "DXeffect7",
            "DXeffect8", "DXeffect9", "DXeffect10", "DXeffect11",
            "DXeffect12", "DXeffect13", "DXeffect14", "DXeffect15",
            "DXeffect16", "DXeffect17", "DXeffect18", "DXeffect19",
            "DXeffect20", "DXeffect21", "DXeffect22", "DXeffect23",
            "DXeffect24", "DXeffect25", "DXeffect26", "DXeffect27",
            "DXeffect28", "DXeffect29", "DXeffect30", "DXeffect31",
            "DXeffect32", "DXeffect33", "DXeffect34", "DXeffect35",
            "DXeffect36", "DXeffect37", "DXeffect38", "DXeffect39"};

}
