/*
 * Opens the secondary screens one at a time and checks where their values come from: each is built
 * with open(), clicked through the inherited helper, and compared before and after loadConfig.
 * Several checks click again on the same activity after changing prefs or AppConfig, which shows
 * those screens read the values at click time rather than when created.
 */
package tv.dravidor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ui.listeners.AppConfig;
import tv.dravidor.twitter.Periscope;
import tv.dravidor.youtube.YoutubeWebview;

public class ScreensTest extends AppTest {

    /**
     * Runs the create-to-resume lifecycle through setup() and returns the activity.
     */
    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Asserts the intent is a chooser and returns the recipient list of the intent it wraps.
     */
    static String[] emailTo(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringArrayExtra(Intent.EXTRA_EMAIL);
    }

    @Test
    public void liveTvPlaysTheLoadedLinkElseTheFixedStream() throws Exception {
        // Without a loaded config, the video view gets the fixed stream address. After loadConfig,
        // a newly opened player uses AppConfig.linkTv instead.
        VideoView fixed = open(VideoPlayer.class).findViewById(R.id.vdVw);
        assertEquals("http://203.0.113.10:1935/streamtv/live/playlist.m3u8", shadowOf(fixed).getVideoURIString());
        loadConfig();
        VideoView loaded = open(VideoPlayer.class).findViewById(R.id.vdVw);
        assertEquals(AppConfig.linkTv, shadowOf(loaded).getVideoURIString());
    }

    @Test
    public void contactValuesComeFromTheConfigElseThePrefsElseTheFallback() throws Exception {
        // With neither config nor saved prefs, every button gives its fallback value.
        ContactUs contact = open(ContactUs.class);
        assertEquals("https://telegram.me/exampletv", click(contact, R.id.telegram).getDataString());
        assertEquals("https://api.whatsapp.com/send?phone=+61400000000", click(contact, R.id.whatsapp).getDataString());
        assertArrayEquals(new String[]{"support@example.com"}, emailTo(click(contact, R.id.email)));

        // commit() writes synchronously, so firstconnect and the saved channel are in place before
        // the next click on the same activity picks them up.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putBoolean("firstconnect", true).putString("kanal", "savedtv").commit();
        assertEquals("https://telegram.me/savedtv", click(contact, R.id.telegram).getDataString());

        loadConfig();
        // Overriding kanal after loadConfig gives a value no other source holds, so the link
        // proves the static config field wins over the saved channel.
        AppConfig.kanal = "loadedtv";
        assertEquals("https://telegram.me/loadedtv", click(contact, R.id.telegram).getDataString());
        assertEquals("https://telegram.me/exampleid", click(contact, R.id.idtelegram).getDataString());
        assertEquals("https://api.whatsapp.com/send?phone=+61400000001", click(contact, R.id.whatsapp).getDataString());
        assertArrayEquals(new String[]{"info@example.com"}, emailTo(click(contact, R.id.email)));
        click(contact, R.id.back);
        assertTrue(contact.isFinishing());
    }

    @Test
    public void contactOstadMailsTheFixedAddress() {
        ContactOstad ostad = open(ContactOstad.class);
        // No config is loaded here, and the recipient is the fixed address.
        assertArrayEquals(new String[]{"contact@mail.example"}, emailTo(click(ostad, R.id.email)));
        click(ostad, R.id.back);
        assertTrue(ostad.isFinishing());
    }

    @Test
    public void donateOpensThePaypalLink() throws Exception {
        DonateActivity donate = open(DonateActivity.class);
        assertEquals("https://www.paypal.com/cgi-bin/webscr", click(donate, R.id.paypal).getDataString());
        // The donation link changes on the same activity after loadConfig, so it too is read at
        // click time.
        loadConfig();
        assertEquals("https://www.paypal.com/donate?id=example", click(donate, R.id.paypal).getDataString());
        click(donate, R.id.back);
        assertTrue(donate.isFinishing());
    }

    @Test
    public void youtubeAndPeriscopeShowTheirSavedLinks() throws Exception {
        // Both web screens are opened after loadConfig, which also stores links in the MyPref
        // preferences, as SplashTest shows. Each web view's last loaded URL must be its saved
        // link.
        loadConfig();
        WebView youtube = open(YoutubeWebview.class).findViewById(R.id.webview);
        assertEquals("https://www.youtube.com/@example/live", shadowOf(youtube).getLastLoadedUrl());
        WebView periscope = open(Periscope.class).findViewById(R.id.webview);
        assertEquals("https://www.pscp.tv/example", shadowOf(periscope).getLastLoadedUrl());
    }
}
