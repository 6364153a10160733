package app.base;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Logs a failed load of the quit dialog's native ad and does nothing else; the activity and the
 * request it is built with are not kept.
 */
public final class AdLoadListener extends AdListener {
    public AdLoadListener(BackPressActivity activity, AdRequest request) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d(BackPressActivity.class.getName(), "onAdFailedToLoad : " + errorCode);
    }
}
