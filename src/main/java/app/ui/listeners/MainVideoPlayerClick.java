package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import tv.dravidor.MainNewActivity;
import tv.dravidor.VideoPlayer;

/**
 * Starts VideoPlayer from the application context, not the activity.
 */
public class MainVideoPlayerClick implements View.OnClickListener {
    public final MainNewActivity mainActivity;

    public MainVideoPlayerClick(MainNewActivity a) {
        mainActivity = a;
    }

    @Override
    public void onClick(View v) {
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), VideoPlayer.class));
    }

}
