/*
 * Checks navigation between the app's screens under Robolectric: each test starts a screen,
 * presses a view and asserts which activity was launched next, whether the current one finished
 * and which dialog or toast appeared. Helpers wrap starting with an explicit intent, clicking with
 * a looper drain and pressing dialog buttons. Saved pictures are small PNGs written straight into
 * the external storage folder the saved-images list reads, so the list and share screens are
 * driven without running the editor.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    /**
     * Builds and fully sets up cls with the given intent; the one-argument form uses a plain
     * explicit intent with no extras.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * Clicks, then drains the main looper so posted work, such as a dialog or a started activity,
     * has happened before any assertion.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Asserts that the click on id starts cls and finishes a, the pattern every forward navigation
     * here follows.
     */
    private static void opens(Activity a, int id, Class<?> cls) {
        click(a, id);
        assertEquals(cls.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /**
     * Writes a 40 by 30 PNG of one colour into the 2131099730 folder under external storage,
     * creating it if needed; the name is used as given, so c.txt holds PNG data under a non-png
     * name.
     */
    private static File png(String name, int color) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory() + "/2131099730/");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Presses the given button of the latest alert dialog, which must be showing, and returns the
     * dialog for further checks.
     */
    private static AlertDialog dialogClick(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void homeStartOpensPicker() {
        opens(start(Act_Slash.class), R.id.imgStart, Act_Select_Frame.class);
    }

    @Test
    public void homeMyCreationsOpensSavedList() {
        opens(start(Act_Slash.class), R.id.imgMyCreation, Act_Saved_Image.class);
    }

    @Test
    public void rateAndMoreAppsOpenMarketOrToast() {
        Act_Slash home = start(Act_Slash.class);
        click(home, R.id.imgRate);
        Intent rate = next(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), rate.getData());
        click(home, R.id.imgMoreApps);
        Intent more = next(home);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse(FrameApp.moreAppsUrl), more.getData());

        // With activity checking on, an intent no installed activity resolves makes startActivity
        // throw; both buttons must then show the Google Play toast, and home stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int id : new int[]{R.id.imgRate, R.id.imgMoreApps}) {
            ShadowToast.reset();
            click(home, id);
            assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void backShowsExitDialog() {
        Act_Slash home = start(Act_Slash.class);
        // Back opens an exit dialog with three ways out: the negative button and the imgExitClose
        // view dismiss it and keep home open, while the positive button finishes home.
        home.onBackPressed();
        assertFalse(dialogClick(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.imgExitClose).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        dialogClick(DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void pickerStepsAndWraps() {
        Act_Select_Frame picker = start(Act_Select_Frame.class);
        ViewPager pager = picker.viewPager;
        int last = FrameApp.smallFrames.length - 1;
        assertEquals(last + 1, pager.getAdapter().getCount());
        // Next and previous wrap: previous on page 0 goes to the last page and next on the last
        // goes to 0, so from 0 the steps visit 1, 0, last, last - 1, last, 0.
        click(picker, R.id.imgNext);
        assertEquals(1, pager.getCurrentItem());
        click(picker, R.id.imgPrevious);
        assertEquals(0, pager.getCurrentItem());
        click(picker, R.id.imgPrevious);
        assertEquals(last, pager.getCurrentItem());
        click(picker, R.id.imgPrevious);
        assertEquals(last - 1, pager.getCurrentItem());
        click(picker, R.id.imgNext);
        click(picker, R.id.imgNext);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void pickingFrameOpensEditor() {
        // Set to 0 first so a value of 2 afterwards can only come from the two Next presses.
        FrameApp.selectedFrame = 0;
        Act_Select_Frame picker = start(Act_Select_Frame.class);
        click(picker, R.id.imgNext);
        click(picker, R.id.imgNext);
        opens(picker, R.id.imgUseFrame, Act_Photo_Frame.class);
        assertEquals(2, FrameApp.selectedFrame);
    }

    @Test
    public void eighteenthFrameOpensWithEighteenthBigImage() {
        Act_Select_Frame picker = start(Act_Select_Frame.class);
        // Page 17 is zero-based, so the 18th frame must show big_image_18 as the editor's main
        // background; sameAs compares pixels, not instances.
        picker.viewPager.setCurrentItem(17);
        click(picker, R.id.imgUseFrame);
        Activity editor = Robolectric.buildActivity(Act_Photo_Frame.class, next(picker)).setup().get();
        Bitmap shown = ((BitmapDrawable) editor.findViewById(R.id.imageViewMain).getBackground()).getBitmap();
        Bitmap big18 = ((BitmapDrawable) editor.getResources().getDrawable(R.drawable.big_image_18)).getBitmap();
        assertTrue(big18.sameAs(shown));
    }

    @Test
    public void savedListShowsPngsAndOpensShareDelete() throws Exception {
        File red = png("a.png", Color.RED);
        png("b.png", Color.BLUE);
        // c.txt lacks the png extension, so the grid must list only a.png and b.png.
        png("c.txt", Color.BLUE);
        Act_Saved_Image saved = start(Act_Saved_Image.class);
        GridView grid = (GridView) saved.findViewById(R.id.gridSavedImages);
        assertEquals(2, grid.getAdapter().getCount());
        // Listing order is not fixed, so the red picture's position is found rather than assumed.
        int pos = saved.savedImages.get(0).getPath().equals(red.getPath()) ? 0 : 1;
        assertEquals(red.getPath(), saved.savedImages.get(pos).getPath());

        ImageView thumb = (ImageView) grid.getChildAt(pos).findViewById(R.id.itemImg123);
        Bitmap shown = null;
        // Thumbnails arrive later, so the loop drains the looper every 20 ms for up to 10 seconds
        // until the cell shows a 40-pixel-wide bitmap, the full-size picture.
        for (long end = System.currentTimeMillis() + 10000; shown == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Drawable d = thumb.getDrawable();
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 40) {
                shown = ((BitmapDrawable) d).getBitmap();
            }
        }
        assertNotNull(shown);
        assertEquals(30, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(20, 15));

        // Tapping the thumbnail opens Act_Share_Delete with the file's path in the imgPath extra
        // and finishes the list.
        grid.performItemClick(grid.getChildAt(pos), pos, pos);
        Intent intent = next(saved);
        assertEquals(Act_Share_Delete.class.getName(), intent.getComponent().getClassName());
        assertEquals(red.getPath(), intent.getStringExtra("imgPath"));
        assertTrue(saved.isFinishing());
    }

    private static Act_Share_Delete shareDelete(File file) {
        return start(Act_Share_Delete.class, new Intent(RuntimeEnvironment.getApplication(), Act_Share_Delete.class)
                .putExtra("imgPath", file.getPath()));
    }

    @Test
    public void deleteYesRemovesNoKeeps() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory() + "/2131099730/d.png");
        Act_Share_Delete screen = shareDelete(file);
        // written after the screen opens: its decodeFile of an existing file needs --add-opens java.base/java.io
        png("d.png", Color.GREEN);
        click(screen, R.id.imgDelete);
        // No keeps both the file and the screen; Yes deletes the file and finishes the screen.
        dialogClick(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(file.exists());
        assertFalse(screen.isFinishing());
        click(screen, R.id.imgDelete);
        dialogClick(DialogInterface.BUTTON_POSITIVE);
        assertFalse(file.exists());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareSendsChosenFile() {
        // s.png is never written; only its Uri is checked. currentPath is set to another name, so
        // a stream Uri matching s.png shows that the share used the path passed in imgPath.
        File file = new File(Environment.getExternalStorageDirectory() + "/2131099730/s.png");
        FrameApp.shareMode = 0;
        FrameApp.currentPath = "other";
        Act_Share_Delete screen = shareDelete(file);
        click(screen, R.id.imgShareButton);
        Intent open = next(screen);
        assertEquals(Act_Share.class.getName(), open.getComponent().getClassName());
        Act_Share share = start(Act_Share.class, open);
        // Send hands the system a chooser wrapping an ACTION_SEND of image/png that carries the
        // file Uri.
        click(share, R.id.imgShareSend);
        Intent chooser = next(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void exitScreenReturnsHome() {
        // The exit screen's home button starts Act_Slash and finishes the exit screen.
        opens(start(A1Exit.class), R.id.imgHome, Act_Slash.class);
    }
}
