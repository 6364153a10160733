/*
 * Runs when the report entry of a gossip row's menu is picked. It builds a dialog around
 * dialog_report's text field, with OK wired to one ReportSubmitListener that carries a
 * ReportBodyCallback for this emotion. After show(), the OK button's click is replaced so that
 * pressing it calls that same listener directly, and the dialog's own dismiss on click is
 * bypassed.
 */
package app.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.model.Emotion;

/**
 * The "신고" entry of a gossip row's menu: asks for the report text, which ReportSubmitListener
 * checks before ReportBodyCallback stores it.
 */
public final class ReportOptionListener implements DialogInterface.OnClickListener {
    public final ReportItemAction owner;
    public final Emotion emotion;

    public ReportOptionListener(ReportItemAction owner, Emotion emotion) {
        this.owner = owner;
        this.emotion = emotion;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = owner.view.getContext();
        // The parent is null because setView hands the root to the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_report, null);
        EditText editText = (EditText) view.findViewById(R.id.reportEditText);
        // One submit instance serves both the builder's button and the replacement click below, so
        // both paths share its text field and callback.
        final ReportSubmitListener submit = new ReportSubmitListener(owner.fragment, editText, new ReportBodyCallback(this, emotion));
        final AlertDialog reportDialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.title_report))
                .setMessage(context.getString(R.string.message_report))
                .setView(view)
                .setPositiveButton(android.R.string.ok, submit)
                .setNegativeButton(android.R.string.cancel, CancelClickListener.instance)
                .create();
        // The button override has to come after show(), since getButton is only reliable once the
        // dialog has been shown.
        reportDialog.show();
        // ReportSubmitListener dismisses only valid text; blank text keeps the dialog open with its error.
        reportDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                submit.onClick(reportDialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
    }
}
