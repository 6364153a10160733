/*
 * Dialog listener that cancels the clicked dialog whatever button was pressed; INSTANCE lets all
 * such dialogs share one stateless object.
 */
package app.elnodor;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
