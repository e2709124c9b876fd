/*
 * Shows the text-input panel: it hides the font list and text grid, makes textLayout visible and
 * hides the soft keyboard, leaving one of the three panels shown.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class ShowSecondPanelListener implements View.OnClickListener {

    final Act_Photo_Frame activity;
    ShowSecondPanelListener(Act_Photo_Frame activity) {this.activity=activity;}

    @Override
    public void onClick(View view) {
        activity.fontList.setVisibility(View.GONE);
        activity.textLayout.setVisibility(View.VISIBLE);
        activity.textGrid.setVisibility(View.GONE);
        activity.inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0); //to hide the android virtual keyboard...
    }



}
