/*
 * Click listener on ContactUs that opens a messaging link for a phone number taken from one of
 * three sources.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tv.dravidor.ContactUs;

public class WhatsappListener implements View.OnClickListener {

    public final ContactUs contactUs;

    public WhatsappListener(ContactUs contactUsActivity) {
        this.contactUs = contactUsActivity;
    }

    @Override
    public void onClick(View view) {
        // Built before any branch, but only the first branch uses it.
        StringBuilder sb = new StringBuilder();
        sb.append("https://api.whatsapp.com/send?phone=");
        sb.append(AppConfig.whatsapp);
        String addr_str = sb.toString();
        // The number comes from, in order: AppConfig when loaded, a fixed fallback before
        // "firstconnect" is set, otherwise the stored "whatsapp" pref.
        if (AppConfig.dataLoaded) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(addr_str));
            this.contactUs.startActivity(intent);
            return;
        }
        // The default of false sends first launches, before the pref exists, to the fixed number.
        if (!this.contactUs.prefs.getBoolean("firstconnect", false)) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("https://api.whatsapp.com/send?phone=+61400000000"));
            this.contactUs.startActivity(intent2);
            return;
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append("https://api.whatsapp.com/send?phone=");
        // A missing whatsapp pref appends an empty string, so the link carries no number.
        sb3.append(this.contactUs.prefs.getString("whatsapp", ""));
        String addr_str2 = sb3.toString();
        Intent intent3 = new Intent("android.intent.action.VIEW");
        intent3.setData(Uri.parse(addr_str2));
        this.contactUs.startActivity(intent3);
    }
}
