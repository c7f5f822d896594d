/*
 * Click listener that shows a dialog with one of two fixed messages, chosen by the activity's
 * updateNeeded flag.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import tv.dravidor.MainNewActivity;

public class OldVersionListener implements View.OnClickListener {

    public final MainNewActivity activity;

    public OldVersionListener(MainNewActivity mainactivity) {
        this.activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        String message = " \u0634\u0645\u0627 \u0622\u062e\u0631\u06cc\u0646 \u0648\u0631\u0698\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0631\u0627 \u0646\u0635\u0628 \u062f\u0627\u0631\u06cc\u062f";
        // When an update is needed, reset runs on the activity before the dialog is shown and the
        // second message replaces the default.
        if (this.activity.updateNeeded) {
            this.activity.reset();
            message = "\u0634\u0645\u0627 \u0646\u0633\u062e\u0647 \u0642\u062f\u06cc\u0645\u06cc \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0631\u0627 \u0646\u0635\u0628 \u062f\u0627\u0631\u06cc\u0646 \u0644\u0637\u0641\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f";
        }
        // Any exception while building or showing the dialog is swallowed, so a failure shows
        // nothing.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage(message);
            // With a null listener the button only dismisses the dialog.
            builder.setPositiveButton("\u0628\u0633\u062a\u0646", null);
            builder.setCancelable(true);
            builder.create().show();
        } catch (Exception e) {
        }
    }
}
