package app.base;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Logs how the quit dialog's native ad load ends; without an ad the dialog hides its ad area.
 */
public final class AdLoadListener extends AdListener {
    public final BackPressActivity activity;
    public final AdRequest request;

    public AdLoadListener(BackPressActivity activity, AdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d(BackPressActivity.class.getName(), "onAdFailedToLoad : " + errorCode);
    }
}
