/*
 * No-op dialog button handler; the OldVersionListener passed to the constructor is ignored and
 * onClick has no effect.
 */
package app.ui.listeners.legacy;

import android.content.DialogInterface;

public class UpdateDialogEmptyListener implements DialogInterface.OnClickListener {
    public UpdateDialogEmptyListener(OldVersionListener oldVersionListener) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
