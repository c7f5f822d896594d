package app.ui.listeners.radio;

import android.media.MediaPlayer;

import tv.dravidor.radio.RadioActivity;

/**
 * At the end of the stream the player is stopped and reset, and the screen is put back in its
 * first state, so the next press prepares again.
 */
public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Kept to reach the RadioActivity whose state is reset.
     */
    public final RadioActivity.PrepareTask prepareTask;

    public PlaybackCompletionListener(RadioActivity.PrepareTask prepareTask) {
        this.prepareTask = prepareTask;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
        // reset returns the player to idle, so the next PrepareTask can give it a data source
        // again.
        mediaPlayer.reset();
        RadioActivity radioActivity = prepareTask.radioActivity;
        RadioActivity.setPlaying(radioActivity, false);
        // With readyToStart true, the next press goes through PrepareTask instead of calling
        // start() on an unprepared player.
        RadioActivity.setReadyToStart(radioActivity, true);
        radioActivity.radioButton.setText("Play");
    }
}
