/*
 * Switches the fill-pattern grid to the blurTextIds set. selectedIndex becomes 1 so that
 * FrameItemClickListener indexes the same array, and a fresh ImageResAdapter is installed over it.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class FrameCategoryOneListener implements View.OnClickListener {

    final Act_Photo_Frame activity;

    FrameCategoryOneListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.selectedIndex = 1;
        activity.shaderAdapter = new ImageResAdapter(activity.getApplicationContext(), FrameApp.blurTextIds);
        activity.shaderGrid.setAdapter(activity.shaderAdapter);
    }

}
