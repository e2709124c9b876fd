package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

/**
 * Hides the shape strip and shows the filter strip, filled from the current photo.
 */
class FilterClickListener implements View.OnClickListener {

    final Act_Photo_Frame activity;

    FilterClickListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shapeScroll.setVisibility(View.GONE);
        activity.filterView.setVisibility(View.VISIBLE);
        // Called on every tap, not only the first.
        activity.loadFilterImage();
    }
}
