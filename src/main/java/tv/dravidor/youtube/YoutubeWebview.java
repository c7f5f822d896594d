/*
 * Web screen that loads the URL stored in the private "MyPref" preferences under linkKey;
 * subclasses pick another key.
 */
package tv.dravidor.youtube;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import tv.dravidor.R;

/**
 * Shows the link that Splash saved in "MyPref" under linkKey.
 */
public class YoutubeWebview extends AppCompatActivity {
    /**
     * Subclass constructors overwrite it, as Periscope does, before onCreate reads it.
     */
    public String linkKey = "linkYoutube";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString(linkKey, ""));
    }
}
