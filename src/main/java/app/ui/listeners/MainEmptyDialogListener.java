/*
 * Dialog click handler whose constructor and onClick do nothing; the activity argument is not
 * kept.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import tv.dravidor.MainNewActivity;

public class MainEmptyDialogListener implements DialogInterface.OnClickListener {
    public MainEmptyDialogListener(MainNewActivity a) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
