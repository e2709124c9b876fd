/*
 * Home screen that hands each of its four buttons to a listener object holding this activity and
 * starts loading an interstitial. canNavigate lets a ready ad take the place of a navigation.
 * openNextScreen opens the frame picker and closes this screen. The back key opens a confirmation
 * dialog instead of leaving at once.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen: start, my creations, rate and more apps; the back key asks before leaving.
 */
public class Act_Slash extends Activity {

    /**
     * Loaded once in onCreate; isLoaded stays false until loading succeeds.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_slash);
        findViewById(R.id.imgStart).setOnClickListener(new OpenSelectFrameListener(this));
        findViewById(R.id.imgMyCreation).setOnClickListener(new OpenSavedImageListener(this));
        findViewById(R.id.imgRate).setOnClickListener(new RateAppListener(this));
        findViewById(R.id.imgMoreApps).setOnClickListener(new MoreAppsListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_unit_id));
        interstitialAd.setAdListener(new SlashAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows a loaded ad instead of navigating; the ad's close then opens the next screen.
     */
    boolean canNavigate() {
        // Returns true only when no ad was ready; false means an ad is now on screen.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            return false;
        }
        return true;
    }

    void openNextScreen() {
        startActivity(new Intent(this, Act_Select_Frame.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Finishing takes this screen off the back stack, so back from the picker does not return
        // here.
        finishScreen();
    }

    void finishScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to exit?");
        builder.setView(view);
        builder.setPositiveButton("Yes", new ExitAppListener(this));
        builder.setNegativeButton("No", new CancelDialogListener(this));
        AlertDialog dialog = builder.create();
        // The dialog must exist before this line, because the close button's listener is given the
        // dialog it dismisses.
        view.findViewById(R.id.imgExitClose).setOnClickListener(new DismissSlashDialogListener(this, dialog));
        dialog.show();
    }
}
