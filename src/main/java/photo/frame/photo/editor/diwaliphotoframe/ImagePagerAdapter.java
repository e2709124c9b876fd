/*
 * Pages through drawable resources, building one centred ImageView per page on demand.
 * instantiateItem returns that ImageView as the page key. This is why isViewFromObject compares by
 * identity and why destroyItem casts the key back to a View to remove it. firstPart is the first
 * half of ImageResAdapter.combinedKey.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImagePagerAdapter extends android.support.v4.view.PagerAdapter {

    public static String firstPart = "KEY_PART_ONE";
    Activity activity;
    int[] imageIds;

    public ImagePagerAdapter(Activity activity, int[] imageIds) {
        this.imageIds = imageIds;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // CENTER draws the image at its own size, cropping it when it is larger than the page.
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setImageResource(imageIds[position]);
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no adapter state is saved.
        return null;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
