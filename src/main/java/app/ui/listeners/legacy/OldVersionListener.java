/*
 * Handles a Volley JSON version response for the old MainActivity: it stores the reported version
 * and, when that is above 52, shows an update dialog. The positive button gets
 * UpdateDialogDownloadListener and the negative button the no-op UpdateDialogEmptyListener, each
 * built with this listener.
 */
package app.ui.listeners.legacy;

import android.app.AlertDialog;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import tv.dravidor.old.MainActivity;

/**
 * Reads the online version into onlineVersion. If parsing fails, the previous value is used in the
 * comparison below.
 */
public class OldVersionListener implements Response.Listener<JSONObject> {
    public final MainActivity mainActivity;

    public OldVersionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResponse(JSONObject response) {

        try {
            mainActivity.onlineVersion = response.getInt("version");
            Log.d(mainActivity.logTag, "onlineversion: " + mainActivity.onlineVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 52 is compared against the version reported online
        if (52 < mainActivity.onlineVersion) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity.context);
            builder.setPositiveButton("دانلود آخرین ورژن از play store", new UpdateDialogDownloadListener(this));
            builder.setNegativeButton("بعدا بروزرسانی میکنم", new UpdateDialogEmptyListener(this));
            builder.setMessage("نسخه جدید و کامل تر از اپلیکیشن نصب شده بر روی گوشی شما آمده است");

            // Cancelable, so the user can also close the dialog with back without choosing either
            // button.
            builder.setCancelable(true);
            // For example, an online version of 53 shows the dialog, while 52 shows nothing.
            builder.create().show();
        }
    }
}
