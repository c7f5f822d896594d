package tv.dravidor.radio;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.halilibo.bvpkotlin.BetterVideoPlayer;

import app.ui.listeners.AppConfig;
import app.ui.listeners.radio.ContactUsClick;
import app.ui.listeners.radio.RadioButtonClick;
import app.ui.listeners.radio.PlaybackCompletionListener;
import app.ui.listeners.radio.RadioController;
import app.ui.listeners.radio.CrashHandler;

import java.io.IOException;

import tv.dravidor.R;
import tv.dravidor.Splash;

public class RadioActivity extends AppCompatActivity {
    public String streamURL;

    public boolean isPlaying;
    public boolean readyToStart;
    public Button radioButton;
    public ImageButton playTrigger;
    public Context context;

    public static boolean getPlaying(RadioActivity radioActivity) {
        return radioActivity.isPlaying;
    }

    /**
     * Returns the value passed so callers can assign and test in one expression.
     */
    public static boolean setPlaying(RadioActivity radioActivity, boolean play) {
        radioActivity.isPlaying = play;
        return play;
    }

    public static boolean getReadyToStart(RadioActivity radioActivity) {
        return radioActivity.readyToStart;
    }

    public static boolean setReadyToStart(RadioActivity radioActivity, boolean ready) {
        radioActivity.readyToStart = ready;
        return ready;
    }


    public RadioActivity() {
        streamURL = "";

        // True until the first PrepareTask finishes, marking that the shared player has not been
        // prepared yet.
        readyToStart = true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_radio);

        // Replaces the handler for the whole process, not just this activity.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        context = this;
        streamURL = AppConfig.linkTv;

        // Made by the first RadioActivity and dropped in its onDestroy, so a recreated screen
        // makes its own.
        if (RadioController.instance == null)
            RadioController.instance = new RadioController(this);

        RadioController radioController = RadioController.instance;
        radioButton = findViewById(R.id.btnradio);
        playTrigger = findViewById(R.id.playTrigger);
        BetterVideoPlayer player = findViewById(R.id.player);

        // Must be set before prepare, since the stream type cannot change once the player is
        // prepared.
        Splash.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        findViewById(R.id.contactus).setOnClickListener(new ContactUsClick(this));


        radioButton.setOnClickListener(new RadioButtonClick(this));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (RadioController.instance != null && RadioController.instance.radioActivity == this)
            RadioController.instance = null;
    }

    /**
     * Prepares the shared Splash player off the UI thread; prepare blocks on network I/O.
     */
    public class PrepareTask extends AsyncTask {

        public final RadioActivity radioActivity = RadioActivity.this;
        public ProgressDialog progressDialog = new ProgressDialog(RadioActivity.this);

        /**
         * <p>Runs on the UI thread before {@link #doInBackground}.</p>
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("در حال آماده سازی...");
            progressDialog.show();
        }

        /**
         * Override this method to perform a computation on a background thread. The
         * specified parameters are the parameters passed to {@link #execute}
         * by the caller of this task.
         * <p>
         * This method can call {@link #publishProgress} to publish updates
         * on the UI thread.
         *
         * @param params The parameters of the task.
         * @return A result, defined by the subclass of this task.
         * @see #onPreExecute()
         * @see #onPostExecute
         * @see #publishProgress
         */
        @Override
        public Object doInBackground(Object[] params) {
            Boolean prepared = false;
            try {
                // params must be a String[] whose first item is the stream URL; setDataSource
                // throws IllegalStateException if the player already has a source.
                Splash.mediaPlayer.setDataSource(((String[]) params)[0]);
                Splash.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
                Splash.mediaPlayer.prepare();
                prepared = true;

            } catch (IllegalArgumentException e) {
                Log.d("IllegarArgument", e.getMessage());
                prepared = false;
                e.printStackTrace();
            } catch (SecurityException e) {
                prepared = false;
                e.printStackTrace();
            } catch (IllegalStateException e) {
                prepared = false;
                e.printStackTrace();
            } catch (IOException e) {
                prepared = false;
                e.printStackTrace();
            }
            if (!prepared) {
                // Runs on the background thread; showToast shows it on the UI thread.
                showToast("اشکال در پخش - لطفا از راه های دیگر متصل شوید");
            }
            return prepared;
        }

        /**
         * Runs on the UI thread after {@link #doInBackground}. The
         * specified result is the value returned by {@link #doInBackground}.
         *
         * @param o The result of the operation computed by {@link #doInBackground}.
         * @see #onPreExecute
         * @see #doInBackground
         * @see #onCancelled(Object)
         */
        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);

            if (progressDialog.isShowing())
                progressDialog.cancel();

            // Null if the task was cancelled before doInBackground returned.
            Boolean prepared = (Boolean) o;
            Log.d("Prepared", "//" + prepared);

            // starting a player that failed to prepare throws
            if (prepared != null && prepared)
                Splash.mediaPlayer.start();

            // Cleared even on failure, so later presses are not treated as the first start.
            setReadyToStart(RadioActivity.this, false);
        }

        public void showToast(String message) {
            try {
                runOnUiThread(() -> Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show());

            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e("ttttttt", message);
            }
        }
    }
}
