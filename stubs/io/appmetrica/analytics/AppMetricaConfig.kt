// Stand-in for the AppMetrica analytics SDK's configuration (io.appmetrica.analytics.AppMetricaConfig): holds
// the API key as given, unchecked.
package io.appmetrica.analytics

class AppMetricaConfig private constructor(val apiKey: String) {
    class Builder internal constructor(private val apiKey: String) {
        fun build() = AppMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
