package app.ui.listeners.legacy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.listeners.AppConfig;

import tv.dravidor.old.AboutUs;

/**
 * Always builds the link from the configured Telegram id, with no prefs branch or fallback.
 */
public class AboutTelegramIdClick implements View.OnClickListener {
    public final AboutUs aboutUs;

    public AboutTelegramIdClick(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onClick(View v) {
        String uri = "https://telegram.me/";
        Intent telegram;
            uri += AppConfig.idTelegram;
            telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        aboutUs.startActivity(telegram);
    }

}
