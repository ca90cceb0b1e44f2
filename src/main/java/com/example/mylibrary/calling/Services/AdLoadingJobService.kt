/*
 * Runs as a scheduled job that loads a native ad through AdmobAdManager and ends the job when the
 * load succeeds or fails.
 */
package com.example.mylibrary.calling.Services

import android.app.job.JobParameters
import android.app.job.JobService
import com.example.mylibrary.R
import com.example.mylibrary.calling.Util.AdEventListener
import com.example.mylibrary.calling.Util.AdmobAdManager

/**
 * Preloads the after-call screen's native ad, so the next screen can show it at once.
 */
class AdLoadingJobService : JobService() {

    /**
     * Returning true keeps the job running until a listener callback calls jobFinished.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        AdmobAdManager.getInstance().loadNativeAd(
            this,
            getString(R.string.cdo_admob_native_id),
            object : AdEventListener {
                // false tells the scheduler not to reschedule, whether the ad loaded or failed.
                override fun onAdLoaded(ad: Any?) = jobFinished(params, false)

                override fun onAdClosed() {}

                override fun onLoadError(errorCode: String?) = jobFinished(params, false)
            }
        )
        return true
    }

    /**
     * A job stopped by the system is dropped rather than retried.
     */
    override fun onStopJob(params: JobParameters): Boolean = false
}
