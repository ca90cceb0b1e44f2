/*
 * Initializes the ads SDK with the Application the first time getInstance is called, and later
 * calls reuse that instance.
 */
package com.example.mylibrary.calling.Util

import android.app.Application
import com.google.android.gms.ads.MobileAds

/**
 * Starts the ads SDK once per process.
 */
class AdvertiseHandler private constructor(application: Application) {

    init {
        // Runs only when the single instance is built, so the SDK is initialized once per process.
        MobileAds.initialize(application)
    }

    companion object {
        @Volatile
        private var instance: AdvertiseHandler? = null

        @JvmStatic
        fun getInstance(application: Application): AdvertiseHandler {
            // Double-checked locking: later calls read the volatile field without locking, and the
            // check inside the lock stops two threads from initializing twice.
            return instance ?: synchronized(this) {
                instance ?: AdvertiseHandler(application).also { instance = it }
            }
        }
    }
}
