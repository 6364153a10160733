/*
 * Starts loading a native ad with muted video when the activity is created, and on back press uses
 * the topmost visible fragment to decide whether to build a QuitDialogFragment. onCreate builds
 * the AdLoader with AdLoadedListener, which writes the ad into nativeAd, and with AdLoadListener.
 * onBackPressed reads nativeAd, so the field is still null if loading has not finished. Subclasses
 * inherit both behaviours.
 */
package app.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.data.AdManager;

import xyz.dravanix.emotiontrashcan.R;

public abstract class BackPressActivity extends o.b.c.h {
    public AdLoader adLoader;
    public UnifiedNativeAd nativeAd;

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Collection<Fragment> fragments = fragmentManager.getFragments();
        // topmost fragment first
        List<Fragment> reversed;
        // With one fragment or none a plain copy is enough; otherwise a mutable copy is reversed
        // so the loop checks the fragment added last first.
        if (fragments.size() <= 1) {
            reversed = CollectionsKt.toList(fragments);
        } else {
            reversed = CollectionsKt.toMutableList(fragments);
            Collections.reverse(reversed);
        }
        String currentFragment = null;
        for (Fragment fragment : reversed) {
            if (fragment == null) {
                continue;
            }
            Object host = fragment.getHost();
            boolean visible = false;
            // A fragment counts as visible only when it has a host, is added and not hidden, and
            // its view is attached to a window with visibility 0 (View.VISIBLE); the first such
            // fragment wins.
            if (host != null && fragment.isAdded() && !fragment.isHidden()) {
                View view = fragment.getView();
                if (view != null && view.getWindowToken() != null && fragment.getView().getVisibility() == 0) {
                    visible = true;
                }
            }
            if (visible) {
                currentFragment = fragment.getClass().getName();
                break;
            }
        }
        Log.d("BackPressActivity", "currentFragment : " + currentFragment);
        // Only the navigation host's class name leads to a QuitDialogFragment, and nativeAd is
        // passed even when it is null. Any other fragment, or no visible fragment, goes to
        // k_3.b().
        if ("androidx.navigation.fragment.NavHostFragment".equals(currentFragment)) {
            new QuitDialogFragment(this.nativeAd).L0(getSupportFragmentManager(), "");
        } else {
            k_3.b();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager adManager = AdManager.INSTANCE;
        String name = BackPressActivity.class.getName();
        AdManager.initialize(adManager, this, name, null, 4);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(getString(R.string.ad_test_device));
        AdRequest request = builder.build();

        //비디오 광고 muting
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        // The same request object is also handed to AdLoadListener, besides being used for the
        // first load below.
        AdLoader loader = new AdLoader.Builder(this, getString(R.string.ad_quit_native_id))
                .forUnifiedNativeAd(new AdLoadedListener(this))
                .withAdListener(new AdLoadListener(this, request))
                .withNativeAdOptions(adOptions)
                .build();
        adLoader = loader;
        if (loader != null) {
            loader.loadAd(request);
        }
    }
}
