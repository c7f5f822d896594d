package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import tv.dravidor.MainNewActivity;
import tv.dravidor.radio.RadioActivity;

// Radio
public class OpenRadioListener implements View.OnClickListener {

    public final MainNewActivity activity;

    public OpenRadioListener(MainNewActivity mainactivity) {
        this.activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        // Same launch pattern as the other screen listeners. Flag 65536 is repeated in each and
        // must change in all of them.
        Intent intent = new Intent(this.activity.getApplicationContext(), RadioActivity.class);
        intent.addFlags(65536);
        this.activity.startActivity(intent);
    }
}
