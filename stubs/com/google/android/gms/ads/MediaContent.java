// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads is not served): the media
// of a native ad, which no ad here ever has.
package com.google.android.gms.ads;

public interface MediaContent {
}
