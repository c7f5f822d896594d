/*
 * Handles a failed version request for the old MainActivity by logging one fixed error line under
 * its logTag; the VolleyError itself is not used.
 */
package app.ui.listeners.legacy;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import tv.dravidor.old.MainActivity;

public class OldVersionErrorListener implements Response.ErrorListener {
    public final MainActivity mainActivity;

    public OldVersionErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(mainActivity.logTag, "getVoice error");
    }
}
