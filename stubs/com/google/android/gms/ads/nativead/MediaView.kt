// Stand-in for Google's Mobile Ads SDK (play-services-ads), which is not rebuilt here: no network, no ads;
// the media slot of a native ad template, an empty FrameLayout here.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
