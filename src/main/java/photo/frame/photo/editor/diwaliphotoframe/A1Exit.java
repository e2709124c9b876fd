package photo.frame.photo.editor.diwaliphotoframe;

import android.app.Activity;
import android.os.Bundle;

/**
 * Exit screen with one button back to the home screen.
 */
public class A1Exit extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_exit);
        // The home button's handling is in ExitToSlashListener, which is given this activity.
        findViewById(R.id.imgHome).setOnClickListener(new ExitToSlashListener(this));
    }
}
