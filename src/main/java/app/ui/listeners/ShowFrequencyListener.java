/*
 * Click listener that shows the frequency text in a cancelable dialog with a single close button.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import tv.dravidor.MainNewActivity;

public class ShowFrequencyListener implements View.OnClickListener {

    public final MainNewActivity activity;

    public ShowFrequencyListener(MainNewActivity mainactivity) {
        this.activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        // Starts empty, so an exception while reading the config or prefs leaves the dialog blank.
        String text = "";
        try {
            // Priority order: AppConfig when loaded, then the stored value once "firstconnect" is
            // set, otherwise the built-in default.
            if (AppConfig.dataLoaded) {
                text = AppConfig.ferekans;
            } else if (this.activity.prefs.getBoolean("firstconnect", false)) {
                // If firstconnect is set but no ferekans value is stored, the dialog shows an
                // empty message.
                text = this.activity.prefs.getString("ferekans", "");
            } else {
                text = "Eutelsat 7B 11262 H 27500 3/4";
            }
        } catch (Exception e) {
        }
        // Kept in a separate try, so a failure to show the dialog is also swallowed.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage(text);
            builder.setTitle("\u0641\u0631\u06a9\u0627\u0646\u0633 \u0645\u0627\u0647\u0648\u0627\u0631\u0647 \u0627\u06cc");
            builder.setPositiveButton("\u0628\u0633\u062a\u0646", null);
            builder.setCancelable(true);
            builder.create().show();
        } catch (Exception e2) {
        }
    }
}
