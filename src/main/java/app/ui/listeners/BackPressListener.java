/*
 * Click listener that calls onBackPressed on its ContactOstad activity.
 */
package app.ui.listeners;

import android.view.View;

import tv.dravidor.ContactOstad;

public class BackPressListener implements View.OnClickListener {
    public final ContactOstad ostad;

    public BackPressListener(ContactOstad activity) {
        ostad = activity;
    }

    @Override
    public void onClick(View view) {
        ostad.onBackPressed();
    }
}
