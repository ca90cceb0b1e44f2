/*
 * Checks whether the call permissions have been refused in a way Android will no longer ask about
 * again.
 */
package com.example.mylibrary.calling.Common

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The private constructor means every caller uses the one instance held in the companion.
 */
class PermissionHandler private constructor() {

    val callPermissionArray: Array<String> = arrayOf(Manifest.permission.READ_PHONE_STATE)

    /**
     * True when a call permission is refused and Android will no longer show its request.
     */
    fun checkNeverAskAgain(activity: Activity): Boolean {
        // A single permission in this state is enough; with only READ_PHONE_STATE listed, the
        // result rests on that one permission.
        return callPermissionArray.any {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
    }

    companion object {
        private val instance = PermissionHandler()

        @JvmStatic
        fun getInstance(): PermissionHandler = instance
    }
}
