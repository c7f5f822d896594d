/*
 * Routes a tap to the held DonateActivity's onBackPressed, so the on-screen back control acts like
 * the system back action.
 */
package app.ui.listeners;

import android.view.View;

import tv.dravidor.DonateActivity;

public class DonateBackClick implements View.OnClickListener {
    public final DonateActivity donateActivity;

    public DonateBackClick(DonateActivity donateActivity) {
        this.donateActivity = donateActivity;
    }

    @Override
    public void onClick(View v) {
        donateActivity.onBackPressed();
    }
}
