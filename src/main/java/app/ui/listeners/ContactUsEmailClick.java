package app.ui.listeners;

import android.view.View;

import b.f.a.l;

import tv.dravidor.ContactUs;

/**
 * Builds and launches an email intent through builder l. The recipient comes from config, from
 * stored prefs after "firstconnect", or from a fixed fallback address.
 */
public class ContactUsEmailClick implements View.OnClickListener {
    public final ContactUs contactUs;

    public ContactUsEmailClick(ContactUs c) {
        this.contactUs = c;
    }

    @Override
    public void onClick(View v) {
        l builder;
        if (AppConfig.dataLoaded) {
            builder = new l(contactUs);
            builder.b.setType("message/rfc822");
            builder.a(AppConfig.email);
            builder.b.putExtra("android.intent.extra.SUBJECT", "\u0627\u06cc\u0645\u06cc\u0644 \u0627\u0632 \u0637\u0631\u0641 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 TV");
            builder.b.putExtra("android.intent.extra.TEXT", (CharSequence) "");
        } else if (contactUs.prefs.getBoolean("firstconnect", false)) {
            builder = new l(contactUs);
            builder.b.setType("message/rfc822");
            builder.a(this.contactUs.prefs.getString("email", ""));
            builder.b.putExtra("android.intent.extra.SUBJECT", "\u0627\u06cc\u0645\u06cc\u0644 \u0627\u0632 \u0637\u0631\u0641 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 TV");
            builder.b.putExtra("android.intent.extra.TEXT", (CharSequence) "");
        } else {
            builder = new l(contactUs);
            builder.b.setType("message/rfc822");
            builder.a("support@example.com");
            builder.b.putExtra("android.intent.extra.SUBJECT", "\u0627\u06cc\u0645\u06cc\u0644 \u0627\u0632 \u0637\u0631\u0641 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 TV");
            builder.b.putExtra("android.intent.extra.TEXT", (CharSequence) "");
        }
        // The chooser title is set after the recipient branches, so every branch gets the same
        // title. It must be set before builder.a() launches.
        builder.c = "    \u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644    ";
        builder.a();
    }
}
