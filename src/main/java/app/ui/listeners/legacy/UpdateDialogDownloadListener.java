/*
 * Starts a view intent for the app's store page when the dialog's positive button is pressed,
 * using the main activity held by the OldVersionListener that built the dialog.
 */
package app.ui.listeners.legacy;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Positive "download" button of the update dialog. It opens the app's store page.
 */
public class UpdateDialogDownloadListener implements DialogInterface.OnClickListener {
    public final OldVersionListener oldVersionListener;

    public UpdateDialogDownloadListener(OldVersionListener oldVersionListener) {
        this.oldVersionListener = oldVersionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored.
        oldVersionListener.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=tv.example")));
    }
}
