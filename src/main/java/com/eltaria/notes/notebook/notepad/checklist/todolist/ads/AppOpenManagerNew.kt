/*
 * App-open ads are loaded and shown here, driven by lifecycle events. Each time the process comes
 * to the foreground (ON_START), fetchAd runs unless IS_SPLASH_SCREEN is set. fetchAd either shows
 * an ad already cached in appOpenAd or starts a single load; a successful load stores the ad and
 * shows it unless SplashActivity is current. Activity callbacks keep currentActivity up to date,
 * and both showing and the connectivity check need it. isLoading and the shared isShowingAd flag
 * stop a second load or a second display while one is in progress.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ads

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.SplashActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.IS_SPLASH_SCREEN
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

class AppOpenManagerNew(private val myApplication: Application) :
    LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Nothing happens while an ad is showing. With a cached ad, it attaches the callback and shows
     * the ad on currentActivity. Without one, it starts a fetch only on API level R (30) or lower.
     * For example, API 30 loads a new ad, while API 31 does nothing.
     */
    fun showAdIfAvailable() {
        Log.d(
            TAG,
            "ADSSSS:" + isShowingAd + "::::" + isAdAvailable()
        )

        println("AD OPEN LOADED : " + isShowingAd)
        println("AD OPEN LOADED : " + isAdAvailable())
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd) {
            if (isAdAvailable()) {
                Log.d(
                    TAG,
                    "Will show ad."
                )

                // Create a full screen content callback to detect events at different stages
                val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {

                    // Clearing the reference makes each loaded ad show once, so the next
                    // foreground event has to load a fresh one.
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false
                        appOpenAd = null
                        isShowingAd = false
                    }

                    // A failed display resets the flag but keeps appOpenAd, so the same ad can be
                    // tried again on the next call.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(
                            TAG,
                            "Error display show ad." + adError.message
                        )
                        isShowingAd = false
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }

                Log.d(
                    TAG,
                    currentActivity.toString()
                )

                // To shows a full screen content
                appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
                appOpenAd!!.show(currentActivity!!)
                // The flag is set straight away rather than waiting for
                // onAdShowedFullScreenContent. This way, a second call made before the SDK reports
                // the ad as shown is already blocked.
                isShowingAd = true
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    Log.d(
                        TAG,
                        "Can not show ad."
                    )
                    fetchAd(myApplication.getString(R.string.admob_app_open_id))
                }
            }
        }
    }

    /**
     * Idea is to fetch an ad if it doesn't exist
     */
    private fun fetchAd(appOpenId: String) {
        // Do not need to fetch ads if there's
        // one available or we are currently loading
        if (Util().isInternetAvailable(currentActivity!!,false) && !isShowingAd && !isLoading)    {
            Log.e(TAG, "isAdAvailable : "+isAdAvailable())
            // A cached ad is shown instead of loading another. On SplashActivity this branch is
            // skipped and a new load replaces the cached ad.
            if (isAdAvailable() && !(currentActivity is SplashActivity)) {
                showAdIfAvailable()
                return
            }
            // The flag is raised before the request and lowered in both load callbacks, so
            // repeated foreground events during a load start no second request.
            isLoading = true

            Log.d(
                TAG,
                "onLOadStart"
            )
            // loadCallback is assigned only here. Reading it before the first load would throw,
            // because it is lateinit.
            loadCallback = object : AppOpenAdLoadCallback() {

                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    // call the function that shows the ad
                    appOpenAd = ad
                    isLoading = false
                    // While SplashActivity is current, the ad is only cached. A later
                    // showAdIfAvailable or fetchAd call shows it.
                    if (currentActivity !is SplashActivity) {
                        showAdIfAvailable()
                    }
                    Log.d(
                        TAG,
                        "onAdLoaded: "+ ad.adUnitId
                    )
                }

                /**
                 * Called when an app open ad has failed to load.
                 * @param loadAdError the error.
                 */
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // A failed load only clears the flag and does not retry. The next foreground
                    // event tries again.
                    isLoading = false

                    println("AD OPEN LOADED : " + loadAdError.message)

                    Log.e(
                        TAG,
                        "::ERRR" + loadAdError.message + "::" + loadAdError.code
                    )
                }
            }
            Log.e(TAG, "Req")
            val request: AdRequest = AdRequest.Builder().build()
            AppOpenAd.load(
                myApplication,
                appOpenId, request,
                loadCallback
            )
        }
    }

    /** Check if ad exists and can be shown.  */
    private fun isAdAvailable(): Boolean {
        // Availability means only that the reference is non-null; the ad's age is not checked.
        return appOpenAd != null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // ProcessLifecycleOwner sends ON_START when the app returns to the foreground, not on
            // every switch between activities. All other events are ignored.
            Lifecycle.Event.ON_START -> {
                if (!IS_SPLASH_SCREEN){
                    fetchAd(myApplication.getString(R.string.admob_app_open_id))
                }
            }

            else -> {

            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    /**
     * Pausing also records the activity, so currentActivity keeps pointing at it until another
     * activity is created, started or resumed.
     */
    override fun onActivityPaused(activity: Activity) {
        currentActivity = activity
    }

    /**
     * Stopping leaves currentActivity unchanged; only onActivityDestroyed clears it.
     */
    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only the destroyed instance itself clears the reference; a newer instance of the same
        // class that is already current stays.
        if (currentActivity === activity) {
            Log.d(TAG, "onActivityDestroyed: "+ currentActivity!!.localClassName)
            currentActivity = null
        }
    }

    /**
     * The system calls this post-resume hook only on API 29 and above. The log prints the previous
     * value before it is overwritten.
     */
    override fun onActivityPostResumed(activity: Activity) {
        Log.d(TAG, "onActivityPostResumed: "+ currentActivity)
        currentActivity = activity
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityPreDestroyed(activity: Activity) {}

    override fun onActivityPostDestroyed(activity: Activity) {}

    var appOpenAd: AppOpenAd? = null
    private lateinit var loadCallback: AppOpenAdLoadCallback

    var isLoading = false

    /** Current activity.  */
    private var currentActivity: Activity? = null

    /**
     * Registration happens during construction, so creating the object is enough to start
     * receiving both kinds of lifecycle events.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    companion object {
        /**
         * Because this flag lives in the companion, every instance shares it and other code can
         * read it as AppOpenManagerNew.isShowingAd.
         */
        var isShowingAd = false
        private const val TAG = "AppOpenManagerNew"
    }
}
