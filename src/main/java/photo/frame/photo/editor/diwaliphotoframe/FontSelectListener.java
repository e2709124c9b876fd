/*
 * Maps a tapped font-list position to a font file in the app's assets and applies it to the
 * activity's preview text. The position selects one branch of an if-else chain, and each branch
 * loads its own asset through Typeface.createFromAsset and sets it on previewText. Positions
 * outside 0 to 29 change nothing.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontSelectListener implements AdapterView.OnItemClickListener {

    final Act_Photo_Frame activity;

    FontSelectListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The mapping is not numeric. Positions 0, 2, 4 and 6 load font_1 to font_4, while
        // positions 1, 3, 5 and 7 load font_27 to font_30, so the list's item order must follow
        // this interleaving.
        if (position == 0) {
            // Each click decodes the font from assets again, because nothing is cached. If a named
            // asset is absent, createFromAsset throws and this handler does not catch it.
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_1.ttf");
            // Only the typeface changes; any color or shader set by the other listeners stays on
            // the paint.
            activity.previewText.setTypeface(newFont);
        } else if (position == 1) {
            // Asset names are case-sensitive, so the upper-case .TTF extension here must match the
            // file name exactly.
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_27.TTF");
            activity.previewText.setTypeface(newFont);
        } else if (position == 2) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_2.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 3) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_28.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 4) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_3.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 5) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_29.TTF");
            activity.previewText.setTypeface(newFont);
        } else if (position == 6) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_4.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 7) {
            // Position 7 is the last interleaved entry. From position 8 on, each position p loads
            // font_(p-3); for example, 8 gives font_5, 21 gives font_18 and 29 gives font_26.
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_30.otf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 8) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_5.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 9) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_6.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 10) {
            // Extensions differ per file (.ttf, .TTF, .otf), so each branch names its file in full
            // rather than building it from the position.
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_7.otf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 11) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_8.otf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 12) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_9.otf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 13) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_10.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 14) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_11.TTF");
            activity.previewText.setTypeface(newFont);
        } else if (position == 15) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_12.TTF");
            activity.previewText.setTypeface(newFont);
        } else if (position == 16) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_13.TTF");
            activity.previewText.setTypeface(newFont);
        } else if (position == 17) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_14.TTF");
            activity.previewText.setTypeface(newFont);
        } else if (position == 18) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_15.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 19) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_16.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 20) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_17.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 21) {            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_18.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 22) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_19.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 23) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_20.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 24) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_21.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 25) {
            // font_22 is another upper-case .TTF entry whose name must match exactly.
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_22.TTF");
            activity.previewText.setTypeface(newFont);
        } else if (position == 26) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_23.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 27) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_24.ttf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 28) {
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_25.otf");
            activity.previewText.setTypeface(newFont);
        } else if (position == 29) {
            // Position 29 is the last mapped entry; any later position falls through every branch
            // and leaves the typeface as it was.
            Typeface newFont = Typeface.createFromAsset(activity.getAssets(), "font_26.TTF");
            activity.previewText.setTypeface(newFont);
        }

    }

}
