/*
 * Reads the fixed folder once in onCreate, keeps the files whose names end in .png, and shows them
 * in a grid whose taps go to SavedImageItemClickListener. An interstitial ad starts loading at the
 * same time, ready for finishScreen.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the PNGs that ImageSaver wrote; a tap opens the share or delete screen.
 */
public class Act_Saved_Image extends Activity {

    /**
     * Filled once in onCreate, in the order listFiles returns, which is not guaranteed to be
     * sorted.
     */
    ArrayList<FileItem> savedImages = new ArrayList<FileItem>();
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_saved_image);
        File[] files = new File(Environment.getExternalStorageDirectory()
                + "/2131099730/").listFiles();
        // listFiles returns null when the folder is missing or unreadable; the grid then stays
        // empty.
        if (files != null) {
            for (File file : files) {
                // The match is case-sensitive, so names ending in .PNG are skipped.
                if (file.getName().endsWith(".png")) {
                    savedImages.add(new FileItem(file.getName(), file.getPath()));
                }
            }
        }
        // ImageListAdapter sizes each thumbnail from the screen width.
        FrameApp.screenWidth = getResources().getDisplayMetrics().widthPixels;
        GridView gridView = (GridView) findViewById(R.id.gridSavedImages);
        gridView.setAdapter(new ImageListAdapter(this, R.layout.item_9, savedImages));
        gridView.setOnItemClickListener(new SavedImageItemClickListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_unit_id));
        interstitialAd.setAdListener(new SavedImageAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows a loaded ad, whose close finishes the screen; finishes at once otherwise.
     */
    void finishScreen() {
        // An ad that is still loading or failed to load counts as not loaded, and the screen
        // closes at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    void finishAfterAd() {
        finish();
    }
}
