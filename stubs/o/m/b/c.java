// Adapter: androidx.fragment.app.DialogFragment under its minified name o.m.b.c, with the minified
// hooks its subclasses override and the minified fields they read, set from the real lifecycle.
package o.m.b;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class c extends DialogFragment {
    /** mFragmentManager: the manager this fragment is added to, or null. */
    public r_2 v;
    /** mCalled */
    public boolean G;
    /** mShowsDialog */
    public boolean g0;
    /** mDialog (getDialog()) */
    public Dialog j0;

    private void readState() {
        FragmentManager manager = getFragmentManager();
        v = manager == null ? null : new r_2(manager);
        g0 = getShowsDialog();
        j0 = getDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readState();
        return X(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        readState();
        m0();
    }

    /** onResume, after the real one has run. */
    public void m0() {
    }

    @Override
    public void onDestroyView() {
        a0();
    }

    /** onDestroyView */
    public void a0() {
        super.onDestroyView();
    }

    /** show */
    public void L0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** show, on the manager that the field v hands out */
    public void L0(r_2 manager, String tag) {
        show(manager.manager, tag);
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss): dismiss(), or dismissAllowingStateLoss() */
    public void I0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** getActivity */
    public FragmentActivity m() {
        return getActivity();
    }
}
