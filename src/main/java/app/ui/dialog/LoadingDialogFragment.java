/*
 * Dialog fragment that inflates the dialog_loading layout as a progress overlay.
 * ReportDialogFragment creates one on each send click and passes it to I0 once the report write
 * succeeds.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import s.o.c.g;

import xyz.dravanix.emotiontrashcan.R;

public final class LoadingDialogFragment extends o.m.b.c {
  @Override public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    g.e(inflater, "inflater");
    View view = inflater.inflate(R.layout.dialog_loading, container, false);
    Dialog d = this.j0;
    if (d != null) {
      Window window = d.getWindow();
      if (window != null) {
        // Color 0 is fully transparent, so only the layout itself is drawn, not the default dialog
        // background.
        window.setBackgroundDrawable(new ColorDrawable(0));
      }
    }

    return view;
  }


  @Override
  public void a0() {
    super.a0();
  }
}
