package xyz.dravanix.emotiontrashcan.ui.dump;

import app.ui.dialog.LoadingDialogFragment;

/**
 * The dump button's click consumer: DumpActivity fills in what a click does; the save callbacks
 * reach the screen and its loading dialog through it.
 */
public abstract class DumpPostAction implements q.c.p.c {
    public final DumpActivity activity;
    public final LoadingDialogFragment loadingDialog;

    public DumpPostAction(DumpActivity activity, LoadingDialogFragment loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }
}
