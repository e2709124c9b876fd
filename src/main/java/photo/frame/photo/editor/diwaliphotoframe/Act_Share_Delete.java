package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows one saved picture, given as the "imgPath" extra, with share and delete buttons.
 */
public class Act_Share_Delete extends Activity {

    /**
     * Static, so it keeps the last opened path after this screen finishes.
     */
    static String imagePath;
    /**
     * The picture the share screen shows when FrameApp.shareMode is 1.
     */
    static String sharedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share_delete);
        // This is null when the intent carries no "imgPath" extra.
        imagePath = getIntent().getStringExtra("imgPath");
        ((ImageView) findViewById(R.id.imgSavedPicture)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.imgShareButton).setOnClickListener(new ShareImageListener(this));
        findViewById(R.id.imgDelete).setOnClickListener(new DeleteConfirmListener(this));
    }
}
