package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import tv.dravidor.ContactOstad;
import tv.dravidor.MainNewActivity;

public class OpenContactOstadListener implements View.OnClickListener {

    public final MainNewActivity activity;

    public OpenContactOstadListener(MainNewActivity mainactivity) {
        this.activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        // Launched via the activity with the same flag as the other screen listeners, so keep
        // them aligned.
        Intent intent = new Intent(
                this.activity.getApplicationContext(), ContactOstad.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
    }
}
