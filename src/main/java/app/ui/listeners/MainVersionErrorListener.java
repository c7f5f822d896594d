package app.ui.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import tv.dravidor.MainNewActivity;

/**
 * Logs version request failures only. Nothing is retried and the UI is unchanged.
 */
public class MainVersionErrorListener implements Response.ErrorListener {
    /**
     * Kept so the handler can log under the activity's tag.
     */
    public final MainNewActivity mainActivity;

    public MainVersionErrorListener(MainNewActivity a) {
        mainActivity = a;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is dropped; only this fixed text is logged.
        Log.e(mainActivity.logTag, "getVoice error");
    }
}
