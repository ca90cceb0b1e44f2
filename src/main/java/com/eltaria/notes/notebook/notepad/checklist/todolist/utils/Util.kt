/*
 * Stateless helpers for the notes app: permission and rating dialogs, store, email and share
 * intents, date formatting, phone-number checks and Gson parsing of stored lists. The rating
 * dialog is the one place where helpers chain: its feedback button records RATE_DONE, then calls
 * rateApp or sendEmail depending on the chosen rating. Each call builds its own dialogs, intents
 * and formatters. The only shared state is the two read-only color maps.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.DialogRateUsBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.models.CheckModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class Util {


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the store page. The intent is
     * returned after it has already been started. If no app can open it, the launch exception
     * reaches the caller.
     */
    fun rateApp(context: Context): Intent {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data =
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
        }
        context.startActivity(intent)
        return intent
    }

    fun openSettingDialog(context: Context, positiveCallback: () -> Unit) {
        // The dialog is not cancelable, so the positive button is the only way out. The callback
        // runs after the dismiss.
        MaterialAlertDialogBuilder(context).apply {
            setTitle(context.getString(R.string.permission_required))
            setCancelable(false)
            setMessage(context.getString(R.string.we_need_a_permission_for_camera_and_storage_for_open_a_camera_gallery))
            setPositiveButton(context.getString(R.string.open_settings)) { dialog, _ ->
                dialog.dismiss()
                positiveCallback.invoke()
            }
        }.show()
    }


    fun rationalDialog(context: Context, positiveCallback: () -> Unit) {
        // Same title and message as openSettingDialog, but the button reads "got it" instead of
        // opening settings.
        MaterialAlertDialogBuilder(context).apply {
            setTitle(context.getString(R.string.permission_required))
            setCancelable(false)
            setMessage(context.getString(R.string.we_need_a_permission_for_camera_and_storage_for_open_a_camera_gallery))
            setPositiveButton(context.getString(R.string.got_it)) { dialog, _ ->
                dialog.dismiss()
                positiveCallback.invoke()
            }
        }.show()
    }


    fun rateDialog(activity: Context, layoutInflater: LayoutInflater) {
        // The binding is inflated on first access, which happens at setContentView just below.
        val binding by lazy {
            DialogRateUsBinding.inflate(layoutInflater)
        }
        val dialog = Dialog(activity).apply {
            setContentView(binding.root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val widthPercentage = 0.9
        // For example, a 1080 px wide screen gives a 972 px dialog.
        val dialogWidth = (activity.resources.displayMetrics.widthPixels * widthPercentage).toInt()
        dialog.window?.setLayout(dialogWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        // The preview starts on the rating-5 image. The listener also falls back to it for any
        // rating outside 1 to 4.
        binding.imgMoodPreview.setImageResource(R.drawable.img_preview_rating5)
        binding.emojiRatingBar.setOnSmileySelectionListener { smiley, reselected ->
            binding.imgMoodPreview.setImageDrawable(activity.getDrawable(
                when (binding.emojiRatingBar.rating) {
                    1 -> R.drawable.img_preview_rating1
                    2 -> R.drawable.img_preview_rating2
                    3 -> R.drawable.img_preview_rating3
                    4 -> R.drawable.img_preview_rating4
                    else -> R.drawable.img_preview_rating5
                }
            ))
        }
        binding.tvLater.setOnClickListener {
            dialog.dismiss()
            (activity as Activity).finishAffinity()
        }
        // Smile slots are addressed by index 0 to 4, and each gets a localized name.
        binding.emojiRatingBar.setSelectedSmile(4)
        binding.emojiRatingBar.setNameForSmile(0, activity.getString(R.string.smile_rating_terrible))
        binding.emojiRatingBar.setNameForSmile(1, activity.getString(R.string.smile_rating_bad))
        binding.emojiRatingBar.setNameForSmile(2, activity.getString(R.string.smile_rating_okay))
        binding.emojiRatingBar.setNameForSmile(3, activity.getString(R.string.smile_rating_good))
        binding.emojiRatingBar.setNameForSmile(4, activity.getString(R.string.smile_rating_great))

        binding.btnFeedback.setOnClickListener {
            // The flag is saved before branching, so both the store path and the email path mark
            // rating as done.
            SharePref.saveBoolean(activity, RATE_DONE, true)
            // A rating of 3 or more opens the store listing; anything lower opens an email
            // feedback draft instead.
            if (binding.emojiRatingBar.rating >= 3) {
                rateApp(activity)
                dialog.dismiss()
            } else {
                dialog.dismiss()
                sendEmail(activity, "feedback@mail.example", "Feedback (Call Notes)", "Dear Call Notes Team,\nI wanted to share the following feedback:\n\n")
            }
        }
        binding.imgClose.setOnClickListener {
            dialog.dismiss()
            (activity as Activity).finishAffinity()
        }
        if (!dialog.isShowing) dialog.show()
    }

    fun sendEmail(context: Context, recipient: String, subject: String, message: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            data = Uri.parse("mailto:")
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        try {
            // A chooser lets the user pick any mail client. Any launch failure is shown as a long
            // toast with the exception message.
            context.startActivity(Intent.createChooser(intent, "Choose Email Client..."))
        } catch (e: Exception) {
            Toast.makeText(
                context, e.message, Toast.LENGTH_LONG
            ).show()
        }
    }

    fun isInternetAvailable(context: Context, isShowToast: Boolean = true): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var result = false
        // This is true only when there is an active network and the system reports capabilities
        // for it. The result is logged before returning.
        result = if (connectivityManager.activeNetwork != null && connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null) {
            true
        } else false
        Log.e("TAG", "isInternetAvailable: $result")
        return result
    }

    /**
     * These map a color name to its resource id, with seven entries. Looking up an unknown name
     * returns null.
     */
    val solidColorMap = mapOf(
        "solid_blue" to R.color.solid_blue, "solid_green" to R.color.solid_green, "solid_pink" to
                R.color.solid_pink, "solid_purple" to R.color.solid_purple, "solid_yellow" to
                R.color.solid_yellow, "solid_grey" to R.color.solid_grey, "solid_red" to
                R.color.solid_red
    )

    val strokeColorMap
            = mapOf(
        "stroke_blue" to R.color.stroke_blue, "stroke_green" to R.color.stroke_green, "stroke_pink" to
                R.color.stroke_pink, "stroke_purple" to R.color.stroke_purple, "stroke_yellow" to
                R.color.stroke_yellow, "stroke_grey" to R.color.stroke_grey, "stroke_red" to
                R.color.stroke_red
    )


    fun htmlToPlainText(html: String): String {
        // Legacy mode parses the stored HTML, and toString drops the markup to leave only text.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
    }

    fun convertTimeToFormattedDate(
        timeInMillis: Long,
        top: Boolean,
    ): String {
        // When top is true, only day, month and year are shown. Otherwise a 12-hour time with an
        // AM/PM marker is added. Month names follow the device locale.
        val format = if (top) {
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        } else {
            SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
        }
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return format.format(calendar.time)
    }


    fun gsonImageList(json: String?): ArrayList<String> {
        return if (json != null) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds Strings. A
            // null input gives an empty list, while malformed JSON makes Gson throw.
            val listType = object : TypeToken<ArrayList<String>>() {}.type
            Gson().fromJson(json, listType)
        } else {
            ArrayList<String>()
        }
    }

    fun gsonCheckList(json: String?): ArrayList<CheckModel> {
        return if (json != null) {
            // This works like gsonImageList, but elements are deserialized as CheckModel.
            val listType = object : TypeToken<ArrayList<CheckModel>>() {}.type
            Gson().fromJson(json, listType)
        } else {
            ArrayList<CheckModel>()
        }
    }

    fun isValidMobileNumber(phone: String): Boolean {
        // The string must be exactly ten ASCII digits. For example, a "+" prefix, spaces or dashes
        // make it fail.
        return phone.matches(Regex("^[0-9]{10}$"))
    }


    fun shareNote(context: Context, text: String, btnShare: ConstraintLayout) {
        try {
            // The stream extra points at the app's launcher drawable. Together with the image/jpeg
            // type and the read-grant flag, the share carries that image alongside the note text.
            val uri = Uri.parse("android.resource://" + context.packageName + "/drawable/ic_launcher")
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/jpeg"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, "send"))
            // The caller's share button is re-enabled 1.5 s later on the main thread. If
            // startActivity throws, this line is skipped and the error is only logged.
            Handler(Looper.getMainLooper()).postDelayed({ btnShare.isEnabled = true }, 1500)
        } catch (e: Exception) {
            Log.e("TAG", "shareApp: ${e.message}")
        }
    }

    fun showSnackbar(view: View?, message: String?) {
        // Precondition: neither view nor message may be null, because the !! operators throw on
        // null.
        Snackbar.make(view!!, message!!, Snackbar.LENGTH_LONG).show()
    }

    fun sanitizePhoneNumber(phoneNumber: String): String {
        var num = phoneNumber.replace("-", "").replace(" ", "")
        // strip the leading '+' and a two-digit country code
        if (num.matches(Regex("^\\+\\d+"))) { num = num.substring(3) }
        // Anything longer than ten characters is cut to its first ten. Shorter input passes
        // through unchanged.
        return num.take(10)
    }

    /**
     * This is true on API 33 and above.
     */
    fun isTiramisu() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * WRITE_EXTERNAL_STORAGE below Android 11 (R); from R on the system never grants it to this app,
     * so it is left out of a request that needs all of its permissions granted.
     */
    fun writeStoragePermission(): Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyArray()

}
