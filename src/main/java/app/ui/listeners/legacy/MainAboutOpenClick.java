/*
 * Starts the legacy AboutUs screen from the old MainActivity, creating the intent from the
 * application context with no flags or extras.
 */
package app.ui.listeners.legacy;

import android.content.Intent;
import android.view.View;

import tv.dravidor.old.AboutUs;
import tv.dravidor.old.MainActivity;

public class MainAboutOpenClick implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainAboutOpenClick(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), AboutUs.class));
    }
}
