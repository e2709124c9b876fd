/*
 * Shows one drawable resource per position and lets the ImageView load it with setImageResource,
 * rather than decoding a bitmap first as ImageBitmapAdapter does.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageResAdapter extends BaseAdapter {

    /**
     * Built once, when this class is first initialised, by reading the static fields of
     * ImagePagerAdapter and ImageBitmapAdapter; later changes to firstPart or secondPart are not
     * reflected here.
     */
    public static String combinedKey = ImagePagerAdapter.firstPart + ImageBitmapAdapter.secondPart;
    Context context = null;
    int[] imageIds = null;

    public ImageResAdapter() {
    }

    public ImageResAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View listItem = LayoutInflater.from(context).inflate(R.layout.item_5, parent, false);

        ImageView imgItem = (ImageView) listItem.findViewById(R.id.imgShaderItem);
        imgItem.setImageResource(imageIds[position]);

        return listItem;
    }
}
