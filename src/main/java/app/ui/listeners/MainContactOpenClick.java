/*
 * Starts the ContactUs screen from the main activity, building the intent from the application
 * context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import tv.dravidor.ContactUs;
import tv.dravidor.MainNewActivity;

public class MainContactOpenClick implements View.OnClickListener {
    public final MainNewActivity mainActivity;

    public MainContactOpenClick(MainNewActivity a) {
        mainActivity = a;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mainActivity.getApplicationContext(), ContactUs.class);
        // The no-animation flag makes the switch to the contact screen happen without a
        // transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mainActivity.startActivity(intent);
    }
}
