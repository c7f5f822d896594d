/*
 * Opens a Telegram link in a view intent. The handle comes from loaded config first, then from the
 * saved "idtelegram" preference once "firstconnect" is true, and otherwise a fixed support link is
 * used.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tv.dravidor.ContactUs;

public class ContactUsTelegramIdClick implements View.OnClickListener {
    public final ContactUs contactUs;

    public ContactUsTelegramIdClick(ContactUs c) {
        contactUs = c;
    }

    @Override
    public void onClick(View v) {
        String uri = "https://telegram.me/";
        Intent telegram;
        if (AppConfig.dataLoaded) {
            uri += AppConfig.idTelegram;
            telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        } else if (contactUs.prefs.getBoolean("firstconnect", false))
            telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(uri + contactUs.prefs.getString("idtelegram", "")));
        else
            telegram = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/examplesupport"));
        contactUs.startActivity(telegram);
    }
}
