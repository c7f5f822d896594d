/*
 * Starts the legacy Donate screen from the old MainActivity, creating the intent from the
 * application context with no flags or extras.
 */
package app.ui.listeners.legacy;

import android.content.Intent;
import android.view.View;

import tv.dravidor.old.Donate;
import tv.dravidor.old.MainActivity;

public class MainDonateOpenClick implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainDonateOpenClick(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), Donate.class));
    }
}
