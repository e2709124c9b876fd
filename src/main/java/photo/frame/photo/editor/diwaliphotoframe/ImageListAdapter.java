package photo.frame.photo.editor.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

/**
 * Lists FileItems with their thumbnails, loaded asynchronously from file paths.
 */
public class ImageListAdapter extends ArrayAdapter {
    Context context;

    private d_2 displayOptions;
    private g_2 imageLoader;

    private ArrayList items = new ArrayList();

    View itemView;
    ImageView imageView;
    TextView titleView;

    public ImageListAdapter(Context context, int resource, ArrayList items) {
        super(context, resource, items);

        this.context = context;
        this.items = items;
        imageLoader = g_2.a();
        displayOptions = new f_2().a(R.drawable.text_dialog_loading).c(android.R.drawable.ic_menu_gallery).b(android.R.drawable.ic_menu_gallery).a();

    }

    public int getCount() {
        return items.size();
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            itemView = inflater.inflate(R.layout.item_9, parent, false);

            imageView = (ImageView) itemView.findViewById(R.id.itemImg123);
            titleView = (TextView) itemView.findViewById(R.id.txtItem1);


            // Both sides are the frame count divided by 2.5, so a count of 1000 gives 400px. The
            // value is cut down to an int.
            imageView.getLayoutParams().width = (int) (Globals.frameCount / 2.5);
            imageView.getLayoutParams().height = (int) (Globals.frameCount / 2.5);

            // Setup image item
            FileItem imageItem = (FileItem) items.get(position);
            titleView.setText(imageItem.getTitle());

            imageLoader.a("file://"
                    + imageItem.getPath(), imageView, displayOptions);

        } catch (Exception e) {
        }
        return itemView;
    }


}
