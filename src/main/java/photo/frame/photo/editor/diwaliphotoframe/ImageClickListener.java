/*
 * Reports a tapped grid image to the adapter's ImageSelectListener. It passes the view id, which
 * ImageGridAdapter.getView set to that image's drawable resource id.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    private final ImageView imageView;

    ImageClickListener(ImageGridAdapter imageGridAdapter, ImageView imgItem) {
        adapter=imageGridAdapter;
        imageView = imgItem;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onImageSelected(imageView.getId());
    }
}
