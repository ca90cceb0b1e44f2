/*
 * Lets the user pick an app language from a fixed list and, on Next, requires phone-state and
 * contacts permissions plus drawing over other apps before saving the choice and opening
 * MainActivity. onCreate registers the back callback and builds the list and adapter, and initUI
 * seeds languageCode and languageName from the stored language. The Next tap sends a permission
 * request whose listener may open the overlay settings screen, whose result returns through
 * requestOverlayPermissionLauncher; every successful path ends in nextScreen. The fromIntro flag,
 * read from the launching intent, changes what back does and forces the permission request even
 * when everything is already granted.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltaria.notes.notebook.notepad.checklist.todolist.BaseActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ActivitySelectLanguageBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.models.LanguageModel
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters.LanguageAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.LanguageListener
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.LANGUAGE
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.LANGUAGE_NAME
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.FROM_INTRO
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.LocalManager
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.NOTE_DURING_CALL
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SharePref
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SHOW_AD
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.WITHOUT_SELECT_LANGUAGE
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.settingMenu
import com.fondesa.kpermissions.allDenied
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.allShouldShowRationale
import com.fondesa.kpermissions.anyDenied
import com.fondesa.kpermissions.extension.checkPermissionsStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import com.realpacific.clickshrinkeffect.applyClickShrink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectLanguageActivity : BaseActivity(), View.OnClickListener, LanguageListener {
    /**
     * Lazy, so inflation waits until onCreate first reads it in setContentView, by which time
     * layoutInflater is usable.
     */
    private val binding by lazy {
        ActivitySelectLanguageBinding.inflate(layoutInflater)
    }
    /**
     * Set in initUI; when true the back arrow is hidden, back closes the whole task, and Next
     * always sends the permission request.
     */
    private var fromIntro = false
    /**
     * The stored language code; only read in initUI to seed the selection and the adapter.
     */
    private var currentLanguage = "en"
    /**
     * languageCode and languageName hold what nextScreen saves; the literal defaults only survive
     * when the stored code has no match in languageList.
     */
    private var languageCode = "en"
    private var languageName = "English"
    /**
     * Rebuilt by initList and handed by reference to LanguageAdapter.
     */
    private val languageList = ArrayList<LanguageModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The callback is a property initializer, so it already exists here even though it is
        // declared below; passing this as owner ties it to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, callback)
        initUI()
        initClick()
        initClickEffect()

    }

    private fun initClickEffect() {
        with(binding) {
            ivBack.applyClickShrink()
            ivNext.applyClickShrink()
        }
    }

    private fun initAds() {
        startShimmerEffect()
    }

    private fun startShimmerEffect() {
        binding.adInclude.bigNativeShimmerLayout.startShimmer()
    }

    private fun stopShimmerEffect() {
        binding.adInclude.bigNativeShimmerLayout.stopShimmer()
        binding.adInclude.bigNativeShimmerLayout.visibility = View.GONE
    }

    private fun initUI() {
        with(binding) {
            initList()
            val mContext = this@SelectLanguageActivity
            rvLanguage.layoutManager = LinearLayoutManager(mContext)
            // Missing extra means false, so a plain launch behaves as the non-intro case.
            fromIntro = intent.getBooleanExtra(FROM_INTRO, false)
            binding.ivBack.visibility = if (fromIntro) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Falls back to "en" when nothing has been stored yet.
            currentLanguage = SharePref.readString(mContext, LANGUAGE, "en")
            // Next without a tap keeps the stored language.
            languageCode = currentLanguage
            // Stored "de" gives "Deutsch", and stored "en" gives "English (United kingdom)" rather
            // than the default "English"; a stored code absent from the list, such as "ko", leaves
            // the name as "English" while the code stays "ko".
            languageName = languageList.find { it.code == currentLanguage }?.country ?: languageName
            // This activity is passed in as the LanguageListener, so onLanguageSelected is how a
            // picked row reaches languageCode and languageName.
            rvLanguage.adapter = LanguageAdapter(
                mContext,
                languageList,
                this@SelectLanguageActivity,
                currentLanguage
            )

        }
    }
    private fun initList() {
        // Clearing first keeps a repeated call from duplicating the fifteen entries.
        languageList.clear()
        languageList.add(
            LanguageModel(
                R.drawable.ic_english,
                "English (United kingdom)",
                "en",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_spanish,
                "Spanish",
                "es",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_hindi,
                "Hindi",
                "hi",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_french,
                "France",
                "fr",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_chinese,
                "Chinese",
                "zh",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_arabic,
                "Arabic",
                "ar",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_russian,
                "Russian",
                "ru",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_portuguese,
                "Portuguese",
                "pt",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_italian,
                "Italian",
                "it",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_bengali,
                "Bengali",
                "bn",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_german,
                "Deutsch",
                "de",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_japanese,
                "Japanese",
                "ja",

                )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_urdu,
                "Urdu",
                "ur",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_persian,
                "Persian",
                "fa",
            )
        )
        languageList.add(
            LanguageModel(
                R.drawable.ic_malasian,
                "Malaysian",
                "ms",
            )
        )
    }

    private fun initClick() {
        with(binding) {
            // Both icons share onClick, which tells them apart by comparing the view.
            ivNext.setOnClickListener(this@SelectLanguageActivity)
            ivBack.setOnClickListener(this@SelectLanguageActivity)
        }
    }

    override fun onClick(view: View?) {
        with(binding) {
            if (view == ivBack) {
                // Routed through the dispatcher so the fromIntro rule in callback applies to the
                // arrow too.
                onBackPressedDispatcher.onBackPressed()

            } else if (view == ivNext) {
                // The permission APIs take one permission plus a vararg, hence first() and
                // drop(1); permissionList must not be empty. From the intro this check is skipped
                // and the request is sent even if all three are already granted.
                if (!fromIntro && checkPermissionsStatus(permissionList.first(), *permissionList.drop(1).toTypedArray()).allGranted()) {
                    nextScreen()
                } else {
                    val request = permissionsBuilder(permissionList.first(), *permissionList.drop(1).toTypedArray()).build()
                    val listener: PermissionRequest.Listener =
                        object : PermissionRequest.Listener {
                            // Branches are tried in order. Example: phone state granted and both
                            // contacts permissions denied with rationale: allGranted,
                            // allShouldShowRationale and allDenied are all false, so anyDenied
                            // shows the rationale dialog.
                            override fun onPermissionsResult(result: List<PermissionStatus>) {
                                if (result.allGranted()) {
                                    // Runtime permissions alone are not enough; without overlay
                                    // permission the system settings page for this package opens,
                                    // and its return is handled by
                                    // requestOverlayPermissionLauncher.
                                    if (!Settings.canDrawOverlays(this@SelectLanguageActivity)) {
                                        val intent = Intent(
                                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                                        )
                                        intent.data =
                                            Uri.parse("package:" + this@SelectLanguageActivity.packageName)
                                        requestOverlayPermissionLauncher.launch(intent)
                                    } else {
                                        nextScreen()
                                    }
                                } else if (result.allShouldShowRationale()) {
                                    // Every permission is eligible for rationale, so the dialog's
                                    // confirm action re-sends the same request with this listener
                                    // attached again.
                                    Util().rationalDialog(this@SelectLanguageActivity) {
                                        request.addListener(this)
                                        request.send()
                                    }
                                } else if (result.allDenied()) {

                                    // Reached when every permission is denied but not all can show
                                    // a rationale, so re-asking in-app would not prompt; the
                                    // dialog leads to the app's settings instead.
                                    Util().openSettingDialog(this@SelectLanguageActivity) {
                                        settingMenu(this@SelectLanguageActivity)
                                    }
                                } else if (result.anyDenied()) {
                                    Util().rationalDialog(this@SelectLanguageActivity) {
                                        request.addListener(this)
                                        request.send()
                                    }
                                }
                                // The listener is detached after each result; a retry sent from the
                                // dialogs attaches it again, so its result is handled here too.
                                request.removeListener(this)
                            }
                        }
                    // Attached before send so the first result is not missed.
                    request.addListener(listener)
                    request.send()
                }
            }
        }
    }
    /**
     * From the intro there is no screen to go back to, so finishAffinity closes this task's
     * activities; otherwise only this screen finishes.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (fromIntro) {
                finishAffinity()
            } else {
                finish()
            }
        }
    }
    /**
     * Registered as a property initializer, before the activity starts, as the result API
     * requires. The settings screen's result code is ignored; both the runtime permissions and the
     * overlay permission are checked again, and if either is still missing nothing happens and the
     * user stays here.
     */
    private val requestOverlayPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {

            val permissionRequest = this@SelectLanguageActivity.checkPermissionsStatus(
                permissionList.first(), *permissionList.drop(1).toTypedArray()
            )
            if (permissionRequest.allGranted() && Settings.canDrawOverlays(this@SelectLanguageActivity)
            ) {
                nextScreen()
            }
        }

    /**
     * Order matters only in that the first entry is split off from the rest in every status check
     * and request.
     */
    private val permissionList = listOf(
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS
    )
    /**
     * languageCode and languageName start as the stored language and change when a row is tapped.
     */
    private fun nextScreen() {
        with(this) {
            // Turns NOTE_DURING_CALL on every time this screen completes.
            SharePref.saveBoolean(
                this@SelectLanguageActivity,
                NOTE_DURING_CALL,
                true
            )
            // The code and the display name are stored separately; initUI reads back only the
            // code.
            SharePref.saveString(
                this@SelectLanguageActivity, LANGUAGE, languageCode
            )
            SharePref.saveString(
                this@SelectLanguageActivity, LANGUAGE_NAME, languageName
            )
            SharePref.saveBoolean(
                this@SelectLanguageActivity, SHOW_AD, false
            )
            // The locale is applied before MainActivity starts, so the new screen is created with
            // it.
            LocalManager.setLocale(
                this@SelectLanguageActivity, languageCode
            )
            // Marks that a language has now been chosen through this screen.
            SharePref.saveBoolean(
                this@SelectLanguageActivity,
                WITHOUT_SELECT_LANGUAGE,
                false
            )
            startActivity(Intent(this@SelectLanguageActivity, MainActivity::class.java))
            // Finishing removes this screen, so back from MainActivity does not return here.
            finish()
        }
    }

    /**
     * Only records the choice; nothing is saved until nextScreen, so leaving by back discards it.
     */
    override fun onLanguageSelected(code: String, name: String) {
        this.languageCode = code
        this.languageName = name
    }

}
