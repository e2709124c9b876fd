/*
 * Shows a grid of drawable resources through Universal Image Loader and reports taps to an
 * ImageSelectListener. getView gives each ImageView its resource id as its view id and attaches an
 * ImageClickListener. That listener reads the id back and passes it to listener.onImageSelected,
 * so a selection is identified by resource id rather than by position. setImageIds swaps in a new
 * array and refreshes the grid.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGridAdapter extends BaseAdapter {

    Context context = null;
    private int[] imageIds;
    private int size;
    ImageSelectListener listener;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public ImageGridAdapter(Context context, int size, int[] imageIds, ImageSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.size = size;
        this.imageIds = imageIds;
        imageLoader = ImageLoader.getInstance();
        // While an image loads, the image_loader1 drawable is shown; a failed load or an empty URI
        // falls back to the stock gallery icon.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_loader1).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    public void setImageIds(int[] imageIds) {
        this.imageIds = imageIds;
        notifyDataSetChanged();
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
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View listItem = LayoutInflater.from(context).inflate(R.layout.item_10, parent, false);
        ImageView imgItem = (ImageView) listItem.findViewById(R.id.imgProgressViews);
        imgItem.setId(imageIds[position]);

        imageLoader.displayImage("drawable://" + imageIds[position], imgItem, displayOptions);

        imgItem.setOnClickListener(new ImageClickListener(this, imgItem));

        return listItem;
    }

}
