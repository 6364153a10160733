// Adapter: androidx.navigation.ui.AppBarConfiguration under its minified name (the real one is
// final): holds the real configuration of the top-level destinations, which get no up button.
package o.t.v;

import androidx.navigation.ui.AppBarConfiguration;

import java.util.Set;

public final class c {
    final AppBarConfiguration configuration;

    /** The openable layout, the up listener and the last marker are not used: no destination is below the top level. */
    public c(Set<Integer> topLevelDestinations, Object openableLayout, b onNavigateUpListener, Object marker) {
        this.configuration = new AppBarConfiguration.Builder(topLevelDestinations).build();
    }

    /** AppBarConfiguration.OnNavigateUpListener; its implementers here (LambdaHolder) give it no method. */
    public interface b {
    }
}
