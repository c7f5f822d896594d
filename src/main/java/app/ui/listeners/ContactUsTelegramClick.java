/*
 * Opens a Telegram link in a view intent. The handle comes from loaded config first, then from the
 * saved "kanal" preference once "firstconnect" is true, and otherwise a fixed channel link is
 * used.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tv.dravidor.ContactUs;

public class ContactUsTelegramClick implements View.OnClickListener {
    public final ContactUs contactUs;

    public ContactUsTelegramClick(ContactUs contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onClick(View v) {
        String uri = "https://telegram.me/";
        Intent telegram;
        if (AppConfig.dataLoaded) {
            uri += AppConfig.kanal;
            telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        } else if (contactUs.prefs.getBoolean("firstconnect", false))
            telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(uri + contactUs.prefs.getString("kanal", "")));
        else
            telegram = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/exampletv"));
        contactUs.startActivity(telegram);
    }
}
