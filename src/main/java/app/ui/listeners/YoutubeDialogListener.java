/*
 * Positive-button handler for YoutubeWarningListener's dialog that starts YoutubeWebview through
 * the parent listener's activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import tv.dravidor.youtube.YoutubeWebview;

public class YoutubeDialogListener implements DialogInterface.OnClickListener {

    public final YoutubeWarningListener parent;

    public YoutubeDialogListener(YoutubeWarningListener listener) {
        this.parent = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The application context only names the target class; the start goes through the
        // activity, so no new-task flag is needed.
        Intent intent = new Intent(
                this.parent.activity.getApplicationContext(), YoutubeWebview.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.parent.activity.startActivity(intent);
    }
}
