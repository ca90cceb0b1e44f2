// Stand-in for Google's Mobile Ads SDK (play-services-ads), which is not rebuilt here: no network, no ads;
// a request carries nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
