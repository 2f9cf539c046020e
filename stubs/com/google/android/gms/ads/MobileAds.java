// Stand-in for the Google Mobile Ads SDK, which is not served here: ads are not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

/** Starts the ad network; there is none here. */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
