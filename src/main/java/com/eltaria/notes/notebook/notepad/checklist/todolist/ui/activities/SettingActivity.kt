/*
 * Runs the settings screen: it shows the saved theme, the call-note switch and the language name,
 * and sends each tap to another screen, the theme dialog, a mail composer, the share chooser or
 * the rating flow. The call-note switch is on only when the phone-state permission is granted and
 * the overlay permission is allowed. Changing the switch saves the preference first. Turning it on
 * then requests the phone-state permission and, if needed, the overlay permission, and the
 * launcher re-checks both when the user returns. Back always leads to MainActivity. The saved
 * locale is reapplied on every resume.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import com.eltaria.notes.notebook.notepad.checklist.todolist.BaseActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ActivitySettingBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.DialogChangeModeBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.DARK
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.IS_FROM
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.IS_FROM_MAIN_ACTIVITY
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.LANGUAGE
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.LANGUAGE_NAME
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.LIGHT
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.DARK_MODE
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.LocalManager
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.NOTE_DURING_CALL
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SharePref
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SYSTEM
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allDenied
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.allShouldShowRationale
import com.fondesa.kpermissions.extension.checkPermissionsStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : BaseActivity() {

    /**
     * Inflated at first access in onCreate's setContentView; every later read returns that same
     * binding.
     */
    private val binding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    private var isFromMainActivity: Boolean = false

    // Re-checks the switch state after returning from the overlay permission screen.
    internal val requestOverlayPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Assigning the switch fires the checked-change listener from initClick when the value
            // changes, so the result is saved and a true value asks for the phone-state permission
            // again.
            binding.msEnable.isChecked =
                checkPermissionsStatus(Manifest.permission.READ_PHONE_STATE).allGranted() && Settings.canDrawOverlays(this)
        }

    /**
     * Time of the last share chooser that actually opened; 0 lets the first tap through.
     */
    private var lastShareTime: Long = 0
    private val debounceDelay = 1000L

    /**
     * Back never pops to the previous screen: it starts MainActivity and finishes this one.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            startActivity(Intent(this@SettingActivity, MainActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The toolbar back icon calls the same dispatcher, so it follows this callback too.
        onBackPressedDispatcher.addCallback(this, callback)

        // initUI must run before initClick: it sets msEnable while no listener is attached, so the
        // startup state is neither saved nor used to request a permission.
        initUI()
        initClick()
    }

    private fun initUI() {
        isFromMainActivity = intent.getBooleanExtra(IS_FROM_MAIN_ACTIVITY, false)

        // LIGHT is the default when nothing is saved; any other stored value, such as SYSTEM,
        // shows the default label.
        when (SharePref.readString(this, DARK_MODE, LIGHT)) {
            LIGHT -> {
                binding.tvMode.text = getString(R.string.light)
            }

            DARK -> {
                binding.tvMode.text = getString(R.string.dark)
            }

            else -> {
                binding.tvMode.text = getString(R.string.default_mode)
            }
        }

        // On only when the permission is granted and the saved flag, true by default, is set; a
        // saved true without the permission shows off.
        binding.msEnable.isChecked = (checkPermissionsStatus(Manifest.permission.READ_PHONE_STATE).allGranted() && SharePref.readBoolean(
            this,
            NOTE_DURING_CALL,
            true
        ))
    }

    /**
     * Any configuration change delivered here restarts this screen with a fade, so views and
     * strings are rebuilt for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        startActivity(Intent(this, this::class.java))
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        finish()
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.msDarkMode.setOnClickListener {
            // Disabled for 1000 ms so a quick second tap cannot open a second dialog.
            binding.msDarkMode.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.msDarkMode.isEnabled = true
            }, 1000)

            showModePopUp()
        }

        // The state is saved before any check, so turning the switch off only writes false and
        // requests nothing.
        binding.msEnable.setOnCheckedChangeListener { button, isChecked ->
            SharePref.saveBoolean(this, NOTE_DURING_CALL, isChecked)
            if (isChecked) {
                val request =
                    permissionsBuilder(Manifest.permission.READ_PHONE_STATE).build()

                // add a permission request listener.
                request.addListener(object :
                    PermissionRequest.Listener {
                    override fun onPermissionsResult(result: List<PermissionStatus>) {
                        // handle the permission requests results.
                        if (result.allGranted()) {
                            // The result from the overlay settings screen arrives in
                            // requestOverlayPermissionLauncher, which re-checks both permissions.
                            if (!Settings.canDrawOverlays(this@SettingActivity)) {
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:$packageName")
                                )
                                requestOverlayPermissionLauncher.launch(intent)
                            }
                            // This assignment fires this listener again when the value changes:
                            // without overlay permission yet, it turns the switch off and saves
                            // false, and the launcher callback can turn it back on later.
                            binding.msEnable.isChecked = Settings.canDrawOverlays(this@SettingActivity)
                        } else if (result.allShouldShowRationale()) {
                            // Whether denied with or without rationale, the switch goes back off,
                            // which saves false through this listener.
                            binding.msEnable.isChecked = false
                        } else if (result.allDenied()) {
                            binding.msEnable.isChecked = false
                        }

                        // Removed after handling its result, so this request object handles only
                        // one result.
                        request.removeListener(this)
                    }
                })
                request.send()
            }
        }

        binding.btnPrivacy.setOnClickListener {
            startActivity(
                Intent(this, WebActivity::class.java)
                    .putExtra(IS_FROM, 0)
            )
        }

        binding.btnChangeLanguage.setOnClickListener {
            startActivity(
                Intent(this, SelectLanguageActivity::class.java)
            )
        }

        binding.btnFeedBack.setOnClickListener {
            // Disabled for 1000 ms so repeated taps do not start several feedback mails.
            binding.btnFeedBack.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ binding.btnFeedBack.isEnabled = true }, 1000)

            Util().sendEmail(
                this,
                "feedback@notes.example",
                "Feedback (Call Notes)",
                "Dear Call Notes Team,\nI wanted to share the following feedback:\n\n"
            )
        }

        binding.btnShareApp.setOnClickListener {
            shareApp()
        }

        binding.btnRateUs.setOnClickListener {
            Util().rateApp(this)
        }

        binding.btnAboutUs.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
    }

    private fun showModePopUp() {
        // A local lazy binding, created fresh for each dialog at its first use in setContentView
        // below.
        val mBinding by lazy {
            DialogChangeModeBinding.inflate(layoutInflater)
        }

        val dialog = Dialog(this)
        dialog.setContentView(mBinding.root)
        // Neither Back nor an outside tap closes the dialog; only the three mode buttons and the
        // cancel icon do.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog is 90% of the screen width, e.g. 1080 px gives 972 px; its height wraps the
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        ClickShrinkUtils.applyClickShrink(mBinding.btnLight)
        ClickShrinkUtils.applyClickShrink(mBinding.btnDark)
        ClickShrinkUtils.applyClickShrink(mBinding.btnSystem)

        // Each mode button saves its value before changing the night mode, so a screen rebuilt by
        // that change reads the new choice in initUI.
        mBinding.btnLight.setOnClickListener {
            dialog.dismiss()
            SharePref.saveString(this, DARK_MODE, LIGHT)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        mBinding.btnDark.setOnClickListener {
            dialog.dismiss()
            SharePref.saveString(this, DARK_MODE, DARK)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        mBinding.btnSystem.setOnClickListener {
            dialog.dismiss()
            SharePref.saveString(this, DARK_MODE, SYSTEM)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        mBinding.ivCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun shareApp() {
        val currentTime = System.currentTimeMillis()
        // Taps less than debounceDelay apart are ignored: after a share at 5000 ms, a tap at 5600
        // ms is skipped but one at 6000 ms passes.
        if (currentTime - lastShareTime >= debounceDelay) {
            try {
                val myIntent = Intent()
                myIntent.action = Intent.ACTION_SEND
                myIntent.type = "text/plain"
                myIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(
                        R.string.supercharge_your_phone_calls_with_call_notes_app_download_now_https_play_google_com_store_apps_details_id_callnotes,
                        packageName
                    )
                )
                startActivity(Intent.createChooser(myIntent, null))
                // Updated only after the chooser starts, so a failed attempt does not block an
                // immediate retry.
                lastShareTime = currentTime
            } catch (e: Exception) {
                Log.e("TAG", "shareApp: ${e.message}")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return, so a language chosen in SelectLanguageActivity is applied here;
        // with nothing saved it uses en and the default name.
        LocalManager.setLocale(this, SharePref.readString(this, LANGUAGE, "en"))

        binding.tvLanguage.text =
            SharePref.readString(this, LANGUAGE_NAME, "English (United Kingdom)")
    }
}
