/*
 * Exercises the editor's text dialog, sticker dialog and the canvas items they add, starting the
 * editor directly with frame 0. show() presses a toolbar button and keeps the dialog it opened in
 * d; most helpers then look views up inside d, so show must come first. Items are counted through
 * CanvasState.itemCount and located by rendering relativeMain and comparing pixels with a sticker
 * drawable's centre pixel. Touches go to canvasView with timestamps from the test's own clock t.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lib.canvas.CanvasState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {
    Act_Photo_Frame a;
    /**
     * Dialog opened by the last show(); v, item, text, type and cell all search inside it.
     */
    Dialog d;
    /**
     * Event time for synthetic touches, advanced 50 ms per event so each has a later timestamp
     * than the one before.
     */
    long t;

    @Before
    public void open() {
        FrameApp.selectedFrame = 0;
        a = Robolectric.buildActivity(Act_Photo_Frame.class,
                new Intent(RuntimeEnvironment.getApplication(), Act_Photo_Frame.class)).setup().get();
        t = SystemClock.uptimeMillis();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View v(int id) {
        return d.findViewById(id);
    }

    void tap(View view) {
        view.performClick();
        idle();
    }

    void show(int id) {
        tap(a.findViewById(id));
        d = ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks position p of the adapter view grid inside d, passing p as both position and id.
     */
    void item(int grid, int p) {
        AdapterView<?> g = (AdapterView<?>) v(grid);
        g.performItemClick(g.getChildAt(p), p, p);
        idle();
    }

    TextView text() {
        return (TextView) v(R.id.txtYourText);
    }

    void type(String s) {
        ((EditText) v(R.id.mainEditText)).setText(s);
        idle();
    }

    // Sets the picker's hue and presses OK.
    void pick(int hue) {
        // The seek bar is the second child of the picker's view and its progress is the hue, so
        // 240 gives blue, 180 cyan and 300 magenta.
        AlertDialog p = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(p.isShowing());
        ((SeekBar) ((ViewGroup) shadowOf(p).getView()).getChildAt(1)).setProgress(hue);
        tap(p.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * The view inside the i-th grid item; its id is the sticker's drawable id, which grid()
     * compares with the expected set.
     */
    View cell(int i) {
        return ((ViewGroup) ((ViewGroup) v(R.id.gvSticker)).getChildAt(i)).getChildAt(0);
    }

    void grid(int[] ids) {
        assertEquals(ids.length, ((AdapterView<?>) v(R.id.gvSticker)).getAdapter().getCount());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], cell(i).getId());
        }
    }

    void addSticker(int i) {
        show(R.id.imgStickers);
        tap(cell(i));
    }

    int px(int x, int y) {
        return Act_Photo_Frame.captureViewBitmap(a.findViewById(R.id.relativeMain)).getPixel(x, y);
    }

    /**
     * Middle pixel of a decoded drawable, used as a fingerprint for where a sticker was drawn.
     */
    int centre(int id) {
        Bitmap b = BitmapFactory.decodeResource(a.getResources(), id);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    void touch(int action, int x, int y) {
        t += 50;
        a.canvasView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * Two down/up pairs aimed at one point, each event 50 ms after the last.
     */
    void doubleTap(int x, int y) {
        for (int i = 0; i < 2; i++) {
            touch(MotionEvent.ACTION_DOWN, x, y);
            touch(MotionEvent.ACTION_UP, x, y);
        }
        idle();
    }

    @Test
    public void typingSizesPreviewByLengthAndMirrorsIt() {
        show(R.id.imgText);
        // Pairs of text length and expected size in sp, placed either side of each boundary: up to
        // 20 characters 30 sp, 21 to 499 20 sp, 500 to 1000 10 sp, above 1000 9 sp.
        int[][] cases = {{21, 20}, {20, 30}, {500, 10}, {499, 20}, {1001, 9}, {1000, 10}};
        for (int[] c : cases) {
            String s = new String(new char[c[0]]).replace('\0', 'a');
            type(s);
            assertEquals(s, text().getText().toString());
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, c[1],
                    a.getResources().getDisplayMetrics()), text().getTextSize(), 0.01);
        }
    }

    @Test
    public void fontRowShaderTilesAndColourCellsStyleThePreview() {
        show(R.id.imgText);
        type("Hi");
        Typeface font = text().getTypeface();
        item(R.id.listViewText, 1);
        assertNotEquals(font, text().getTypeface());
        tap(v(R.id.btnShaders));
        int[] buttons = {R.id.buttonMetal, R.id.buttonText, R.id.buttonCandy};
        int[][] tiles = {FrameApp.blurTextIds, FrameApp.textureTextIds, FrameApp.candyTextIds};
        for (int i = 0; i < 3; i++) {
            // The shader is cleared before each tap, so a BitmapShader afterwards proves this tap
            // set it; the preview bitmap must match tile 1 of that button's set.
            text().getPaint().setShader(null);
            tap(v(buttons[i]));
            item(R.id.gvShaders, 1);
            assertTrue(text().getPaint().getShader() instanceof BitmapShader);
            assertTrue(a.tempPreviewBitmap.sameAs(BitmapFactory.decodeResource(a.getResources(), tiles[i][1])));
        }
        tap(v(R.id.btnTexture));
        // The first 8 colour cells each remove any shader and set the matching textColors entry.
        for (int i = 0; i < 8; i++) {
            item(R.id.gvText, i);
            assertNull(text().getPaint().getShader());
            assertEquals(a.textColors[i], text().getCurrentTextColor());
        }
    }

    @Test
    public void colourPickersSetTextShadowAndBackgroundColours() {
        show(R.id.imgText);
        type("Hi");
        tap(v(R.id.btnTexture));
        // Cell 8 opens a colour picker instead of applying a fixed colour.
        item(R.id.gvText, 8);
        pick(240);
        assertEquals(Color.BLUE, text().getCurrentTextColor());
        tap(v(R.id.imgShadow));
        pick(180);
        assertEquals(Color.CYAN, text().getShadowColor());
        tap(v(R.id.imgRemoveShadow));
        assertEquals(0, text().getShadowColor());
        tap(v(R.id.imgColor));
        pick(300);
        assertEquals(Color.MAGENTA, ((ColorDrawable) v(R.id.relativeText1).getBackground()).getColor());
    }

    @Test
    public void closeAddsTextToCanvasAndBlankTextNothing() {
        show(R.id.imgText);
        // Whitespace-only text adds no item when the dialog closes.
        type("  ");
        tap(v(R.id.imgClose));
        assertFalse(d.isShowing());
        assertEquals(0, CanvasState.itemCount);
        show(R.id.imgText);
        type("MMMM");
        tap(v(R.id.btnTexture));
        item(R.id.gvText, 4);
        tap(v(R.id.imgClose));
        assertFalse(d.isShowing());
        assertEquals(1, CanvasState.itemCount);
        Bitmap b = Act_Photo_Frame.captureViewBitmap(a.findViewById(R.id.relativeMain));
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        int n = 0;
        for (int c : p) {
            // Counts pixels in exactly the chosen colour; more than 20 shows the text was drawn
            // without depending on font metrics.
            n += c == a.textColors[4] ? 1 : 0;
        }
        assertTrue(n > 20);
    }

    @Test
    public void stickerSetsSwitchGridAndTapAddsStickerAndCloses() {
        show(R.id.imgStickers);
        grid(PanelState.defaultState);
        // Buttons 2 and 3 switch the grid to the FIRST and SECOND sets, and button 1 switches back
        // to the default.
        tap(v(R.id.imgSticker2));
        grid(PanelState.FIRST);
        tap(v(R.id.imgSticker3));
        grid(PanelState.SECOND);
        tap(v(R.id.imgSticker1));
        grid(PanelState.defaultState);
        tap(cell(0));
        assertFalse(d.isShowing());
        assertEquals(1, CanvasState.itemCount);
        // A new sticker is placed at the canvas centre, so its centre pixel shows there.
        assertEquals(centre(PanelState.defaultState[0]), px(a.canvasView.getWidth() / 2, a.canvasView.getHeight() / 2));
        show(R.id.imgStickers);
        // imgSticker5 closes the dialog without adding an item.
        tap(v(R.id.imgSticker5));
        assertFalse(d.isShowing());
        assertEquals(1, CanvasState.itemCount);
    }

    @Test
    public void dragMovesTouchedItemAndDoubleTapDeletesIt() {
        int x = a.canvasView.getWidth() / 2, y = a.canvasView.getHeight() / 2;
        // A double tap on an empty canvas must open no dialog at all.
        doubleTap(x, y);
        assertNull(ShadowDialog.getLatestDialog());
        addSticker(0);
        int first = centre(PanelState.defaultState[0]);
        // Dragging from the centre 100 pixels left moves the sticker under the finger: its colour
        // moves to x - 100 and leaves the centre.
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x - 100, y);
        touch(MotionEvent.ACTION_UP, x - 100, y);
        assertEquals(first, px(x - 100, y));
        assertNotEquals(first, px(x, y));
        addSticker(1);
        assertEquals(2, CanvasState.itemCount);
        // A double tap on the moved item asks before deleting; No keeps both items and leaves the
        // moved one in place.
        doubleTap(x - 100, y);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtNo));
        assertEquals(2, CanvasState.itemCount);
        assertEquals(first, px(x - 100, y));
        doubleTap(x - 100, y);
        d = ShadowDialog.getLatestDialog();
        // Yes removes the double-tapped item: the count drops to 1 and that spot loses the first
        // sticker's colour.
        tap(v(R.id.txtYes));
        assertFalse(d.isShowing());
        assertEquals(1, CanvasState.itemCount);
        assertNotEquals(first, px(x - 100, y));
        assertEquals(first, px(x, y));
    }
}
