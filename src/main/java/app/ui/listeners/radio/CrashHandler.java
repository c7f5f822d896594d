package app.ui.listeners.radio;

import android.util.Log;

import tv.dravidor.Splash;
import tv.dravidor.radio.RadioActivity;

/**
 * The process's uncaught-exception handler: logs the exception, stops the shared player and
 * finishes the radio screen.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * The handler holds this activity for as long as it stays installed.
     */
    public final RadioActivity radioActivity;

    public CrashHandler(RadioActivity radioActivity) {
        this.radioActivity = radioActivity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "uncaught in " + thread.getName(), throwable);
        // Stops the shared Splash player so the audio does not outlive the screen.
        Splash.mediaPlayer.stop();
        // The throwable is not passed on to any earlier handler.
        radioActivity.finish();
    }
}
