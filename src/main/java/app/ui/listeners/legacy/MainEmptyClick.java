/*
 * View click handler that does nothing; the activity passed to the constructor is not stored.
 */
package app.ui.listeners.legacy;

import android.view.View;

import tv.dravidor.old.MainActivity;

public class MainEmptyClick implements View.OnClickListener {

    public MainEmptyClick(MainActivity mainActivity) {
    }

    @Override
    public void onClick(View v) {
    }
}
