/*
 * Shows contact details from AppConfig on an About screen and attaches click listeners to the
 * share, channel, Telegram id, website and email views, each listener given this activity.
 */
package tv.dravidor.old;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.AppConfig;
import app.ui.listeners.legacy.AboutEmailClick;
import app.ui.listeners.legacy.AboutSiteToastClick;
import app.ui.listeners.legacy.AboutTelegramIdClick;
import app.ui.listeners.legacy.AboutShareClick;
import app.ui.listeners.legacy.AboutTelegramClick;

import tv.dravidor.R;
import tv.dravidor.ui.TextViewPlus;

public class AboutUs extends AppCompatActivity {
    public TextViewPlus versionText;
    public TextViewPlus ferekansText;
    public TextViewPlus kanalText;
    public TextViewPlus telegramText;
    public TextViewPlus emailText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        versionText = findViewById(R.id.version);
        kanalText = findViewById(R.id.kanal);
        telegramText = findViewById(R.id.idtelegram);
        emailText = findViewById(R.id.email);
        ferekansText = findViewById(R.id.tvferekans);

        // The version shown is a fixed string, not read from the installed package.
        versionText.setText("2.7.5");




        findViewById(R.id.shareapp).setOnClickListener(new AboutShareClick(this));

        findViewById(R.id.RL_1).setOnClickListener(new AboutTelegramClick(this));
        findViewById(R.id.RL_2).setOnClickListener(new AboutTelegramIdClick(this));
        findViewById(R.id.website).setOnClickListener(new AboutSiteToastClick(this));
        findViewById(R.id.RL_3).setOnClickListener(new AboutEmailClick(this));




        // Each value gets an "@" prefix, the email included; if a field is still null,
        // concatenation yields the text "@null".
        String telegramKanal = "@" + AppConfig.kanal;
        String telegramID = "@" + AppConfig.idTelegram;
        String email = "@" + AppConfig.email;

        kanalText.setText(telegramKanal);
        telegramText.setText(telegramID);
        emailText.setText(email);
        ferekansText.setText(AppConfig.ferekans);
    }
}
