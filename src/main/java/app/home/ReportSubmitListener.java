/*
 * Button handler for a text input dialog. It checks the entered text; when the text passes, it
 * hands it to onSubmit and dismisses the dialog.
 */
package app.home;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import s.o.b.l;
import s.o.c.g;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.ui.home.HomeFragment;

public final class ReportSubmitListener implements DialogInterface.OnClickListener {
  public final HomeFragment fragment;
  public final EditText input;
  public final l onSubmit;


  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Editable reportBody = this.input.getText();
    g.d(reportBody, "reportBody");
    boolean valid;
    // When this check is true, the field shows the validation_empty error and the dialog stays
    // open so the user can correct the text.
    if (s.t.g.l(reportBody)) {
      this.input.setError(this.fragment.getString(R.string.validation_empty));
      valid = false;
    } else {
      valid = true;
    }

    if (valid) {
      // onSubmit gets a String copy of the text, so later edits to the field do not change what
      // was submitted.
      onSubmit.d(reportBody.toString());
    }

    // Dismissal comes after onSubmit, so the callback runs while the dialog is still showing.
    if (valid) {
      dialog.dismiss();
    }

  }


  public ReportSubmitListener(HomeFragment fragment, EditText input, l onSubmit) {
    this.fragment = fragment;
    this.input = input;
    this.onSubmit = onSubmit;
  }
}
