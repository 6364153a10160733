// Adapter: androidx.appcompat.app.ActionBar under its minified name o.b.c.a, a handle on the real
// action bar (its concrete classes are appcompat's own), with the minified members the code calls.
package o.b.c;

import androidx.appcompat.app.ActionBar;

public final class a {
    final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void m(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setDisplayShowTitleEnabled */
    public void n(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
    }

    /** setTitle */
    public void r(CharSequence title) {
        actionBar.setTitle(title);
    }
}
