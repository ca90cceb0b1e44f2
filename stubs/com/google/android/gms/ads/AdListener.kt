// Stand-in for Google's Mobile Ads SDK (play-services-ads), which is not rebuilt here: no network, no ads;
// the listener of banner and native loads.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdClosed() {}
}
