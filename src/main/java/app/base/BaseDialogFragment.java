/*
 * Base for dialog fragments that fixes the dialog window's width when m0 runs and calls an
 * overridable onDialogResume after a0.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseDialogFragment extends o.m.b.c {
    @Override
    public void m0() {
        G = true;
        // Nothing is resized unless g0 is set and the activity, resources, metrics, dialog and
        // window are all non-null. The 80 is in raw pixels, so in landscape 1920x1080 the result
        // is min(1840, 1080) = 1080.
        if (g0) {
            Activity activity = m();
            if (activity != null) {
                Resources resources = activity.getResources();
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        // dialog width: the shorter screen side, less a margin
                        int minWidth = Math.min(displayMetrics.widthPixels - 80, displayMetrics.heightPixels);
                        Dialog dialog = this.j0;
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // Only the width is fixed. Example: 1080x1920 gives
                                // min(1000, 1920) = 1000.
                                window.setLayout(minWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty by default; subclasses override it to act after each a0 call, which runs super.a0()
     * first.
     */
    public void onDialogResume() {}

    @Override
    public void a0() {
        super.a0();
        onDialogResume();
    }
}
