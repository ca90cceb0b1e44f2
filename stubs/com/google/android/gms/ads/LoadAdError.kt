// Stand-in for Google's Mobile Ads SDK (play-services-ads), which is not rebuilt here: no network, no ads;
// the error every load ends with.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    internal companion object {
        /** Every load fails as with no fill, told later on the main thread as the SDK does. */
        fun postNoFill(onFailure: (LoadAdError) -> Unit) {
            val error = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")
            Handler(Looper.getMainLooper()).post { onFailure(error) }
        }
    }
}
