package tv.dravidor.old;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import b.a.a.m;
import b.p.P;

import c.a.b.a.i;
import c.a.b.f_2;
import c.a.b.q;
import c.a.b.r;

import app.ui.listeners.AppConfig;
import app.ui.listeners.legacy.MainAboutOpenClick;
import app.ui.listeners.legacy.MainDonateOpenClick;
import app.ui.listeners.legacy.MainEmptyClick;
import app.ui.listeners.legacy.OldVersionListener;
import app.ui.listeners.legacy.OldVoiceErrorListener;

import org.json.JSONObject;

import tv.dravidor.R;

public class MainActivity extends m {

    public r requestQueue;
    public int unusedCount ;
    public RelativeLayout donate_ll;
    public RelativeLayout ll;
    public Context context;

    public String logTag = "mMainActivity";




    public void checkLastVersion(){
        final JSONObject jsonData = new JSONObject();
        String url = AppConfig.baseUrl + "/api/erfantv_lastversion";
        // Method 1 is a POST with an empty JSON body; the result is handled by OldVersionListener.
        q jsonRequest = new i(1, url, jsonData, new OldVersionListener(this),new OldVoiceErrorListener(this));
        requestQueue.a(jsonRequest);
        // retry policy: 10 s timeout, one retry
        f_2 policy = new f_2(10000, 1, 1.0f);
        jsonRequest.m = policy;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        context = this;

        requestQueue = P.d(getApplicationContext());

        donate_ll = (RelativeLayout) findViewById(R.id.RL_2);
        ll = (RelativeLayout) findViewById(R.id.RL_1);


        ll.setOnClickListener(new MainAboutOpenClick(this));

        findViewById(R.id.tv_play).setOnClickListener(new MainEmptyClick(this));
        donate_ll.setOnClickListener(new MainDonateOpenClick(this));


        // Any value other than 0 or 1 leaves the layout's default visibility.
        int i = AppConfig.donateButton;
        if(i==1)
            donate_ll.setVisibility(View.VISIBLE);
        else if(i == 0)
            donate_ll.setVisibility(View.GONE);

        checkLastVersion();
        // Overrides the check above: without fetched data both the about and donate rows are
        // hidden.
        if(!AppConfig.dataLoaded) {
            donate_ll.setVisibility(View.GONE);
            ll.setVisibility(View.GONE);
        }

    }
}
