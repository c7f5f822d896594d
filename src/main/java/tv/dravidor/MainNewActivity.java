/*
 * Main menu screen. onCreate opens preferences, builds a Volley request queue, looks up six layout
 * views, gives thirteen views click listeners that each hold this activity, and last calls
 * checkLastVersion. That method either posts an empty JSON object to the version endpoint, with
 * replies going to MainVersionListener or MainVersionErrorListener, or, once updateNeeded is true,
 * shows a cancelable dialog and sends nothing. reset clears that state so the next check queries
 * again.
 */
package tv.dravidor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.ui.listeners.AppConfig;
import app.ui.listeners.FilterWarningListener;
import app.ui.listeners.MainContactOpenClick;
import app.ui.listeners.MainEmptyDialogListener;
import app.ui.listeners.MainExitClick;
import app.ui.listeners.MainShowViewsClick;
import app.ui.listeners.MainVersionListener;
import app.ui.listeners.MainVideoPlayerClick;
import app.ui.listeners.MainVersionErrorListener;
import app.ui.listeners.OldVersionListener;
import app.ui.listeners.OpenContactOstadListener;
import app.ui.listeners.OpenDonateListener;
import app.ui.listeners.OpenRadioListener;
import app.ui.listeners.OpenTelegramListener;
import app.ui.listeners.ShareAppListener;
import app.ui.listeners.ShowFrequencyListener;
import app.ui.listeners.YoutubeWarningListener;

import org.json.JSONObject;

public class MainNewActivity extends AppCompatActivity {

    /**
     * Null until onCreate builds it; checkLastVersion adds to it, so calling that method earlier
     * would throw NullPointerException.
     */
    public RequestQueue requestQueue;
    /**
     * The activity itself, kept for AlertDialog.Builder, which needs an activity context rather
     * than the application one.
     */
    public Context context;
    public SharedPreferences prefs;
    public String logTag = "MainNewActivity";

    /**
     * 0 by default and after reset; nothing in this class reads it.
     */
    public int onlineVersion;
    public boolean updateNeeded;

    /**
     * Found once in onCreate; null before it.
     */
    public View progressLayout;
    public View contactLayout;
    public View showViewsLayout;
    public View versionLayout;
    public View donateLayout;
    public View voiceLayout;

    /**
     * Asks the server for its version while no update is known; once MainVersionListener has set
     * updateNeeded, shows the update prompt instead.
     */
    public void checkLastVersion() {
        // With an update known the method returns after the dialog, so no request goes out; each
        // later call shows the dialog again until reset clears the flag.
        if (updateNeeded) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("نسخه جدید و کامل تر از اپلیکیشن نصب شده بر روی گوشی شما آمده است");
            builder.setPositiveButton("بعدا بروزرسانی میکنم", new MainEmptyDialogListener(this));
            // Back dismisses it without any button.
            builder.setCancelable(true);
            builder.create().show();
            return;
        }
        // Sent as the POST body, so the request carries "{}" and no fields.
        JSONObject jsonData = new JSONObject();
        String url = AppConfig.baseUrl + "/api/erfantv_lastversion";
        // Volley sends this on its worker threads and calls one of the two listeners on the main
        // thread, each holding this activity.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonData, new MainVersionListener(this), new MainVersionErrorListener(this));
        requestQueue.add(jsonRequest);
        // retry policy: 10 s timeout, one retry
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Forgets the update found, once the version dialog has told of it.
     */
    public void reset() {
        // With both back at their defaults, the next checkLastVersion sends a request instead of
        // showing the dialog.
        updateNeeded = false;
        onlineVersion = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);

        context = this;
        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Built from the application context, one per created activity.
        requestQueue = Volley.newRequestQueue(getApplicationContext());

        progressLayout = findViewById(R.id.progress_layout);
        contactLayout = findViewById(R.id.contact_layout);
        showViewsLayout = findViewById(R.id.show_views_layout);
        versionLayout = findViewById(R.id.version_layout);
        donateLayout = findViewById(R.id.donate_layout);
        voiceLayout = findViewById(R.id.voice_layout);

        findViewById(R.id.tv).setOnClickListener(new MainVideoPlayerClick(this));
        findViewById(R.id.contact).setOnClickListener(new MainContactOpenClick(this));
        findViewById(R.id.contact_ostad).setOnClickListener(new OpenContactOstadListener(this));
        findViewById(R.id.donate).setOnClickListener(new OpenDonateListener(this));
        findViewById(R.id.radio).setOnClickListener(new OpenRadioListener(this));
        findViewById(R.id.telegram).setOnClickListener(new OpenTelegramListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareAppListener(this));
        findViewById(R.id.frequency).setOnClickListener(new ShowFrequencyListener(this));
        findViewById(R.id.youtube).setOnClickListener(new YoutubeWarningListener(this));
        findViewById(R.id.periscope).setOnClickListener(new FilterWarningListener(this));
        findViewById(R.id.version).setOnClickListener(new OldVersionListener(this));
        findViewById(R.id.exit).setOnClickListener(new MainExitClick(this));
        findViewById(R.id.show_views).setOnClickListener(new MainShowViewsClick(this));

        // Last, because it needs context and requestQueue, both set above.
        checkLastVersion();
    }
}
