// Stand-in for Google's Mobile Ads SDK (play-services-ads), which is not rebuilt here: no network, no ads;
// a banner size in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** The SDK's anchored adaptive banner is about a tenth of the width high, between 50 and 90 dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, (width / 10).coerceIn(50, 90))
    }
}
