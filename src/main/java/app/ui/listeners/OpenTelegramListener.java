/*
 * Click listener that opens a fixed external profile link with a standard VIEW intent, letting the
 * system choose the app.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tv.dravidor.MainNewActivity;

public class OpenTelegramListener implements View.OnClickListener {

    public final MainNewActivity activity;

    public OpenTelegramListener(MainNewActivity mainactivity) {
        this.activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_admin"));
        this.activity.startActivity(intent1);
    }
}
