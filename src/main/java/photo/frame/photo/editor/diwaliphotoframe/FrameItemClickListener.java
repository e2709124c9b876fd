/*
 * Applies a tapped grid image as a mirrored bitmap fill for the preview text's glyphs.
 * selectedIndex, set by the category listeners, chooses which resource array the tapped position
 * indexes. The decoded bitmap is kept in the activity's tempPreviewBitmap and wrapped in a
 * BitmapShader set on the text paint.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener implements AdapterView.OnItemClickListener {

    final Act_Photo_Frame activity;

    FrameItemClickListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // position must index the same array the current adapter shows. If selectedIndex were
        // outside 0 to 2, no branch runs and the previous tempPreviewBitmap is reused.
        if (activity.selectedIndex == 0) {
            activity.tempPreviewBitmap = BitmapFactory.decodeResource(activity.getResources(), FrameApp.candyTextIds[position]);
        } else if (activity.selectedIndex == 1) {
            activity.tempPreviewBitmap = BitmapFactory.decodeResource(activity.getResources(), FrameApp.blurTextIds[position]);
        } else if (activity.selectedIndex == 2) {
            activity.tempPreviewBitmap = BitmapFactory.decodeResource(activity.getResources(), FrameApp.textureTextIds[position]);
        }


        // MIRROR tiling repeats the image flipped in both directions, so text larger than the
        // bitmap is still fully covered.
        BitmapShader fillBMPshader = new BitmapShader(activity.tempPreviewBitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);

        activity.textInput.clearFocus();
        activity.previewText.getPaint().setShader(fillBMPshader);
        // invalidate forces a redraw so the new fill appears at once.
        activity.previewText.invalidate();
    }

}
