package photo.frame.photo.editor.diwaliphotoframe;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

/**
 * An asynchronous task for saving the photo frame image to external storage
 * directory. The image is saved as PNG picture
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {

    private Bitmap bitmap;
    private ProgressDialog progressDialog;
    private boolean saved;
    private int width;
    private int height;

    // Declare Ad variable
    private InterstitialAd interstitialAd;

    // Saving activity
    private Context context;

    // Create the task with the bitmap to be saved and the calling context.
    public SaveImageTask(Context context, Bitmap bitmap) {
        this.context = context;
            // Width and height are taken before trimming, and they decide later whether the save
            // runs at all. They are passed to ImageSaver as they were before trimming.
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();

            // Initialize Ad
            interstitialAd = new InterstitialAd(this.context);
            interstitialAd.setAdUnitId(this.context
                    .getString(R.string.int_unit_id));
            // Closing the ad triggers loading the next one, so an ad is usually ready for the next
            // save.
            interstitialAd.setAdListener(new AdCloseListener(this));
            loadAd();

        this.bitmap = bitmap;
        this.progressDialog = new ProgressDialog(context);
        // Not cancelable, so the user cannot leave while the file is being written.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getString(R.string.saveMsg));
    }

    /**
     * Trim the transparent part of a bitmap.
     *
     * @param bmp the source bitmap to be trimmed
     * @return bitmap The trimmed bitmap
     */
    private Bitmap trimTransparent(Bitmap bmp) {
        // Scans every pixel column by column for non-zero pixels to find their bounding box. This
        // is O(width*height) getPixel calls.
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();
        int smallX = 0, largeX = 0, smallY = 0, largeY = 0;
        // Stays false when every pixel is 0. All bounds then stay 0, and the original bitmap is
        // returned.
        boolean first = false;
        for (int i = 0; i < bmp.getWidth(); i++) {
            for (int j = 0; j < bmp.getHeight(); j++) {
                if (bmp.getPixel(i, j) != 0) {
                    if (!first) {
                        smallX = i;
                        largeX = i;
                        smallY = j;
                        largeY = j;
                        first = true;
                        continue;
                    }
                    if (smallX > i) {
                        smallX = i;
                    }
                    if (largeX < i) {
                        largeX = i;
                    }
                    if (smallY > j) {
                        smallY = j;
                    }
                    if (largeY < j) {
                        largeY = j;
                    }
                }
            }
        }
        // Bounds are inclusive indices, so pixels spanning x 2..5 give a width of 4.
        imgHeight = largeY - smallY + 1;
        imgWidth = largeX - smallX + 1;
        // With no opaque pixel there is no box, so the untrimmed bitmap is returned.
        if (first)
            return Bitmap.createBitmap(bmp, smallX, smallY, imgWidth, imgHeight);
        else
            return bmp;
    }

    // Show AdMob Fullscreen ad
    private void showAd() {
        // If no ad is ready, the task requests one instead of showing it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadAd();
        }

    }

    // Load AdMob Fullscreen ad
    final void loadAd() {
        // Skips the request when an ad is already loaded, so one is not fetched twice.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    // Save bitmap to external storage
    protected Void saveBitmap(Void... params) {
        // Don't bother if the bitmap is empty
         if (width != 0 && height != 0) {
            // Runs on the background thread, because the trim touches every pixel.
            bitmap = trimTransparent(bitmap);
                // The file name is the app name plus the epoch milliseconds. It is stored globally
                // so the share screen can find the file.
                FrameApp.currentPath = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // Compress and save image
            saved = ImageSaver.saveBitmap(bitmap, this.width, this.height, FrameApp.currentPath);
         }
         return null;
    }

    // Save task completion
    protected void onSaveComplete(Void result) {

        // The dialog is dismissed first so it does not stay over the share screen.
        if (progressDialog != null)
            progressDialog.dismiss();
        if (saved) {
                // The share screen starts before the ad, so the ad is shown over it.
                FrameApp.shareMode = 0;
                Toast.makeText(context, "Saving Success", Toast.LENGTH_SHORT).show();
                Intent in = new Intent(context, Act_Share.class);
                context.startActivity(in);
                showAd();
        } else {
                Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The background work is delegated so that saveBitmap holds the logic.
        return saveBitmap(voids);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs on the main thread, where the toasts and the activity start are allowed.
        onSaveComplete(aVoid);
    }

    @Override
    protected void onPreExecute() {
        if (progressDialog != null)
            progressDialog.show();
        super.onPreExecute();
    }
}
