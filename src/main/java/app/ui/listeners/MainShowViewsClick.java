/*
 * Swaps the main screen from its progress view to its content by hiding the progress layout and
 * showing the contact, views, version and donate layouts.
 */
package app.ui.listeners;

import android.view.View;

import tv.dravidor.MainNewActivity;

public class MainShowViewsClick implements View.OnClickListener {
    public final MainNewActivity mainActivity;

    public MainShowViewsClick(MainNewActivity m) {
        mainActivity = m;
    }

    @Override
    public void onClick(View v) {
        mainActivity.progressLayout.setVisibility(View.GONE);
        mainActivity.contactLayout.setVisibility(View.VISIBLE);
        mainActivity.showViewsLayout.setVisibility(View.VISIBLE);
        mainActivity.versionLayout.setVisibility(View.VISIBLE);
        mainActivity.donateLayout.setVisibility(View.VISIBLE);
        // The voice layout is shown only when voiceMode is 1; otherwise its visibility is left as
        // it was.
        if (AppConfig.voiceMode == 1) {
            mainActivity.voiceLayout.setVisibility(View.VISIBLE);
        }
    }
}
