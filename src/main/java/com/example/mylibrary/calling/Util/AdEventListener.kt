package com.example.mylibrary.calling.Util

interface AdEventListener {
    /** [o] is the loaded ad: a NativeAd or the banner's AdView. */
    fun onAdLoaded(o: Any?)

    fun onAdClosed()

    fun onLoadError(errorCode: String?)
}
