/*
 * Checked-change listener for MainActivity's two boxes. Each event passes "emotion" or "gossip" to
 * the view model's emotionLiveData, so unchecking one box names the other box's value. Example:
 * index 1 with isChecked false passes "emotion".
 */
package xyz.dravanix.emotiontrashcan;

import android.widget.CompoundButton;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    // 0 for the emotion button, 1 for the gossip button
    public final int buttonIndex;
    /**
     * The object is cast to MainActivity on every event, so any other object fails with a
     * ClassCastException when a box changes.
     */
    public final Object activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (buttonIndex == 0) {
            if (isChecked) {
                ((MainActivity) this.activity).getViewModel().emotionLiveData.l("emotion");
            } else {
                ((MainActivity) this.activity).getViewModel().emotionLiveData.l("gossip");
            }
        } else if (buttonIndex == 1) {
            if (isChecked) {
                ((MainActivity) this.activity).getViewModel().emotionLiveData.l("gossip");
            } else {
                ((MainActivity) this.activity).getViewModel().emotionLiveData.l("emotion");
            }
        } else {
            // Any index other than 0 or 1 ends with a NullPointerException.
            throw null;
        }

    }

    public ToggleListener(int buttonIndex, Object activity) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }
}
