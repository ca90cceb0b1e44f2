// Stand-in for Google's Mobile Ads SDK (play-services-ads), which is not rebuilt here: no network, no ads;
// the native-ad loader; every load fails as with no fill.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val adListener: AdListener?) {

    fun loadAd(adRequest: AdRequest) {
        LoadAdError.postNoFill { adListener?.onAdFailedToLoad(it) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener: AdListener? = null

        fun forNativeAd(onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener) = this

        fun withAdListener(adListener: AdListener) = apply { this.adListener = adListener }

        fun build() = AdLoader(adListener)
    }
}
