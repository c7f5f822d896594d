/*
 * Stores the version from a Volley JSON response on the main activity and, when it is above 52,
 * flags an update and calls checkLastVersion.
 */
package app.ui.listeners;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import tv.dravidor.MainNewActivity;

public class MainVersionListener implements Response.Listener<JSONObject> {
    public final MainNewActivity mainActivity;

    public MainVersionListener(MainNewActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // On JSONException the stack trace is printed, and the earlier onlineVersion is used
            // in the check below.
            mainActivity.onlineVersion = response.getInt("version");
            Log.d(mainActivity.logTag, "onlineversion: " + mainActivity.onlineVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 52 is compared against the version reported online
        if (52 < mainActivity.onlineVersion) {
            // For example, an online version of 53 sets the flag and then calls checkLastVersion;
            // 52 does neither.
            mainActivity.updateNeeded = true;
            mainActivity.checkLastVersion();
        }
    }
}
