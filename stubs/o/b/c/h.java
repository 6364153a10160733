// Adapter: androidx.appcompat.app.AppCompatActivity under its minified name o.b.c.h, with the
// minified members its subclasses call.
package o.b.c;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class h extends AppCompatActivity {
    /** The activity's OnBackPressedDispatcher (ComponentActivity.mOnBackPressedDispatcher). */
    public final BackPressedDispatcher k_3 = new BackPressedDispatcher();

    /** setSupportActionBar */
    public void P(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar */
    public a L() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a(actionBar);
    }

    /** getSupportFragmentManager */
    public FragmentManager G() {
        return getSupportFragmentManager();
    }

    /** Hands b() on to the real dispatcher, which the final OnBackPressedDispatcher can't take. */
    public final class BackPressedDispatcher {
        /** onBackPressed */
        public void b() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
