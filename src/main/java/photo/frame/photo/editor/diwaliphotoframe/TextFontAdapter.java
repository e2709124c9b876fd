/*
 * Lists fonts from the app's assets, each row showing the sample words "Text Font" in that font.
 * fontNames holds asset-relative font paths, and each row loads its Typeface from the path at its
 * position.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class TextFontAdapter extends BaseAdapter {

    Context context = null;
    String[] fontNames = null;

    public TextFontAdapter() {
    }

    public TextFontAdapter(Context context, String[] fontNames) {
        this.context = context;
        this.fontNames = fontNames;
    }

    @Override
    public int getCount() {
        return fontNames.length;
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

        View listItem = LayoutInflater.from(context).inflate(R.layout.item_4, parent, false);

        TextView tvItem = (TextView) listItem.findViewById(R.id.tvItem);
        tvItem.setText(fontNames[position]);
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                fontNames[position]);

        tvItem.setTypeface(tf);
        // This replaces the font name set above, so rows differ only in typeface; a new Typeface
        // is also created from the asset on every getView call.
        tvItem.setText("Text Font");
        return listItem;
    }
}
