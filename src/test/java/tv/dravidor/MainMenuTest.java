/*
 * Drives the main menu activity under Robolectric: each test builds a fresh MainNewActivity,
 * clicks its buttons through the inherited click helper, and checks the started intent, the latest
 * alert dialog or the visibility of its layout sections. Static state outside the activity, namely
 * AppConfig.voiceMode and the answer registered for erfantv_lastversion, is set before each
 * activity is built, and the checks run on the screens built afterwards.
 */
package tv.dravidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.listeners.AppConfig;
import tv.dravidor.radio.RadioActivity;
import tv.dravidor.twitter.Periscope;
import tv.dravidor.youtube.YoutubeWebview;

public class MainMenuTest extends AppTest {

    /**
     * Returns the message of the most recent alert dialog only while it is showing. It returns
     * null when no dialog exists or the latest one was dismissed, so an earlier dialog never
     * passes as a new one.
     */
    static CharSequence dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage() : null;
    }

    @Test
    public void eachButtonOpensItsScreenDialogOrIntent() {
        MainNewActivity menu = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // Each row pairs a button id with the activity class its click must target, and Object[][]
        // holds both kinds, hence the casts below. For example, a click on R.id.tv must yield an
        // intent whose component class name is VideoPlayer's.
        Object[][] screens = {{R.id.tv, VideoPlayer.class}, {R.id.contact, ContactUs.class},
                {R.id.contact_ostad, ContactOstad.class}, {R.id.donate, DonateActivity.class},
                {R.id.radio, RadioActivity.class}};
        for (Object[] screen : screens) {
            assertEquals(((Class<?>) screen[1]).getName(),
                    click(menu, (Integer) screen[0]).getComponent().getClassName());
        }
        assertEquals("https://t.me/example_admin", click(menu, R.id.telegram).getDataString());
        // Share goes through a chooser, so the store link is looked for in the text of the wrapped
        // intent, not in the chooser itself.
        Intent share = click(menu, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=tv.example"));

        click(menu, R.id.frequency);
        assertEquals("Eutelsat 7B 11262 H 27500 3/4", dialogMessage());
        // These two buttons reach their screens only through a dialog, and positive() supplies the
        // intent that follows its confirming button.
        click(menu, R.id.youtube);
        assertEquals(YoutubeWebview.class.getName(), positive().getComponent().getClassName());
        click(menu, R.id.periscope);
        assertEquals(Periscope.class.getName(), positive().getComponent().getClassName());

        // The exit button must make clickUnlessExit return false and leave the menu finishing.
        assertFalse(Device.clickUnlessExit(menu.findViewById(R.id.exit)));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theVersionCheckPromptsOnlyAbove52() throws Exception {
        // The prompt threshold sits between 52 and 53: an online version of 52 leaves updateNeeded
        // false and shows no dialog, while 53 sets it and puts the prompt up unasked.
        answer("erfantv_lastversion", "{\"version\": 52}");
        MainNewActivity current = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // The check waits for onlineVersion to reach 52 before reading updateNeeded, which is
        // derived from it.
        until(() -> current.onlineVersion == 52);
        assertFalse(current.updateNeeded);
        assertNull(dialogMessage());
        // On an up-to-date menu the version button answers with a dialog message rather than an
        // intent.
        click(current, R.id.version);
        // "... the latest version ..."
        assertTrue(dialogMessage().toString().contains("\u0622\u062e\u0631\u06cc\u0646"));

        answer("erfantv_lastversion", "{\"version\": 53}");
        MainNewActivity outdated = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        until(() -> outdated.updateNeeded);
        // After the wait, the newest alert dialog is the outdated menu's own prompt, since the
        // first menu's version dialog came earlier.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        click(outdated, R.id.version);
        // "... an old version ... please update"
        assertTrue(dialogMessage().toString().contains("\u0642\u062f\u06cc\u0645\u06cc"));
        // Pressing the version button on the outdated menu also clears updateNeeded.
        assertFalse(outdated.updateNeeded);
    }

    @Test
    public void showViewsRevealsTheVoiceSectionOnlyInVoiceMode() {
        // Runs the same checks with voiceMode 0 and 1. The mode is set before each activity is
        // built, and only the voice section's expected visibility depends on it.
        for (int voiceMode = 0; voiceMode <= 1; voiceMode++) {
            AppConfig.voiceMode = voiceMode;
            MainNewActivity menu = Robolectric.buildActivity(MainNewActivity.class).setup().get();
            assertEquals(View.GONE, menu.contactLayout.getVisibility());
            // The contact section starts hidden. After this click the progress layout hides and
            // the four other sections come up.
            click(menu, R.id.show_views);
            assertEquals(View.GONE, menu.progressLayout.getVisibility());
            for (View section : new View[]{menu.contactLayout, menu.showViewsLayout, menu.versionLayout, menu.donateLayout}) {
                assertEquals(View.VISIBLE, section.getVisibility());
            }
            assertEquals(voiceMode == 1 ? View.VISIBLE : View.GONE, menu.voiceLayout.getVisibility());
        }
    }
}
