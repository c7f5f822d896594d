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
        // Same launch pattern as the other screen listeners. The flag is repeated in each and
        // must change in all of them.
        Intent intent = new Intent(this.activity.getApplicationContext(), RadioActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
    }
}
