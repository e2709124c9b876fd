/*
 * Checks the app's resources by reflection: every id in R.layout must inflate, every id in
 * R.drawable must load, with bitmaps having a positive width, and every font path in the editor's
 * fontFiles must load from assets.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourcesTest {

    @Test
    public void everyLayoutInflatesEveryDrawableDecodesAndEveryFontLoads() throws Exception {
        // A running activity supplies the themed context that inflating layouts and loading
        // drawables need.
        Activity activity = Robolectric.buildActivity(Act_Slash.class).setup().get();
        for (Field layout : R.layout.class.getFields()) {
            assertNotNull(layout.getName(), LayoutInflater.from(activity).inflate(layout.getInt(null), null));
        }
        for (Field drawable : R.drawable.class.getFields()) {
            Drawable d = activity.getResources().getDrawable(drawable.getInt(null), null);
            assertTrue(drawable.getName(), !(d instanceof BitmapDrawable) || ((BitmapDrawable) d).getBitmap().getWidth() > 0);
        }
        // A bare Act_Photo_Frame instance, never started, is enough to read its fontFiles list.
        for (String font : new Act_Photo_Frame().fontFiles) {
            assertNotNull(font, Typeface.createFromAsset(activity.getAssets(), font));
        }
    }
}
