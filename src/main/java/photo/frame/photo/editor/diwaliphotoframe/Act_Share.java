package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the picture just saved (shareMode 0) or the one from the share or delete screen
 * (shareMode 1), with a button that shares it.
 */
public class Act_Share extends Activity {

    File shareFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share);
        // Any shareMode other than 0 uses sharedPath. Mode 0 looks in the same directory that
        // Act_Saved_Image lists.
        if (FrameApp.shareMode == 0) {
            shareFile = new File(new File(Environment.getExternalStorageDirectory()
                    + "/2131099730/"), FrameApp.currentPath + ".png");
        } else {
            shareFile = new File(Act_Share_Delete.sharedPath);
        }
        ((ImageView) findViewById(R.id.imgSharePicture)).setImageBitmap(BitmapFactory.decodeFile(shareFile.getPath()));
        findViewById(R.id.imgShareSend).setOnClickListener(new ShareSendListener(this));
    }
}
