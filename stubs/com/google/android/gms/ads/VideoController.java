// Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads is not served): the
// video of a native ad, which no ad here ever has.
package com.google.android.gms.ads;

public abstract class VideoController {
    public abstract boolean hasVideoContent();
}
