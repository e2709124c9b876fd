/*
 * Click handler that opens Act_Slash from the A1Exit activity and then finishes A1Exit.
 */
package photo.frame.photo.editor.diwaliphotoframe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitToSlashListener implements View.OnClickListener {
    final A1Exit exit;

    ExitToSlashListener(A1Exit a1Exit) {
        this.exit = a1Exit;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        Intent intent = new Intent(exit, Act_Slash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        exit.startActivity(intent);
        // finish() is called after startActivity, so the new screen is launched before this one
        // closes.
        exit.finish();
    }
}
