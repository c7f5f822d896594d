/*
 * Tests the splash screen's three outcomes. A loaded config fills AppConfig and the MyPref
 * preferences before the menu opens, a failed load leaves both untouched, and a missing network
 * stops at a dialog. The navigation checks advance the main looper by 3 seconds before looking for
 * the next started activity.
 */
package tv.dravidor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.listeners.AppConfig;

public class SplashTest extends AppTest {

    @Test
    public void loadsTheConfigThenOpensTheMenu() throws Exception {
        // loadConfig returns the splash it drove, so the same activity is checked for its stored
        // preferences and its navigation.
        Splash splash = loadConfig();
        assertEquals("examplechannel", AppConfig.kanal);
        assertEquals("https://stream.example.com/live/playlist.m3u8", AppConfig.linkTv);
        SharedPreferences prefs = splash.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("firstconnect", false));
        assertEquals("exampleid", prefs.getString("idtelegram", ""));
        assertEquals("https://www.youtube.com/@example/live", prefs.getString("linkYoutube", ""));

        // Three seconds of looper time lets the delayed start run, after which the splash must
        // have started MainNewActivity and be finishing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aServerErrorShowsTheToastAndLoadsNothing() throws Exception {
        // Built without loadConfig, the splash must show one toast, leave AppConfig.dataLoaded
        // false and write no firstconnect key.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        until(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(AppConfig.dataLoaded);
        assertFalse(splash.getSharedPreferences("MyPref", Context.MODE_PRIVATE).contains("firstconnect"));
    }

    @Test
    public void withoutANetworkTheDialogClosesTheSplash() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info makes the shadow connectivity manager report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        // After the same 3 seconds nothing has started, the dialog is up, and the splash stays
        // open until its confirming button is pressed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(splash.isFinishing());
        positive();
        assertTrue(splash.isFinishing());
    }
}
