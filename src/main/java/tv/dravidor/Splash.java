/*
 * Fetches the app's remote configuration at start-up, copies it into AppConfig's static fields and
 * saves it to the "MyPref" preferences, then hands off after a fixed delay. onCreate opens the
 * preferences, builds the request queue and a fresh shared MediaPlayer, and only then calls
 * loadData, which needs both prefs and requestQueue to be set. The request's callbacks run later
 * on the main thread and set AppConfig.dataLoaded, which other screens read to choose between
 * server values and fallbacks. The delayed SplashCheckRunnable is posted separately from the
 * request, so it may run before any response arrives.
 */
package tv.dravidor;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.ui.listeners.AppConfig;
import app.ui.listeners.SplashCheckRunnable;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends AppCompatActivity  {

    /**
     * Created in onCreate before loadData runs; loadData adds to it without a null check.
     */
    public RequestQueue requestQueue;

    public static MediaPlayer mediaPlayer;

    public Context context;
    public SharedPreferences prefs;
    /**
     * Assigned in loadData from prefs and used by the success callback to record the
     * "firstconnect" flag, so it is null until loadData has run.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * Reports only whether the system has an active network at all: a null getActiveNetworkInfo
     * means none, and any non-null result counts as available without checking whether it is
     * connected.
     */
    public static boolean isNetworkAvailable(Splash splash) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }
    public void loadData() {


        // prefs must already be set, which onCreate guarantees by loading it before calling this
        // method.
        prefsEditor = prefs.edit();


        JSONObject jsonData = new JSONObject();
        String url = AppConfig.baseUrl + "/api/erfantv_getdata";
        // A POST carrying an empty JSON body; both callbacks run later on the main thread, after
        // onCreate has returned.
        final JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonData, (JSONObject response) -> {
            // Any missing key or wrong type throws JSONException and skips the rest of this block:
            // fields assigned before that key keep their new values, dataLoaded is not set and
            // nothing is saved.
            try {

                // Read here only for the log; the same key is read again below into AppConfig.
                int i = response.getInt("enable_btn_youtube");
                Log.e("Splash youtube:", String.valueOf(i));

                AppConfig.kanal = response.getString("kanal");
                AppConfig.idTelegram = response.getString("idtelegram");
                AppConfig.whatsapp = response.getString("whatsapp");
                AppConfig.email = response.getString("email");
                AppConfig.ferekans = response.getString("ferekans");
                AppConfig.website = response.getString("website");

                AppConfig.donateKharej = response.getString("donatekharej");
                AppConfig.donatePaypal = response.getString("donatepaypal");
                AppConfig.donateButton = response.getInt("donatebutton");


                AppConfig.linkTv = response.getString("link_tv");

                AppConfig.enableBtnYoutube = response.getInt("enable_btn_youtube");
                AppConfig.linkYoutube = response.getString("link_youtube");
                AppConfig.linkFullYoutube = response.getString("link_full_youtube");
                AppConfig.linkSwitchYoutube = response.getString("link_switch_youtube");
                AppConfig.linkTwitter = response.getString("link_twitter");
                AppConfig.enableBtnPeriscope = response.getInt("enable_btn_periscope");


                AppConfig.titr = response.getString("titr");
                AppConfig.tdBank = response.getString("tdbank");
                AppConfig.financial = response.getString("financial");
                AppConfig.accountNumber = response.getString("accountnumber");
                AppConfig.swiftCode = response.getString("swiftcode");
                AppConfig.nameAddress = response.getString("nameaddress");


                AppConfig.paypal = response.getString("paypal");
                AppConfig.emailDonate = response.getString("emaildonate");


                AppConfig.irBankTitle = response.getString("irbanktitle");
                AppConfig.irBankName = response.getString("irbankname");
                AppConfig.irShomareHesab = response.getString("irshomarehesab");
                AppConfig.irShomareKart = response.getString("irshomarekart");

                // Set only once every key above has been read, so a true value means all of these
                // AppConfig fields hold server data.
                AppConfig.dataLoaded = true;
                // saveSettings commits through its own editor on the same file; "firstconnect"
                // then goes through the field editor in a separate apply.
                saveSettings();
                prefsEditor.putBoolean("firstconnect", true);
                prefsEditor.apply();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            // On failure AppConfig keeps whatever values it held before, and dataLoaded is forced
            // false, so VideoPlayer and MainActivity use their fallbacks.
            Log.e("Splash", "getdata error");
            Toast.makeText(getApplicationContext(), "اشکال در ارتباط با سرور", Toast.LENGTH_SHORT).show();
            AppConfig.dataLoaded = false;

        });

        requestQueue.add(jsonRequest);
        // retry policy: 10 s timeout, one retry
        int socketTimeout = 10000;
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    public void scheduleSplash() {
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the runnable runs there after 3000 ms whether or not the request has answered.
        new Handler().postDelayed(new SplashCheckRunnable(this), 3000);
    }

    /**
     * Writes the current AppConfig values to "MyPref"; apply is asynchronous, so the file may
     * update after this returns. Most keys match the JSON field names, but the YouTube and Twitter
     * links are stored under camel-case keys such as "linkYoutube", which readers must use.
     */
    public void saveSettings(){
        // The same file name is read in onCreate.
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPref.edit();

        prefsEditor.putString("kanal", AppConfig.kanal);
        prefsEditor.putString("idtelegram", AppConfig.idTelegram);
        prefsEditor.putString("whatsapp", AppConfig.whatsapp);
        prefsEditor.putString("email", AppConfig.email);
        prefsEditor.putString("ferekans", AppConfig.ferekans);
        prefsEditor.putString("website", AppConfig.website);

        prefsEditor.putString("donateiran", AppConfig.donateIran);
        prefsEditor.putString("donatekharej", AppConfig.donateKharej);
        prefsEditor.putString("donatepaypal", AppConfig.donatePaypal);
        prefsEditor.putInt("donatebutton", AppConfig.donateButton);

        prefsEditor.putString("link_tv", AppConfig.linkTv);


        prefsEditor.putInt("enable_btn_youtube", AppConfig.enableBtnYoutube);

        prefsEditor.putString("linkYoutube", AppConfig.linkYoutube);
        prefsEditor.putString("linkFullYoutube", AppConfig.linkFullYoutube);
        prefsEditor.putString("linkSwitchYoutube", AppConfig.linkSwitchYoutube);
        prefsEditor.putString("linkTwitter", AppConfig.linkTwitter);

        prefsEditor.putInt("enable_btn_periscope", AppConfig.enableBtnPeriscope);



        prefsEditor.putString("titr", AppConfig.titr);
        prefsEditor.putString("tdbank", AppConfig.tdBank);
        prefsEditor.putString("financial", AppConfig.financial);
        prefsEditor.putString("accountnumber", AppConfig.accountNumber);
        prefsEditor.putString("swiftcode", AppConfig.swiftCode);
        prefsEditor.putString("nameaddress", AppConfig.nameAddress);

        prefsEditor.putString("paypal", AppConfig.paypal);
        prefsEditor.putString("emaildonate", AppConfig.emailDonate);

        prefsEditor.putString("irbanktitle", AppConfig.irBankTitle);
        prefsEditor.putString("irbankname", AppConfig.irBankName);
        prefsEditor.putString("irshomarehesab", AppConfig.irShomareHesab);
        prefsEditor.putString("irshomarekart", AppConfig.irShomareKart);

        prefsEditor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded first because loadData, called at the end of onCreate, takes its editor from this
        // field.
        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);


        ProgressBar progressBar = findViewById(R.id.progress);

        context = this;
        setContentView(R.layout.activity_splash);


        requestQueue = Volley.newRequestQueue(getApplicationContext());
        // Static and shared with RadioActivity, which configures and prepares it; Splash must run
        // first or that access fails. The player of an earlier Splash is released first.
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = new MediaPlayer();

        // loadData only queues the request and returns at once, so the splash timer starts at
        // about the same moment the request is sent.
        loadData();
        scheduleSplash();
    }
}
