/*
 * Click listener that shows a cancelable warning dialog with the same message as
 * FilterWarningListener. Only its positive button continues to YoutubeWebview, through
 * YoutubeDialogListener.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import tv.dravidor.MainNewActivity;

public class YoutubeWarningListener implements View.OnClickListener {

    public final MainNewActivity activity;

    public YoutubeWarningListener(MainNewActivity mainactivity) {
        this.activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
        // Passes this listener so the button handler can reach the activity through its parent
        // field.
        builder.setPositiveButton("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", new YoutubeDialogListener(this));
        builder.setMessage("\u0627\u06af\u0631 \u062f\u0631 \u0627\u06cc\u0631\u0627\u0646 \u0647\u0633\u062a\u06cc\u062f \u0627\u0632 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f");
        builder.setCancelable(true);
        AlertDialog alert = builder.create();
        alert.show();
    }
}
