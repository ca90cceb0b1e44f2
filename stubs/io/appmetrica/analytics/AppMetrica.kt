// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics), which is not used here (the served SDK
// rejects the app's placeholder key at start-up and its service is not on the device): activation is accepted and
// nothing is collected or sent.
package io.appmetrica.analytics

import android.content.Context

object AppMetrica {
    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {}
}
