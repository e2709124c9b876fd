package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

/**
 * Shows the shape strip and hides the filter strip.
 */
class ShapeClickListener implements View.OnClickListener {

    final Act_Photo_Frame activity;

    ShapeClickListener(Act_Photo_Frame activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The two strips are exclusive. This listener and FilterClickListener each show one strip
        // and hide the other.
        activity.shapeScroll.setVisibility(View.VISIBLE);
        activity.filterView.setVisibility(View.GONE);
    }
}
