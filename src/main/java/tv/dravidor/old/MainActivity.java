/*
 * Shows the main menu, wiring its about, play and donate entries to listener classes that receive
 * this activity. Donate visibility follows AppConfig.donateButton, but both donate and about are
 * hidden when Splash's config request has not succeeded. It also posts a latest-version request
 * whose response is handled by OldVersionListener or OldVersionErrorListener.
 */
package tv.dravidor.old;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.ui.listeners.AppConfig;
import app.ui.listeners.legacy.MainAboutOpenClick;
import app.ui.listeners.legacy.MainDonateOpenClick;
import app.ui.listeners.legacy.MainEmptyClick;
import app.ui.listeners.legacy.OldVersionListener;
import app.ui.listeners.legacy.OldVersionErrorListener;

import org.json.JSONObject;

import tv.dravidor.R;

public class MainActivity extends AppCompatActivity {

    public RequestQueue requestQueue;
    public int onlineVersion;
    public RelativeLayout donate_ll;
    public RelativeLayout about_ll;
    public Context context;

    public String logTag = "mMainActivity";




    /**
     * requestQueue must be set first; onCreate creates it before calling this.
     */
    public void checkLastVersion(){
        final JSONObject jsonData = new JSONObject();
        String url = AppConfig.baseUrl + "/api/erfantv_lastversion";
        // A POST with an empty JSON body; the result is handled by OldVersionListener.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonData, new OldVersionListener(this),new OldVersionErrorListener(this));
        requestQueue.add(jsonRequest);
        // retry policy: 10 s timeout, one retry
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        context = this;

        requestQueue = Volley.newRequestQueue(getApplicationContext());

        donate_ll = findViewById(R.id.RL_2);
        about_ll = findViewById(R.id.RL_1);


        about_ll.setOnClickListener(new MainAboutOpenClick(this));

        findViewById(R.id.tv_play).setOnClickListener(new MainEmptyClick(this));
        donate_ll.setOnClickListener(new MainDonateOpenClick(this));


        // Only 1 and 0 change visibility; any other value, say 2, leaves the layout's own setting.
        int i = AppConfig.donateButton;
        if(i==1)
            donate_ll.setVisibility(View.VISIBLE);
        else if(i == 0)
            donate_ll.setVisibility(View.GONE);

        // The request is asynchronous, so the dataLoaded check below runs before any version
        // response.
        checkLastVersion();
        // Overrides the donateButton choice above: with no loaded config, donate stays hidden even
        // when donateButton is 1.
        if(!AppConfig.dataLoaded) {
            donate_ll.setVisibility(View.GONE);
            about_ll.setVisibility(View.GONE);
        }

    }
}
