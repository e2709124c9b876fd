/*
 * Application class whose static fields hold process-wide state that the screens share. This state
 * covers the drawable id tables for frames and text styles, the bitmap and paths passed between
 * the editor and share screens, and the selected frame index. onCreate sets up the image loader
 * once per process, and isNetworkAvailable checks connectivity. Static fields last only as long as
 * the process and return to their initial values when it is restarted.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class FrameApp extends Application
{
	public static String appNameKey = "appname";
	/**
	 * Holds 23 entries, the same count as smallFrames; if the two are indexed by the same frame
	 * position, their lengths must stay equal.
	 */
	public static int[] bigImageIds = new int[]{
		R.drawable.big_image_1,
		R.drawable.big_image_2,
		R.drawable.big_image_3,
		R.drawable.big_image_4,
		R.drawable.big_image_5,
		R.drawable.big_image_6,
		R.drawable.big_image_7,
		R.drawable.big_image_8,
		R.drawable.big_image_9,
		R.drawable.big_image_10,
		R.drawable.big_image_11,
		R.drawable.big_image_12,
		R.drawable.big_image_13,
		R.drawable.big_image_14,
		R.drawable.big_image_15,
		R.drawable.big_image_16,
		R.drawable.big_image_17,
		R.drawable.big_image_18,
		R.drawable.big_image_19,
		R.drawable.big_image_20,
		R.drawable.big_image_21,
		R.drawable.big_image_22,
		R.drawable.big_image_23
	};
	public static String encodedData = "8DJPfg3vUhnO0V/dKF/CFx055Q6RcgesQGO7SjG8ZApvZjk4DjrNipdza5JwEIJC";

	/**
	 * Holds ten entries, matching the lengths of textureTextIds and candyTextIds.
	 */
	public static int[] blurTextIds = new int[]{
		R.drawable.text_blur_1,
		R.drawable.text_blur_2,
		R.drawable.text_blur_3,
		R.drawable.text_blur_4,
		R.drawable.text_blur_5,
		R.drawable.text_blur_6,
		R.drawable.text_blur_7,
		R.drawable.text_blur_8,
		R.drawable.text_blur_9,
		R.drawable.text_blur_10
	};

	/**
	 * Its length bounds the frame pager: NextFrameListener wraps from index length - 1 back to 0,
	 * and PreviousFrameListener uses length when stepping back from index 0.
	 */
	public static int[] smallFrames = new int[]{
		R.drawable.small_frame_1,
		R.drawable.small_frame_2,
		R.drawable.small_frame_3,
		R.drawable.small_frame_4,
		R.drawable.small_frame_5,
		R.drawable.small_frame_6,
		R.drawable.small_frame_7,
		R.drawable.small_frame_8,
		R.drawable.small_frame_9,
		R.drawable.small_frame_10,
		R.drawable.small_frame_11,
		R.drawable.small_frame_12,
		R.drawable.small_frame_13,
		R.drawable.small_frame_14,
		R.drawable.small_frame_15,
		R.drawable.small_frame_16,
		R.drawable.small_frame_17,
		R.drawable.small_frame_18,
		R.drawable.small_frame_19,
		R.drawable.small_frame_20,
		R.drawable.small_frame_21,
		R.drawable.small_frame_22,
		R.drawable.small_frame_23
	};
	/**
	 * Positions follow array order, not the number in the resource name: index 4 holds
	 * text_texture_6 and index 8 holds text_texture_5.
	 */
	public static int[] textureTextIds = new int[]{
		R.drawable.text_texture_1,
		R.drawable.text_texture_2,
		R.drawable.text_texture_3,
		R.drawable.text_texture_4,
		R.drawable.text_texture_6,
		R.drawable.text_texture_7,
		R.drawable.text_texture_8,
		R.drawable.text_texture_9,
		R.drawable.text_texture_5,
		R.drawable.text_texture_10
	};

	public static String imageExtension = ".png";
	/**
	 * Set to 1 by ShareImageListener just before it opens the share screen.
	 */
	public static int shareMode;
	public static String appNamesKey = "appnames";

	public static int pageIndex;
	/**
	 * MoreAppsListener opens this with ACTION_VIEW; the market scheme resolves only if a store app
	 * is installed.
	 */
	public static String moreAppsUrl = "market://search?q=pub:Example+Studio";
	public static int screenWidth;
	public static String currentPath;

	public static int[] candyTextIds;
	/**
	 * Holds the result of the latest capture in ApplyBitmapListener, including null when that
	 * capture fails.
	 */
	public static Bitmap sharedBitmap;

	/**
	 * Index of the frame chosen in the pager, which OpenPhotoFrameListener writes before it starts
	 * the editor; it defaults to 0.
	 */
	public static int selectedFrame = 0;

	/**
	 * Returns true only when there is an active network that is connected or still connecting;
	 * with no active network it returns false.
	 */
	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}


	/**
	 * Sets up the image loader singleton once, before any adapter asks it for a thumbnail.
	 */
	@Override
	public void onCreate()
	{
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * Runs once at class initialisation, so candyTextIds is filled before any static read of it.
	 */
	static
	{
		candyTextIds = new int[]{
			R.drawable.text_candy_1,
			R.drawable.text_candy_2,
			R.drawable.text_candy_3,
			R.drawable.text_candy_4,
			R.drawable.text_candy_5,
			R.drawable.text_candy_6,
			R.drawable.text_candy_7,
			R.drawable.text_candy_8,
			R.drawable.text_candy_9,
			R.drawable.text_candy_10
		};
	}

}
