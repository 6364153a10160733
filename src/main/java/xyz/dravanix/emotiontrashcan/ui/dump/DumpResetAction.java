/*
 * Action holding the shared loading dialog; DumpActivity wraps its click observer with it, and run
 * makes the same I0(false, false) call as a refused post.
 */
package xyz.dravanix.emotiontrashcan.ui.dump;

import app.ui.dialog.LoadingDialogFragment;

import q.c.p.a;

public final class DumpResetAction implements a {
   public final LoadingDialogFragment loadingDialog;

   public DumpResetAction(LoadingDialogFragment loadingDialog) {
      this.loadingDialog = loadingDialog;
   }

   @Override
   public final void run() {
      this.loadingDialog.I0(false, false);
   }
}
