/*
 * Drives the photo editor screen under Robolectric along the route a user takes: each test starts
 * at the frame picker, presses its use-frame button and builds the editor from the intent the
 * picker started. Helpers feed the editor a solid BLUE PNG through the gallery or camera result
 * path. They also press buttons inside the shape dialog while it is showing and read pixels back
 * from rendered views, so assertions compare colours and sizes rather than internal fields. A save
 * is observed by waiting for the success toast and then decoding the PNG it wrote.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SearchRecentSuggestionsProvider;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    /**
     * Opaque colour that png() fills pictures with; a pixel equal to BLUE means the test photo
     * reached that spot.
     */
    static final int BLUE = 0xFF2040C0;
    /**
     * Editor under test, rebuilt before every test by open().
     */
    Act_Photo_Frame a;

    // the media store, which startActivity asks to scan the camera's file Uri; it keeps the file
    public static class Media extends SearchRecentSuggestionsProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Answers any method the same way: the path passed as arg comes back as a file Uri under
         * EXTRA_STREAM.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle b = new Bundle();
            b.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return b;
        }
    }

    @Before
    public void open() {
        // Tests write pictures under the external storage directory and read saves from there, so
        // it is reported mounted before any screen starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Act_Select_Frame s = Robolectric.buildActivity(Act_Select_Frame.class).setup().get();
        s.findViewById(R.id.imgUseFrame).performClick();
        // The editor is built from the intent the picker actually started, so it receives whatever
        // extras the picker sets for the chosen frame.
        a = Robolectric.buildActivity(Act_Photo_Frame.class, shadowOf(s).getNextStartedActivity()).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls c up to 1000 times, sleeping 10 ms and draining the main looper between tries, so
     * delayed work has about 10 seconds to post its result before the final assertion fails.
     */
    static void await(BooleanSupplier c) throws InterruptedException {
        for (int i = 0; i < 1000 && !c.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(c.getAsBoolean());
    }

    /**
     * Writes a w by h PNG filled with BLUE to f, lossless, and returns f so it can go straight
     * into gallery().
     */
    static File png(File f, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(BLUE);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    static File file(String n) {
        return new File(Environment.getExternalStorageDirectory(), n);
    }

    /**
     * Renders v with the editor's captureViewBitmap and reads pixel (x, y); 0 means fully
     * transparent.
     */
    static int pixel(View v, int x, int y) {
        return Act_Photo_Frame.captureViewBitmap(v).getPixel(x, y);
    }

    /**
     * Top-left pixel of the photo bitmap in the shape dialog's maskImage; the test picture is one
     * solid colour, so one pixel stands for all.
     */
    int photo() {
        return ((BitmapDrawable) a.maskImage.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /**
     * Looks the id up in the shape dialog while it is showing, else in the activity; imgDone, for
     * example, is the dialog's apply button in one case and the editor's save button in the other.
     */
    void click(int id) {
        (a.shapeDialog != null && a.shapeDialog.isShowing() ? a.shapeDialog.findViewById(id) : a.findViewById(id)).performClick();
        idle();
    }

    /**
     * Opens the take-picture chooser and clicks an item: 0 launches the camera with request 2, 1
     * the gallery with request 1. Returns the launch so its intent and request code can be checked
     * or answered.
     */
    IntentForResult pick(int item) {
        click(R.id.imgTakePic);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /**
     * Answers the gallery launch with RESULT_OK and a file Uri for f, then drains the looper so
     * the shape dialog can appear.
     */
    void gallery(File f) {
        shadowOf(a).receiveResult(pick(1).intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
    }

    /**
     * Waits for any toast, requires the success message, then decodes the PNG stored in the
     * 2131099730 folder under external storage with FrameApp.currentPath as its name.
     */
    Bitmap saved() throws Exception {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Saving Success", ShadowToast.getTextOfLatestToast());
        try (FileInputStream in = new FileInputStream(file("2131099730/" + FrameApp.currentPath + ".png"))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void galleryPickOpensShapeDialogWithPhoto() throws Exception {
        IntentForResult r = pick(1);
        assertEquals(Intent.ACTION_PICK, r.intent.getAction());
        assertEquals("image/*", r.intent.getType());
        assertEquals(1, r.requestCode);
        gallery(png(file("p.png"), 60, 40));
        assertTrue(a.shapeDialog.isShowing());
        assertEquals(BLUE, photo());
        a.shapeDialog.dismiss();
        // Plain text is not a decodable image: the editor must toast and leave the shape dialog
        // closed, which is why the earlier dialog is dismissed first.
        File junk = file("junk.png");
        try (FileOutputStream o = new FileOutputStream(junk)) {
            o.write("no image".getBytes());
        }
        gallery(junk);
        assertEquals("Somthing wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(a.shapeDialog.isShowing());
    }

    @Test
    public void cameraResultOpensShapeDialogFromTempFile() throws Exception {
        // Registers Media under the media store authority so the camera path's calls to it resolve
        // inside the test.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        IntentForResult r = pick(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, r.intent.getAction());
        assertEquals(2, r.requestCode);
        // The camera writes to a fixed temp_photo.jpg; the test puts a PNG there itself and
        // answers with null data, so the editor has to read the picture from that file.
        Uri out = r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(file("temp_photo.jpg").getPath(), out.getPath());
        png(new File(out.getPath()), 60, 40);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
        idle();
        assertTrue(a.shapeDialog.isShowing());
        assertEquals(BLUE, photo());
    }

    @Test
    public void shapeButtonChangesMaskAndBackgroundAndPhotoDrags() throws Exception {
        gallery(png(file("p.png"), 60, 60));
        View m = a.maskableFrame;
        // w and h are half the frame's size: (w, h) is its centre and (w, h*3/2) a point three
        // quarters down, inside the default mask but outside the star.
        int w = m.getWidth() / 2, h = m.getHeight() / 2;
        int bg = pixel(a.relative2Layout, w, h);
        assertEquals(BLUE, pixel(m, w, h * 3 / 2));
        click(R.id.imgShapeStar);
        assertEquals(0, pixel(m, w, h * 3 / 2));
        assertEquals(BLUE, pixel(m, w, h));
        // Choosing a shape also changes the background behind the frame at its centre.
        assertNotEquals(bg, pixel(a.relative2Layout, w, h));
        // Down at (10, 10) then move to (40, 30) drags the photo by the difference: 30 across and
        // 20 down.
        a.maskImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        a.maskImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 30, 0));
        assertEquals(30, a.maskImage.getTranslationX(), 0.01);
        assertEquals(20, a.maskImage.getTranslationY(), 0.01);
    }

    @Test
    public void filterTabFillsStripAndFilterChangesPhoto() throws Exception {
        gallery(png(file("p.png"), 60, 60));
        click(R.id.imgFilter);
        assertEquals(View.GONE, a.shapeScroll.getVisibility());
        assertEquals(View.VISIBLE, a.filterView.getVisibility());
        // The strip holds one cell per FilterData.effects entry in the same order, so the Invert
        // cell is found by its index in that array.
        ViewGroup strip = (ViewGroup) a.filterView.getChildAt(0);
        assertEquals(FilterData.effects.length, strip.getChildCount());
        strip.getChildAt(Arrays.asList(FilterData.effects).indexOf(FilterEffect.Invert)).performClick();
        // The filtered photo arrives later, so the test waits until it stops being BLUE. Invert
        // flips each channel: 0x20, 0x40, 0xC0 become 0xDF, 0xBF, 0x3F, giving 0xFFDFBF3F with
        // alpha kept.
        await(() -> photo() != BLUE);
        assertEquals(0xFFDFBF3F, photo());
        click(R.id.imgShape);
        assertEquals(View.VISIBLE, a.shapeScroll.getVisibility());
        assertEquals(View.GONE, a.filterView.getVisibility());
    }

    @Test
    public void doneAppliesMaskedPhotoAndCloseOnlyCloses() throws Exception {
        File p = png(file("p.png"), 60, 60);
        // Canvas centre, measured before any photo is placed.
        int x = a.canvasView.getWidth() / 2, y = a.canvasView.getHeight() / 2;
        gallery(p);
        // Close dismisses the dialog without placing anything, so the canvas centre stays
        // transparent.
        click(R.id.imgClose);
        assertFalse(a.shapeDialog.isShowing());
        assertEquals(0, pixel(a.canvasView, x, y));
        gallery(p);
        // Kept in d so the visibility check is on the dialog that was showing when Done was
        // pressed.
        Dialog d = a.shapeDialog;
        click(R.id.imgDone);
        assertFalse(d.isShowing());
        assertEquals(BLUE, pixel(a.canvasView, x, y));
    }

    @Test
    public void helpOpensAndCloses() {
        click(R.id.imgHelp);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.imgCancel).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void saveWritesTrimmedPngAndOpensShare() throws Exception {
        View main = a.findViewById(R.id.relativeMain);
        // With no dialog open, imgDone saves: the PNG keeps relativeMain's full size and Act_Share
        // is started afterwards.
        click(R.id.imgDone);
        Bitmap s = saved();
        assertEquals(main.getWidth(), s.getWidth());
        assertEquals(main.getHeight(), s.getHeight());
        assertEquals(Act_Share.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensPicker() {
        click(R.id.imgBack);
        assertEquals(Act_Select_Frame.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void decodeSamplesLargeSideNearMaxSize() throws Exception {
        // Each case is width, height and expected larger side: 3000 comes back as 750, a quarter;
        // 1500 as 750, a half; 1024 unchanged. Calling onActivityResult with request 2 runs the
        // camera decode on temp_photo.jpg directly.
        for (int[] c : new int[][]{{3000, 4, 750}, {4, 1500, 750}, {1024, 4, 1024}}) {
            png(file("temp_photo.jpg"), c[0], c[1]);
            a.onActivityResult(2, Activity.RESULT_OK, null);
            assertEquals(c[2], Math.max(FrameApp.sharedBitmap.getWidth(), FrameApp.sharedBitmap.getHeight()));
        }
    }

    @Test
    public void saveTrimsToInclusiveOpaqueBounds() throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // The clip fills x 5 to 14 and y 7 to 11, so the trimmed PNG must be 10 by 5 with BLUE at
        // (0, 0) and (9, 4), its first and last opaque pixels; an off-by-one in the bounds would
        // drop or add a row or column.
        c.clipRect(5, 7, 15, 12);
        c.drawColor(BLUE);
        new SaveImageTask(a, b).execute();
        Bitmap s = saved();
        assertEquals(10, s.getWidth());
        assertEquals(5, s.getHeight());
        assertEquals(BLUE, s.getPixel(0, 0));
        assertEquals(BLUE, s.getPixel(9, 4));
        // Clears the first toast so saved() waits for the second save's own toast.
        ShadowToast.reset();
        // A fully transparent bitmap has no opaque bounds and is saved at its full 6 by 4 size.
        new SaveImageTask(a, Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888)).execute();
        s = saved();
        assertEquals(6, s.getWidth());
        assertEquals(4, s.getHeight());
    }
}
