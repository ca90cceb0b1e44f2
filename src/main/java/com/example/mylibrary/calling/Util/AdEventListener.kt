package com.example.mylibrary.calling.Util

interface AdEventListener {
    /** [ad] is the loaded ad: a NativeAd or the banner's AdView. */
    fun onAdLoaded(ad: Any?)

    fun onAdClosed()

    fun onLoadError(errorCode: String?)
}
