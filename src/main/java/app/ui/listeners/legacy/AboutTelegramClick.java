package app.ui.listeners.legacy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.listeners.AppConfig;

import tv.dravidor.old.AboutUs;

/**
 * Unlike the newer listener, this one always uses the configured channel and never reads stored
 * prefs.
 */
public class AboutTelegramClick implements View.OnClickListener {
    public final AboutUs aboutUs;

    public AboutTelegramClick(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onClick(View v) {
        String uri = "https://telegram.me/";
        Intent telegram;
        uri += AppConfig.kanal;
        telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        aboutUs.startActivity(telegram);
    }
}
