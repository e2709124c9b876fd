/*
 * Shows the text grid panel: it hides the font list and textLayout and hides the soft keyboard,
 * leaving one of the three panels shown.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class ShowThirdPanelListener implements View.OnClickListener {

    final Act_Photo_Frame activity;

    ShowThirdPanelListener(Act_Photo_Frame activity) {this.activity=activity;}

    @Override
    public void onClick(View view) {
        activity.fontList.setVisibility(View.GONE);
        activity.textLayout.setVisibility(View.GONE);
        activity.textGrid.setVisibility(View.VISIBLE);
        activity.inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0); //to hide the android virtual keyboard...
    }

}
