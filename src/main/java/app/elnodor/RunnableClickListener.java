/*
 * Adapts a no-argument function to a dialog button listener; any click runs the stored action,
 * ignoring the dialog and the button index, and a null action fails only at click time.
 */
package app.elnodor;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final s.o.b.a action;

    public RunnableClickListener(s.o.b.a action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.action.invoke();
    }
}
