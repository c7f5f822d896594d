/*
 * Opens a PayPal donation page in a view intent. The URL comes from loaded config, else from the
 * saved "paypal" preference once "firstconnect" is true, else a fixed PayPal address.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tv.dravidor.DonateActivity;

public class DonatePaypalClick implements View.OnClickListener {
    public final DonateActivity donateActivity;

    public DonatePaypalClick(DonateActivity donateActivity) {
        this.donateActivity = donateActivity;
    }

    @Override
    public void onClick(View v) {
        Intent paypal;
        if (AppConfig.dataLoaded) {
            // The config value is parsed as a complete URL with no base prefix, unlike the
            // Telegram handlers.
            paypal = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.paypal));
        } else if (donateActivity.prefs.getBoolean("firstconnect", false))
            paypal = new Intent(Intent.ACTION_VIEW, Uri.parse(donateActivity.prefs.getString("paypal", "")));
        else
            paypal = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.paypal.com/cgi-bin/webscr"));
        donateActivity.startActivity(paypal);
    }
}
