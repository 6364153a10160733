// Adapter: androidx.preference.PreferenceFragmentCompat under its minified name o.v.f, with the
// minified hooks its subclass overrides and the minified (Fragment) members it calls.
package o.v;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

public abstract class f extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        I0(savedInstanceState, rootKey);
    }

    /** onCreatePreferences */
    public abstract void I0(Bundle savedInstanceState, String rootKey);

    /** findPreference */
    public Preference f(CharSequence key) {
        return findPreference(key);
    }

    /** getContext */
    public Context q() {
        return getContext();
    }

    /** getActivity */
    public FragmentActivity m() {
        return getActivity();
    }

    /** getString with format arguments */
    public String I(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    @Override
    public void onPause() {
        i0();
    }

    /** onPause */
    public void i0() {
        super.onPause();
    }

    @Override
    public void onResume() {
        m0();
    }

    /** onResume */
    public void m0() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        a0();
    }

    /** onDestroyView */
    public void a0() {
        super.onDestroyView();
    }
}
