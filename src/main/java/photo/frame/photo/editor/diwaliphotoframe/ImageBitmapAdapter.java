/*
 * Adapter that shows one drawable resource per position, decoding each into a Bitmap before
 * placing it in the row's image view. It also holds secondPart, which ImageResAdapter appends to
 * ImagePagerAdapter.firstPart to build its combinedKey.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageBitmapAdapter extends BaseAdapter {

    /**
     * Read once, when ImageResAdapter is initialised, so reassigning it afterwards leaves
     * combinedKey unchanged.
     */
    public static String secondPart = "KEY_PART_TWO";
    Context context = null;
    int[] imageIds = null;

    public ImageBitmapAdapter() {
    }

    public ImageBitmapAdapter(Context context, int[] imageIds) {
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

        // convertView is ignored, so each call inflates a new row and decodes a full bitmap;
        // imageIds[position] must be a valid drawable id.
        View listItem = LayoutInflater.from(context).inflate(R.layout.item_5, parent, false);

        ImageView imgItem = (ImageView) listItem.findViewById(R.id.imgShaderItem);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                imageIds[position]);
        imgItem.setImageBitmap(bitmap);

        return listItem;
    }
}
