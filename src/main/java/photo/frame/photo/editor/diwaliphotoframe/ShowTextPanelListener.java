/*
 * Shows the font list panel: it hides textLayout and the text grid and hides the soft keyboard,
 * leaving one of the three panels shown.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;

class ShowTextPanelListener implements View.OnClickListener {

    final Act_Photo_Frame activity;
    ShowTextPanelListener(Act_Photo_Frame activity) {this.activity=activity;}

    @Override
    public void onClick(View view) {
        activity.fontList.setVisibility(View.VISIBLE);
        activity.textLayout.setVisibility(View.GONE);
        activity.textGrid.setVisibility(View.GONE);
        activity.inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0); //to hide the android virtual keyboard...
    }

}
