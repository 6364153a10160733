/*
 * Opens a report dialog for one comment when a dialog option is clicked. The dialog has a text
 * field, OK and cancel buttons. After show, OK's click handler is replaced, so a
 * CommentReportSubmitListener handles each press and decides on dismissal. Cancel uses the shared
 * CancelClickListener.instance.
 */
package app.emotion.comment

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import xyz.dravanix.emotiontrashcan.R
import xyz.dravanix.emotiontrashcan.model.Comment

class ReportOptionClickListener(
    private val commentHolder: CommentActivityHolder,
    private val comment: Comment
) : DialogInterface.OnClickListener {
    /**
     * Both the clicked dialog and which are ignored, so every option wired to this listener opens
     * the same report dialog.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val activity = commentHolder.activity
        val comment = comment
        // activity!! throws if the holder has no activity at click time.
        val builder = AlertDialog.Builder(activity!!)
            .setTitle(activity.getString(R.string.title_report))
            .setMessage(activity.getString(R.string.message_report))
        val view = activity.layoutInflater.inflate(R.layout.dialog_report, null)
        val editText = view.findViewById<View>(R.id.reportEditText) as EditText
        // This OK listener is overridden below; getButton returns the button only after show has
        // run.
        val reportDialog = builder.setView(view)
            .setPositiveButton(
                android.R.string.ok,
                CommentReportSubmitListener(
                    activity,
                    editText,
                    comment
                )
            )
            .setNegativeButton(android.R.string.cancel, CancelClickListener.instance)
            .create()
        reportDialog.show()
        // The OK handler dismisses only valid text; blank text keeps the dialog open with its error.
        reportDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            CommentReportSubmitListener(activity, editText, comment).onClick(reportDialog, DialogInterface.BUTTON_POSITIVE)
        }
    }
}
