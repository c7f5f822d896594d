/*
 * Finishes the main activity, then ends the whole process with System.exit, so a tap quits the
 * app.
 */
package app.ui.listeners;

import android.view.View;

import tv.dravidor.MainNewActivity;

public class MainExitClick implements View.OnClickListener {
    public final MainNewActivity mainActivity;

    public MainExitClick(MainNewActivity c) {
        mainActivity = c;
    }

    @Override
    public void onClick(View v) {
        mainActivity.finish();
        System.exit(0);
    }
}
