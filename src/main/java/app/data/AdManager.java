/*
 * Initializes the Google Mobile Ads SDK and builds interstitial ads whose unit ID comes from an
 * app string resource. Both methods start initialization with an AdsInitListener that has no
 * callback. As a result, completion only writes the status to the debug log.
 */
package app.data;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import kotlin.collections.CollectionsKt;

import xyz.dravanix.emotiontrashcan.R;
import xyz.dravanix.emotiontrashcan.ui.SplashActivity;

public final class AdManager {

    public static final AdManager INSTANCE = new AdManager();

    public static final List<String> testDeviceIds = CollectionsKt.listOf(new String[]{
            "EA9652EB29B3FFE3788708DC1BA2EED0"
            , "30D34B9CC3CE115A4709988113B1A824"
            , "F48379F063F18F30DBD1B3F1FD219B2E"
            , "95833CBD775807456F246C1F628BF436"
    });

    /**
     * Only context and tag are used, and the tag becomes the log tag for the initialization
     * status.
     */
    public static void initialize(AdManager manager, Context context, String tag, s.o.b.a function, int mask) {
        MobileAds.initialize(context, new AdsInitListener(null, tag));
    }

    public final InterstitialAd createInterstitialAd(Context context, AdListener adListener) {
        String name = SplashActivity.class.getName();
        // Initialization is requested again on every call, tagged with the splash activity's class
        // name. The ad is returned while still loading, so the caller learns the outcome through
        // the listener passed in.
        MobileAds.initialize(context, new AdsInitListener(null, name));

        InterstitialAd ad = new InterstitialAd(context);
        ad.setAdUnitId(context.getString(R.string.ad_popup_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
        ad.setAdListener(adListener);
        return ad;
    }

}
