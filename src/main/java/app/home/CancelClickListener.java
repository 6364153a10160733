/*
 * Stateless dialog button listener, shared as one instance, that cancels the dialog whichever
 * button fired the click.
 */
package app.home;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
  public static final CancelClickListener instance;


  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }

  static {
    CancelClickListener listener = new CancelClickListener();
    instance = listener;
  }
}
