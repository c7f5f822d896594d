package app.ui.listeners;

import android.util.Log;

import c.a.b.w;

import tv.dravidor.MainNewActivity;

/**
 * Logs voice request failures only. Nothing is retried and the UI is unchanged.
 */
public class MainVoiceErrorListener implements c.a.b.s.a_2 {
    public final MainNewActivity mainActivity;

    public MainVoiceErrorListener(MainNewActivity a) {
        mainActivity = a;
    }

    @Override
    public void a(w error) {
        Log.e(mainActivity.logTag, "getVoice error");
    }
}
