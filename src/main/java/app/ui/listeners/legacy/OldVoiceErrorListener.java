package app.ui.listeners.legacy;

import android.util.Log;

import c.a.b.s;
import c.a.b.w;

import tv.dravidor.old.MainActivity;

/**
 * Legacy error callback. It only logs the failure under the activity's tag.
 */
public class OldVoiceErrorListener implements s.a_2 {
    public final MainActivity mainActivity;

    public OldVoiceErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(w error) {
        Log.e(mainActivity.logTag, "getVoice error");
    }
}
