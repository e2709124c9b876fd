/*
 * Writes a bitmap as a PNG named after pictureName into a fixed folder under external storage,
 * creating the folder first when it is missing, and returns whether the write succeeded.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

public class ImageSaver {

    public static boolean saveBitmap(Bitmap bitmap, int width, int height,
                                     String pictureName) {
        File filePath = new File(Environment.getExternalStorageDirectory()
                + "/2131099730/");

        if (!filePath.exists()) {
            filePath.mkdirs();
        }

        try (FileOutputStream stream = new FileOutputStream(new File(filePath,
                pictureName + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect; any exception prints its stack
            // trace and returns false.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
