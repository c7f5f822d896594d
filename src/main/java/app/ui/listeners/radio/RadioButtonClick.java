package app.ui.listeners.radio;

import android.view.View;

import tv.dravidor.Splash;
import tv.dravidor.radio.RadioActivity;

/**
 * The first press prepares the stream and plays it; later presses pause and resume the shared
 * player, and the label follows.
 */
public class RadioButtonClick implements View.OnClickListener {
    public final RadioActivity radioActivity;

    public RadioButtonClick(RadioActivity radioActivity) {
        this.radioActivity = radioActivity;
    }

    @Override
    public void onClick(View v) {
        // Only true before the first preparation, or after playback has completed.
        if (RadioActivity.getReadyToStart(radioActivity)) {
            RadioActivity.setPlaying(radioActivity, true);
            radioActivity.radioButton.setText("Stop");
            // The cast passes the array as the varargs itself, so streamURL arrives as params[0].
            radioActivity.new PrepareTask().execute((Object[]) new String[]{radioActivity.streamURL});
        } else if (RadioActivity.setPlaying(radioActivity, !RadioActivity.getPlaying(radioActivity))) {
            Splash.mediaPlayer.start();
            radioActivity.radioButton.setText("Stop");
        } else {
            Splash.mediaPlayer.pause();
            radioActivity.radioButton.setText("Play");
        }
    }
}
