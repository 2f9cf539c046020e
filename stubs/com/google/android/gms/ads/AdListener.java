// Stand-in for the Google Mobile Ads SDK, which is not served here: ads are not rebuilt.
package com.google.android.gms.ads;

/** Receives the events of an ad; the app overrides the ones it needs. */
public class AdListener {
    public void onAdClosed() {
    }
}
