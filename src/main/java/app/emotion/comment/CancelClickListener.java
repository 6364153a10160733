/*
 * A stateless dialog button handler that cancels the clicked dialog whatever button was pressed,
 * so the one shared instance suits any dialog.
 */
package app.emotion.comment;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
