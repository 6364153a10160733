// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads is
// not served): what MobileAds.initialize reports; there are no ad adapters to describe.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
