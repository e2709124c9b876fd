/*
 * Asks the owning SaveImageTask to load a fresh interstitial each time the shown ad closes, so one
 * is ready for the next save.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import com.google.android.gms.ads.AdListener;

// AdMob add closing handler
class AdCloseListener extends AdListener {
    final SaveImageTask task;
    AdCloseListener(SaveImageTask saveImageTask) {
        task=saveImageTask;
    }

    @Override
    public void onAdClosed() {
        task.loadAd();
    }
}
