// Stand-in for androidx.navigation.ui.AppBarConfiguration under its minified name (AndroidX
// Navigation is not served): the top-level destinations, which get no up button.
package o.t.v;

import java.util.Set;

public final class c {
    final Set<Integer> topLevelDestinations;

    /** The openable layout, the up listener and the last marker are not used: no destination is below the top level. */
    public c(Set<Integer> topLevelDestinations, Object openableLayout, b onNavigateUpListener, Object marker) {
        this.topLevelDestinations = topLevelDestinations;
    }

    /** AppBarConfiguration.OnNavigateUpListener; its implementers here (LambdaHolder) give it no method. */
    public interface b {
    }
}
