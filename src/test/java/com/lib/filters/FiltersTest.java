/*
 * Robolectric tests with real bitmap pixels. They check that the filter strip holds exactly one
 * tile per effect after being set up twice and that taps report the tile index. They check the
 * Invert, Gray, Alpha and Original rules per pixel, that every pair of effects gives different
 * output, and that filtering leaves the source bitmap unchanged.
 */
package com.lib.filters;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

import photo.frame.photo.editor.diwaliphotoframe.FilterData;
import photo.frame.photo.editor.diwaliphotoframe.FilterEffect;

/**
 * NATIVE graphics mode makes setPixel and getPixels store and return real values.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersTest {

    /**
     * 8 by 8 keeps the pairwise comparison of every effect cheap.
     */
    static final int S = 8;

    static Bitmap image() {
        Bitmap b = Bitmap.createBitmap(S, S, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < S; y++)
            for (int x = 0; x < S; x++)
                b.setPixel(x, y, Color.rgb(30 + x * 25, 200 - y * 20, 40 + (x * y * 7) % 180));
        return b;
    }

    static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    static int[] apply(Bitmap src, FilterEffect e) {
        ImageFilter f = new ImageFilter();
        f.setBitmap(src);
        return pixels(f.applyFilter(e, "0"));
    }

    @Test
    public void stripHasOneItemPerEffectAndTapReportsPosition() {
        Context c = RuntimeEnvironment.getApplication();
        FilterView16 view = new FilterView16(c, null);
        // A one-element array, because the anonymous listener can only capture an effectively
        // final local.
        final int[] got = {-1};
        view.setOnItemLockedListener(new OnItemLockedListener() {
            @Override
            public void onItemLocked(int position) {
                got[0] = position;
            }
        });
        Bitmap thumb = image();
        ImageFilter f = new ImageFilter();
        f.setBitmap(thumb);
        ArrayList<String> names = new ArrayList<String>(Arrays.asList(FilterData.effectNames));
        Bitmap bg = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Setting up twice checks that the second call replaces the tiles rather than doubling
        // them.
        for (int i = 0; i < 2; i++)
            view.setupFilters(c, f, thumb, bg, names, new Point(500, 800), FilterData.effects);
        ViewGroup strip = (ViewGroup) view.getChildAt(0);
        assertEquals(FilterData.effects.length, strip.getChildCount());
        // Taps a middle tile and the last tile, to check that each reports its own index.
        for (int i : new int[]{8, FilterData.effects.length - 1}) {
            strip.getChildAt(i).performClick();
            assertEquals(i, got[0]);
        }
    }

    @Test
    public void namedEffectsFollowTheirRules() {
        Bitmap src = image();
        int[] in = pixels(src);
        // Original must match the source pixel for pixel.
        assertArrayEquals(in, apply(src, FilterEffect.Original));
        int[] inv = apply(src, FilterEffect.Invert), gray = apply(src, FilterEffect.Gray),
                alpha = apply(src, FilterEffect.Alpha);
        for (int i = 0; i < in.length; i++) {
            int p = in[i];
            // Color.rgb makes every source pixel opaque, so Invert's expected alpha is 255.
            assertEquals(Color.argb(255, 255 - Color.red(p), 255 - Color.green(p), 255 - Color.blue(p)), inv[i]);
            int g = gray[i];
            assertTrue(Color.red(g) == Color.green(g) && Color.green(g) == Color.blue(g));
            // A tolerance of 1 allows for 255 * 0.5 = 127.5 rounding either way.
            assertEquals(128, Color.alpha(alpha[i]), 1);
        }
    }

    @Test
    public void effectsAreDistinctAndLeaveSourceUntouched() {
        Bitmap src = image();
        int[] in = pixels(src);
        // Every enum value, Original included, is compared with every earlier one, so n values
        // make n(n-1)/2 comparisons.
        FilterEffect[] all = FilterEffect.values();
        int[][] out = new int[all.length][];
        for (int i = 0; i < all.length; i++) {
            out[i] = apply(src, all[i]);
            for (int j = 0; j < i; j++)
                assertFalse(all[j] + " = " + all[i], Arrays.equals(out[j], out[i]));
        }
        // After every effect has run, the source pixels must be unchanged.
        assertArrayEquals(in, pixels(src));
    }
}
