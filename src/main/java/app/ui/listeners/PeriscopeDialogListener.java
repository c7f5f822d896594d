/*
 * Positive-button handler for FilterWarningListener's dialog that starts the Periscope activity
 * through the parent listener's activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import tv.dravidor.twitter.Periscope;

public class PeriscopeDialogListener implements DialogInterface.OnClickListener {

    public final FilterWarningListener parent;

    public PeriscopeDialogListener(FilterWarningListener listener) {
        this.parent = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The application context only names the target class; the start itself goes through the
        // activity, so no new-task flag is needed.
        Intent intent = new Intent(
                this.parent.activity.getApplicationContext(), Periscope.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.parent.activity.startActivity(intent);
    }
}
