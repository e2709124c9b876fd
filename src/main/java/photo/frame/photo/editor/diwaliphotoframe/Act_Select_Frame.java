/*
 * Pages through FrameApp.smallFrames in a ViewPager. The next, previous and use buttons are
 * handled by listener objects that are handed this activity. An interstitial starts loading in
 * onCreate for finishScreen.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Frame picker: pages through FrameApp.smallFrames and opens the editor for the shown frame.
 */
public class Act_Select_Frame extends Activity {

    /**
     * Package-visible so that other classes in this package can reach the pager.
     */
    ViewPager viewPager;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_frame);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new ImagePagerAdapter(this, FrameApp.smallFrames));
        findViewById(R.id.imgNext).setOnClickListener(new NextFrameListener(this));
        findViewById(R.id.imgPrevious).setOnClickListener(new PreviousFrameListener(this));
        findViewById(R.id.imgUseFrame).setOnClickListener(new OpenPhotoFrameListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.int_unit_id));
        interstitialAd.setAdListener(new SelectFrameAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows a loaded ad, whose close finishes the screen; finishes at once otherwise.
     */
    void finishScreen() {
        // While the ad is still loading or failed to load, this falls through to finish.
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
