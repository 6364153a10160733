/*
 * Receives the Mobile Ads initialization result, runs an optional callback and then writes the
 * status to the Android debug log under the tag given at construction.
 */
package app.data;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {

    public final s.o.b.a callback;
    public final String tag;

    public AdsInitListener(s.o.b.a callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // A null callback is skipped, so only the log line runs.
        s.o.b.a function = callback;
        if (function != null) {
            function.invoke();
        }
        Log.d(tag, "initialization status : " + status);
    }
}
