/*
 * Switches the fill-pattern grid to the textureTextIds set. selectedIndex becomes 2 so that
 * FrameItemClickListener indexes the same array, and a fresh ImageResAdapter is installed over it.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class FrameCategoryTwoListener implements View.OnClickListener {

    final Act_Photo_Frame activity;

    FrameCategoryTwoListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.selectedIndex = 2;
        activity.shaderAdapter = new ImageResAdapter(activity.getApplicationContext(), FrameApp.textureTextIds);
        activity.shaderGrid.setAdapter(activity.shaderAdapter);
    }

}
