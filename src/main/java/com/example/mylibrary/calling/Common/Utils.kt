/*
 * Helpers for the call screens: locale switching, opening the dialer, contact lookup by number,
 * initials, and network checks.
 */
package com.example.mylibrary.calling.Common

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.ContactsContract.PhoneLookup
import android.util.Log
import androidx.core.content.ContextCompat
import com.example.mylibrary.calling.model.Contact
import java.util.Locale

object Utils {

    /**
     * A blank language leaves the locale the app already applied.
     */
    @Suppress("DEPRECATION")
    fun setLocale(activity: Activity, language: String) {
        if (language.isBlank()) return
        val locale = Locale(language)
        // Changes the default locale for the whole process, not only for this activity.
        Locale.setDefault(locale)
        val config = activity.resources.configuration
        config.setLocale(locale)
        // Updates the activity's resources in place, so strings loaded after this call use the new
        // locale.
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
    }

    fun openDialerPad(context: Context, number: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        } catch (e: ActivityNotFoundException) {
            // Reached when no app handles ACTION_DIAL; the failure is logged and nothing else
            // happens.
            Log.e("TAG", "error : " + (e.message ?: ""))
        }
    }

    /**
     * The contact whose number matches, or null when none does or contacts may not be read.
     */
    fun getContact(context: Context, number: String): Contact? {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED
        ) return null
        // The number is encoded so characters such as "+" or "#" stay inside one path segment of
        // the lookup URI.
        val uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        val projection = arrayOf(PhoneLookup._ID, PhoneLookup.DISPLAY_NAME, PhoneLookup.PHOTO_URI)
        // query may return null, so the lookup falls through to null; use closes the cursor on
        // every path, including the early return.
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // The column indexes follow the projection order: 0 is the id, 1 is the name, and
                // 2 is the photo URI. A missing name falls back to the number.
                return Contact(
                    cursor.getString(0),
                    cursor.getString(1) ?: number,
                    number,
                    cursor.getString(2)
                )
            }
        }
        return null
    }

    /**
     * Initials of the first two words: "John Doe" gives "JD".
     */
    fun getInitials(name: String): String {
        // Blank text gives an empty string, and " ann  lee smith " gives "AL", because only the
        // first two words count.
        return name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.substring(0, 1).uppercase() }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        // Any active network that has capabilities counts, even one that has not been validated
        // for internet.
        return manager.getNetworkCapabilities(network) != null
    }
}
