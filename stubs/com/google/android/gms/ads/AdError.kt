// Stand-in for Google's Mobile Ads SDK (play-services-ads), which is not rebuilt here: no network, no ads;
// the error type of its callbacks.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)
