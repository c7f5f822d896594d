/*
 * Checks the older MainActivity and AboutUs screens against the loaded config: rows and texts are
 * compared on activities built before and after loadConfig, and clicks are checked through the
 * intents they start. Whenever a static AppConfig field is changed, a new activity is built
 * afterwards, so each check sees the state at that activity's creation.
 */
package tv.dravidor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.listeners.AppConfig;
import tv.dravidor.old.AboutUs;
import tv.dravidor.old.MainActivity;

public class OldScreensTest extends AppTest {

    @Test
    public void theOldMenuShowsItsRowsOnlyOnceLoaded() throws Exception {
        // Built before any config is loaded, the menu keeps its about and donate rows hidden.
        MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, empty.about_ll.getVisibility());
        assertEquals(View.GONE, empty.donate_ll.getVisibility());

        loadConfig();
        MainActivity loaded = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, loaded.about_ll.getVisibility());
        assertEquals(View.VISIBLE, loaded.donate_ll.getVisibility());
        assertEquals(AboutUs.class.getName(), click(loaded, R.id.RL_1).getComponent().getClassName());
        // Zeroing donateButton on top of a loaded config hides the donate row of the next activity
        // built.
        AppConfig.donateButton = 0;
        MainActivity noDonate = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, noDonate.donate_ll.getVisibility());
    }

    @Test
    public void aVersionAbove52OffersTheStorePage() throws Exception {
        // Version 53 is one above the threshold, so once onlineVersion shows it the update dialog
        // is up, and its confirming button opens the store page.
        answer("erfantv_lastversion", "{\"version\": 53}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> main.onlineVersion == 53);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        Intent store = positive();
        assertEquals("https://play.google.com/store/apps/details?id=tv.example", store.getDataString());
    }

    @Test
    public void aboutShowsTheLoadedContactsAndOpensThem() throws Exception {
        loadConfig();
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        // The contact texts come from loadConfig. The email text carries a leading @, while the
        // mail intent below uses the bare address.
        assertEquals("@examplechannel", about.kanalText.getText().toString());
        assertEquals("@exampleid", about.telegramText.getText().toString());
        assertEquals("@info@example.com", about.emailText.getText().toString());
        // The frequency text must equal whatever AppConfig.ferekans holds rather than a fixed
        // string.
        assertEquals(AppConfig.ferekans, about.ferekansText.getText().toString());

        assertEquals("https://telegram.me/examplechannel", click(about, R.id.RL_1).getDataString());
        assertEquals("https://telegram.me/exampleid", click(about, R.id.RL_2).getDataString());
        // The email and share clicks produce choosers, so the address list and the MIME type are
        // read from the wrapped intent.
        Intent email = click(about, R.id.RL_3).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"info@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Intent share = click(about, R.id.shareapp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The website row is checked only by its side effect: exactly one toast.
        click(about, R.id.website);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
