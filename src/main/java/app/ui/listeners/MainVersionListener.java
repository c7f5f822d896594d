package app.ui.listeners;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import tv.dravidor.MainNewActivity;

/**
 * Handles the online version response. A parse failure keeps the previous onlineVersion, and the
 * comparison still runs on it.
 */
public class MainVersionListener implements c.a.b.s.b_2 {
    public final MainNewActivity mainActivity;

    public MainVersionListener(MainNewActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(Object response) {
        try {
            final JSONObject obj;
            obj = (JSONObject) response;
            mainActivity.onlineVersion = obj.getInt("version");
            Log.d(mainActivity.logTag, "onlineversion: " + mainActivity.onlineVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 52 is compared against the version reported online
        if (52 < mainActivity.onlineVersion) {
            mainActivity.updateNeeded = true;
            mainActivity.checkLastVersion();
        }
    }
}
