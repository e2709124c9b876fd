/*
 * Lists FileItem entries as square thumbnails with titles, loading each image from its file path
 * through Universal Image Loader. Every element of items must be a FileItem, since getView casts
 * each one. getCount reads the list passed to the constructor, so rows follow changes made to that
 * same list once the adapter is notified.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageListAdapter extends ArrayAdapter {
    Context context;

    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;

    private ArrayList items = new ArrayList();

    View itemView;
    ImageView imageView;
    TextView titleView;

    public ImageListAdapter(Context context, int resource, ArrayList items) {
        super(context, resource, items);

        this.context = context;
        this.items = items;
        imageLoader = ImageLoader.getInstance();
        // A loading drawable shows until the file is decoded; a failed load or an empty URI falls
        // back to the stock gallery icon.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.text_dialog_loading).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

    }

    public int getCount() {
        return items.size();
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            // itemView, imageView and titleView are fields, so between calls they hold the views
            // of the row built most recently.
            itemView = inflater.inflate(R.layout.item_9, parent, false);

            imageView = (ImageView) itemView.findViewById(R.id.itemImg123);
            titleView = (TextView) itemView.findViewById(R.id.txtItem1);


            // Both sides are the screen width divided by 2.5, so a width of 1000 gives 400px. The
            // value is cut down to an int.
            imageView.getLayoutParams().width = (int) (FrameApp.screenWidth / 2.5);
            imageView.getLayoutParams().height = (int) (FrameApp.screenWidth / 2.5);

            // Setup image item
            FileItem imageItem = (FileItem) items.get(position);
            titleView.setText(imageItem.getTitle());

            imageLoader.displayImage("file://"
                    + imageItem.getPath(), imageView, displayOptions);

        } catch (Exception e) {
        }
        return itemView;
    }


}
