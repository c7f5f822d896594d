package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import tv.dravidor.DonateActivity;
import tv.dravidor.MainNewActivity;

public class OpenDonateListener implements View.OnClickListener {

    public final MainNewActivity activity;

    public OpenDonateListener(MainNewActivity mainactivity) {
        this.activity = mainactivity;
    }

    @Override
    public void onClick(View it) {
        // Launched through the activity with the same flag as the sibling listeners, so keep
        // them aligned.
        Intent intent = new Intent(this.activity.getApplicationContext(), DonateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.startActivity(intent);
    }
}
