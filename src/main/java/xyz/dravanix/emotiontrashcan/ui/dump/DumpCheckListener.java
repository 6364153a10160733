/*
 * Makes the emotion and gossip check boxes act as one two-way choice by writing the chosen key
 * into emotionKey on the DumpActivity view model.
 */
package xyz.dravanix.emotiontrashcan.ui.dump;

import android.widget.CompoundButton;

import app.ui.dump.DumpViewModel;

public final class DumpCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   public final Object activity;

   public DumpCheckListener(int mode, Object activity) {
      this.mode = mode;
      this.activity = activity;
   }

   // Mode 0 handles the emotion button, mode 1 the gossip button.
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean it) {
      // Unchecking a button selects the other key: tapping a checked emotion box arrives as mode 0
      // with false and stores "gossip". Any mode other than 0 or 1 reaches throw null, which
      // raises a NullPointerException.
      switch(this.mode){
      case 0:
      DumpViewModel emotionViewModel = DumpActivity.getViewModel((DumpActivity)this.activity);
      if (it) {
         emotionViewModel.emotionKey.l("emotion");
         return;
      }

      emotionViewModel.emotionKey.l("gossip");
      return;
      case 1:
      DumpViewModel gossipViewModel = DumpActivity.getViewModel((DumpActivity)this.activity);
      if (it) {
         gossipViewModel.emotionKey.l("gossip");
         return;
      }

      gossipViewModel.emotionKey.l("emotion");
      return;
      default:
      throw null;
      }
   }
}
