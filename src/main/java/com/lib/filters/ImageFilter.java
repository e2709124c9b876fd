/*
 * Turns a held source bitmap into a filtered copy. applyFilter reads the source into an int array,
 * filterPixels rewrites that array in place by the method the effect selects, and a new bitmap is
 * built from the result. setBitmap must run before applyFilter. After reset, applyFilter throws
 * because the source is null.
 */
package com.lib.filters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import photo.frame.photo.editor.diwaliphotoframe.FilterEffect;

/**
 * Applies a FilterEffect to a held source bitmap. Each call returns a new ARGB_8888 bitmap and
 * leaves the source untouched, so it can run off the UI thread.
 */
public class ImageFilter {

    /**
     * Only the reference is kept, with no copy, so later drawing on that bitmap shows up in later
     * results.
     */
    private Bitmap source;

    public void setBitmap(Bitmap bitmap) {
        source = bitmap;
    }

    public void reset() {
        source = null;
    }

    /**
     * The effects take no setting, so value is not used; each applies at its own strength.
     */
    public Bitmap applyFilter(FilterEffect effect, String value) {
        // Original returns a mutable copy rather than the source itself, so callers can draw on
        // the result.
        if (effect == FilterEffect.Original) {
            return source.copy(Bitmap.Config.ARGB_8888, true);
        }
        int w = source.getWidth();
        int h = source.getHeight();
        // One int per pixel: a 4000 by 3000 source needs 12 million ints, about 48 MB, on top of
        // the result bitmap.
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        filterPixels(effect, pixels, w, h);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Filters ARGB pixels in place: a 3x3 kernel, a per channel curve or a colour matrix.
     */
    static void filterPixels(FilterEffect effect, int[] pixels, int w, int h) {
        // Sharpen and Blur use convolution; Gama, Expose and Posterize use a 256-entry lookup
        // curve; every other effect goes through a 4x5 colour matrix.
        switch (effect) {
            case Sharpen:
                // The weights sum to 1, so flat areas keep their colour, while the centre weight
                // of 5 minus four neighbours strengthens edges.
                convolve(pixels, w, h, new float[]{0, -1, 0, -1, 5, -1, 0, -1, 0});
                return;
            case Blur:
                // Every weight is 1/9, so each pixel becomes the average of its 3x3 neighbourhood.
                float n = 1f / 9;
                convolve(pixels, w, h, new float[]{n, n, n, n, n, n, n, n, n});
                return;
            case Gama:
            case Expose:
            case Posterize:
                // The curve is computed once per call and then reused for every channel of every
                // pixel.
                int[] curve = new int[256];
                for (int i = 0; i < 256; i++) {
                    double x = i / 255.0;
                    if (effect == FilterEffect.Gama) {
                        // Raising to 1/1.8 lifts midtones: 128 becomes about 0.502^0.556, which is
                        // 0.682, giving 174.
                        x = Math.pow(x, 1 / 1.8);
                    } else if (effect == FilterEffect.Expose) {
                        // Dividing by 1 - e^-2 keeps 0 at 0 and 255 at 255; 128 gives 0.634 /
                        // 0.865, which is 0.733, giving 187.
                        x = (1 - Math.exp(-2 * x)) / (1 - Math.exp(-2));
                    } else {
                        // Snaps to four levels, 0, 85, 170 and 255: 100 gives 0.392 * 3, which
                        // rounds to 1, giving 85.
                        x = Math.round(x * 3) / 3.0;
                    }
                    curve[i] = (int) Math.round(x * 255);
                }
                for (int i = 0; i < pixels.length; i++) {
                    int p = pixels[i];
                    // Alpha passes through untouched and only the three colour bytes are looked
                    // up.
                    pixels[i] = (p & 0xff000000) | curve[p >> 16 & 0xff] << 16 | curve[p >> 8 & 0xff] << 8 | curve[p & 0xff];
                }
                return;
            default:
                // The 20 floats are row-major rows for R, G, B and A; each row's first four
                // entries multiply r, g, b and a, and the fifth adds an offset.
                float[] m = matrix(effect).getArray();
                int[] c = new int[4];
                for (int i = 0; i < pixels.length; i++) {
                    int p = pixels[i];
                    // The unsigned shift keeps alpha in 0..255 instead of sign-extending it.
                    int a = p >>> 24, r = p >> 16 & 0xff, g = p >> 8 & 0xff, b = p & 0xff;
                    for (int row = 0; row < 4; row++) {
                        int k = row * 5;
                        c[row] = clamp(m[k] * r + m[k + 1] * g + m[k + 2] * b + m[k + 3] * a + m[k + 4]);
                    }
                    // c[3] is the alpha row, so it goes back into the top byte.
                    pixels[i] = c[3] << 24 | c[0] << 16 | c[1] << 8 | c[2];
                }
        }
    }

    /**
     * The colour matrix of an effect. Most are a saturation followed by a per channel scale and
     * offset, from the table {saturation, red, green, blue scale, red, green, blue offset}.
     */
    private static ColorMatrix matrix(FilterEffect effect) {
        ColorMatrix cm = new ColorMatrix();
        float[] t;
        switch (effect) {
            case Sepia:
                cm.set(new float[]{
                        .393f, .769f, .189f, 0, 0,
                        .349f, .686f, .168f, 0, 0,
                        .272f, .534f, .131f, 0, 0,
                        0, 0, 0, 1, 0});
                return cm;
            case Alpha:
                // Halves alpha only: 255 becomes 127.5, which rounds to 128.
                cm.setScale(1, 1, 1, .5f);
                return cm;
            case Saturate:   t = new float[]{2, 1, 1, 1, 0, 0, 0}; break;
            case Contrast:   t = new float[]{1, 1.5f, 1.5f, 1.5f, -64, -64, -64}; break;
            // A scale of -1 with an offset of 255 turns 200 into 55.
            case Invert:     t = new float[]{1, -1, -1, -1, 255, 255, 255}; break;
            case Brighten:   t = new float[]{1, 1, 1, 1, 40, 40, 40}; break;
            case BoostRed:   t = new float[]{1, 1.4f, 1, 1, 0, 0, 0}; break;
            case Adjust:     t = new float[]{1.2f, 1.1f, 1.1f, 1.1f, -10, -10, -10}; break;
            case Slumber:    t = new float[]{.6f, .85f, .8f, .75f, 35, 25, 30}; break;
            case Perpeta:    t = new float[]{.8f, .9f, .95f, 1.05f, 10, 20, 35}; break;
            case Greenish:   t = new float[]{1, .85f, 1.2f, .85f, 0, 0, 0}; break;
            case EarlyBird:  t = new float[]{.7f, 1.1f, 1, .8f, 25, 15, 10}; break;
            case Lomo:       t = new float[]{1.5f, 1.3f, 1.3f, 1.2f, -40, -40, -45}; break;
            case Bluegreen:  t = new float[]{1, .4f, 1.1f, 1.2f, 0, 0, 0}; break;
            case Sepia2:     t = new float[]{0, 1.1f, .9f, .7f, 10, 5, 0}; break;
            case Pop1:       t = new float[]{1.8f, 1.2f, 1.2f, 1.2f, -20, -20, -20}; break;
            case Pop2:       t = new float[]{2.4f, 1.1f, 1.05f, 1.15f, -10, -5, -15}; break;
            case RedScale:   t = new float[]{0, 1.3f, .6f, .25f, 20, 0, 0}; break;
            case Anna1:      t = new float[]{.9f, 1.1f, .95f, 1, 20, 5, 15}; break;
            case Anna2:      t = new float[]{.8f, .95f, 1, 1.1f, 5, 10, 25}; break;
            case EarlyBird2: t = new float[]{.5f, 1.05f, .95f, .75f, 40, 30, 20}; break;
            case Gray:       t = new float[]{0, 1, 1, 1, 0, 0, 0}; break;
            case Toster:     t = new float[]{.9f, 1.25f, 1.05f, .7f, 20, 10, 0}; break;
            default:
                // DXeffect1..39: hue rotations by 9 degrees per index step.
                return hueRotation(9 * (effect.ordinal() - FilterEffect.DXeffect1.ordinal() + 1));
        }
        // Saturation is applied first; postConcat runs the scale and offset matrix after it.
        // Contrast's 1.5 * v - 64 keeps 128 at 128 and sends 200 to 236. Gray's saturation of 0
        // gives equal channels.
        cm.setSaturation(t[0]);
        cm.postConcat(new ColorMatrix(new float[]{
                t[1], 0, 0, 0, t[4],
                0, t[2], 0, 0, t[5],
                0, 0, t[3], 0, t[6],
                0, 0, 0, 1, 0}));
        return cm;
    }

    private static ColorMatrix hueRotation(float degrees) {
        // Since .213 + .715 + .072 is 1, each row sums to 1 for every angle, so greys stay grey; 0
        // degrees gives the identity matrix.
        float c = (float) Math.cos(Math.toRadians(degrees));
        float s = (float) Math.sin(Math.toRadians(degrees));
        float lr = .213f, lg = .715f, lb = .072f;
        return new ColorMatrix(new float[]{
                lr + c * (1 - lr) - s * lr, lg - c * lg - s * lg, lb - c * lb + s * (1 - lb), 0, 0,
                lr - c * lr + s * .143f, lg + c * (1 - lg) + s * .140f, lb - c * lb - s * .283f, 0, 0,
                lr - c * lr - s * (1 - lr), lg - c * lg + s * lg, lb + c * (1 - lb) + s * lb, 0, 0,
                0, 0, 0, 1, 0});
    }

    /**
     * 3x3 convolution of the colour channels, with edge pixels repeated; alpha is kept.
     */
    private static void convolve(int[] pixels, int w, int h, float[] kernel) {
        // Reads come from this copy, so pixels already written in this pass never feed their
        // neighbours.
        int[] src = pixels.clone();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, b = 0;
                for (int k = 0; k < 9; k++) {
                    // Clamping repeats the edge: at x = 0 the left column reads x = 0 again
                    // instead of -1.
                    int sx = Math.min(w - 1, Math.max(0, x + k % 3 - 1));
                    int sy = Math.min(h - 1, Math.max(0, y + k / 3 - 1));
                    int p = src[sy * w + sx];
                    r += kernel[k] * (p >> 16 & 0xff);
                    g += kernel[k] * (p >> 8 & 0xff);
                    b += kernel[k] * (p & 0xff);
                }
                // Alpha is kept from the centre pixel, not convolved.
                pixels[y * w + x] = (src[y * w + x] & 0xff000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
            }
        }
    }

    private static int clamp(float v) {
        // Rounds, then limits to 0..255: -12.4 becomes 0 and 300 becomes 255.
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
