/*
 * Restores the default fill-pattern category: selectedIndex goes back to 0 and the grid shows
 * candyTextIds, the array FrameItemClickListener uses for index 0.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class ResetFrameCategoryListener implements View.OnClickListener {

    final Act_Photo_Frame activity;

    ResetFrameCategoryListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedIndex = 0;
        activity.shaderAdapter = new ImageResAdapter(activity.getApplicationContext(), FrameApp.candyTextIds);
        activity.shaderGrid.setAdapter(activity.shaderAdapter);
    }
}
