/*
 * Checks the app around the notes: process start with its stored theme and language, and the
 * app-open ad manager. It also covers onboarding from splash through intro and language to main,
 * the permission, settings, web and about screens, and the rating and exit dialogs on main.
 * Further tests cover the widget layout, the UI-mode receiver and Util's helpers. Each test opens
 * activities with Robolectric and idles the main looper after every click. It follows each screen
 * change by popping the next started intent and opening the named activity with that same intent.
 * Permission prompts are answered through answer, and settings-page results through receiveResult.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist

import android.Manifest.permission.*
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.*
import android.webkit.WebView
import android.widget.*
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.*
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.eltaria.notes.notebook.notepad.checklist.todolist.ads.AppOpenManagerNew
import com.eltaria.notes.notebook.notepad.checklist.todolist.models.CheckModel
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.*
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.UiModeChangeListener
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.*
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.hsalf.smilerating.SmileRating
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val app = ApplicationProvider.getApplicationContext<MyApp>()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val play = "https://play.google.com/store/apps/details?id=" + app.packageName
    private val media = listOf(CAMERA, READ_MEDIA_IMAGES, RECORD_AUDIO, POST_NOTIFICATIONS)

    /**
     * AppCompat keeps every live activity's delegate in a static set, and earlier tests' activities stay alive
     * (their app-open managers are held by the process lifecycle): a night-mode change would recreate them all.
     * Each test forgets them and leaves the mode as every app start sets it.
     */
    @Before
    fun resetStatics() {
        // This top-level flag persists across tests in the same process; each test starts with it
        // false.
        IS_SPLASH_SCREEN = false
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    /**
     * Runs even when a test fails, so a later test never starts in another night mode.
     */
    @After
    fun restoreNightMode() = setDefaultNightMode(MODE_NIGHT_NO)

    /**
     * idle runs what the activity posted while starting, such as delayed navigation that is
     * already due.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { looper.idle() }
    private fun started() = shadowOf(app).nextStartedActivity
    /**
     * Pops the next started intent and fails unless it targets the given activity.
     */
    private fun next(type: Class<*>) = started().also { assertEquals(type.name, it.component?.className) }
    /**
     * Opens the next screen with the very intent the app started, extras included.
     */
    private fun <T : Activity> follow(type: Class<T>): T = open(type, next(type))
    /**
     * Pops a chooser start and returns the intent it wraps.
     */
    private fun chosen() = started().also { assertEquals(Intent.ACTION_CHOOSER, it.action) }
        .getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    private fun idle(ms: Long) = looper.idleFor(Duration.ofMillis(ms))
    private fun click(view: View) { view.performClick(); looper.idle() }
    private fun click(activity: Activity, id: Int) = click(activity.view<View>(id))
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> inDialog(id: Int): T = dialog().findViewById<T>(id)!!
    /**
     * Assumes the latest dialog is an AlertDialog.
     */
    private fun positive() = (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
    private fun back(activity: ComponentActivity) { activity.onBackPressedDispatcher.onBackPressed(); looper.idle() }
    private fun dialog() = ShadowDialog.getLatestDialog()

    /** The user answers the screen's last runtime-permission request: [granted] allowed, the rest denied. */
    private fun answer(activity: Activity, vararg granted: String) {
        val asked = shadowOf(activity).lastRequestedPermission
        // Granting in the shadow app as well makes later checkSelfPermission calls agree with the
        // answer.
        shadowOf(app).grantPermissions(*granted)
        // Results follow the order of the requested permissions; any not listed in granted are
        // denied.
        val results = asked.requestedPermissions.map { if (it in granted) PERMISSION_GRANTED else PERMISSION_DENIED }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results.toIntArray())
        looper.idle()
    }

    @Test
    fun processStartAppliesStoredThemeAndLanguageAndStartsTheAppOpenManager() {
        // Android creates the manifest's providers at process start; androidx.startup's starts the process lifecycle.
        // The manager MyApp made hears the app come to the foreground and asks for an ad; the ads stand-in has none.
        // The process lifecycle outlives each test's app here: the managers of earlier tests' apps stop observing it.
        val manager = (Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(app) as List<*>).filterIsInstance<AppOpenManagerNew>().single()
        val process = ProcessLifecycleOwner.get().lifecycle
        (LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(process)
            as Iterable<Map.Entry<*, *>>).map { it.key }.filter { it is AppOpenManagerNew && it != manager }
            .forEach { process.removeObserver(it as AppOpenManagerNew) }
        createManifestProviders(app)
        // Counts "Req" log lines, one for each ad request the manager makes.
        val requests = { ShadowLog.getLogsForTag("AppOpenManagerNew").count { it.msg == "Req" } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The first resume brings the process to the foreground, which makes one request.
        assertEquals(1, requests())
        assertFalse(manager.isLoading)
        // No ad is loaded, so neither a dialog nor a new screen appears.
        assertNull(dialog() ?: started())
        main.pause().stop()
        // ProcessLifecycleOwner reports the move to the background only 700 ms after the last
        // activity stops. Idling 1000 ms lets that land, so the next start counts as a new
        // foreground.
        idle(1000)
        main.restart().resume()
        // Coming back makes a second request: 1 becomes 2.
        assertEquals(2, requests())
        main.pause().stop()
        idle(1000)

        // A screen opens another of its own class; the older one, destroyed after the newer one started, leaves
        // the newer one as the screen a loaded ad shows on.
        val older = Robolectric.buildActivity(MainActivity::class.java).setup().pause()
        val newer = Robolectric.buildActivity(MainActivity::class.java).setup()
        older.stop().destroy()
        var shownOn: Activity? = null
        // This ad only records which activity show receives and keeps the callback the manager
        // sets.
        val ad = object : AppOpenAd() {
            override val adUnitId = app.getString(R.string.admob_app_open_id)
            override var fullScreenContentCallback: FullScreenContentCallback? = null
            override fun show(activity: Activity) { shownOn = activity }
        }
        manager.appOpenAd = ad
        manager.showAdIfAvailable()
        // The manager hands its callback to the ad; dismissing through it ends the show.
        ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        assertSame(newer.get(), shownOn)
        newer.pause().stop()
        idle(1000)

        // Each stored theme name maps to one night mode once onCreate runs again, for example DARK
        // to MODE_NIGHT_YES.
        mapOf("DARK" to MODE_NIGHT_YES, "SYSTEM" to MODE_NIGHT_FOLLOW_SYSTEM, "LIGHT" to MODE_NIGHT_NO).forEach { (stored, mode) ->
            SharePref.saveString(app, DARK_MODE, stored)
            SharePref.saveString(app, "language", "de")
            app.onCreate()
            assertEquals(mode, getDefaultNightMode())
        }
        // The stored language "de" is applied to the app's resources.
        assertEquals("de", app.resources.configuration.locales[0].language)
    }

    @Test
    fun firstLaunchGoesFromSplashThroughIntroAndLanguageToMain() {
        // Starts splash the way the launcher does.
        open(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // 1500 ms covers the splash's delay before it moves to the intro.
        idle(1500)
        val intro = follow(IntroActivity::class.java)
        click(intro, R.id.cbCheck)
        click(intro, R.id.btnGetStarted)
        // After one toggle of the box, Get Started starts nothing.
        assertNull(started())
        back(intro)
        assertEquals(app.getString(R.string.you_have_to_accept_privacy_policy_and_term_of_condition_for_better_experience),
            dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        positive().performClick()
        assertFalse(intro.isFinishing)

        val condition = intro.view<TextView>(R.id.tvCondition)
        val text = condition.text as Spanned
        // Each clickable span opens WebActivity with is_from set to its index: 0 for the first
        // link, 1 for the second.
        text.getSpans(0, text.length, ClickableSpan::class.java).forEachIndexed { page, link ->
            link.onClick(condition)
            assertEquals(page, next(WebActivity::class.java).getIntExtra("is_from", -1))
        }

        click(intro, R.id.cbCheck)
        click(intro, R.id.btnGetStarted)
        val language = follow(SelectLanguageActivity::class.java)
        assertEquals(15, language.view<RecyclerView>(R.id.rvLanguage).adapter!!.itemCount)
        click(language, R.id.ivNext)
        // Next asks for phone state and contacts; all three are granted here.
        answer(language, READ_PHONE_STATE, READ_CONTACTS, WRITE_CONTACTS)
        val overlay = started()
        // It then sends the user to the overlay permission settings; the result comes back once
        // overlays are allowed.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(language).receiveResult(overlay, Activity.RESULT_OK, null)
        looper.idle()
        follow(MainActivity::class.java)
        // Finishing onboarding stores both first_time and WITHOUT_SELECT_LANGUAGE as false.
        assertFalse(SharePref.readBoolean(app, "first_time", true) || SharePref.readBoolean(app, WITHOUT_SELECT_LANGUAGE, true))
    }

    @Test
    fun returningLaunchGoesBackToTheLanguageScreenUntilItIsDoneThenToMain() {
        SharePref.saveBoolean(app, "first_time", false)
        open(SplashActivity::class.java)
        idle(1500)
        // With first_time false but the language step not done, splash sends the user back to the
        // language screen, flagged FROM_INTRO.
        assertTrue(next(SelectLanguageActivity::class.java).getBooleanExtra(FROM_INTRO, false))

        SharePref.saveBoolean(app, WITHOUT_SELECT_LANGUAGE, false)
        open(SplashActivity::class.java)
        idle(1500)
        // Once the language step is stored as done, splash goes straight to main.
        next(MainActivity::class.java)
    }

    @Test
    fun languageChosenInOnboardingIsStoredAndAppliedAndNextFromSettingsKeepsIt() {
        // Pre-granted permissions let Next go straight to main without prompts.
        shadowOf(app).grantPermissions(READ_PHONE_STATE, READ_CONTACTS, WRITE_CONTACTS)
        ShadowSettings.setCanDrawOverlays(true)
        val onboarding = open(SelectLanguageActivity::class.java,
            Intent(app, SelectLanguageActivity::class.java).putExtra(FROM_INTRO, true))
        // Picks the row at position 2, which the settings screen then shows as "Hindi".
        click(onboarding.view<RecyclerView>(R.id.rvLanguage).findViewHolderForAdapterPosition(2)!!.itemView)
        click(onboarding, R.id.ivNext)
        next(MainActivity::class.java)
        assertEquals("hi", app.resources.configuration.locales[0].language)

        val settings = open(SettingActivity::class.java)
        assertEquals("Hindi", settings.view<TextView>(R.id.tvLanguage).text.toString())
        click(settings, R.id.btnChangeLanguage)
        // From settings, Next without a new pick keeps the stored language and name.
        click(follow(SelectLanguageActivity::class.java), R.id.ivNext)
        next(MainActivity::class.java)
        assertEquals("hi", SharePref.readString(app, "language", ""))
        assertEquals("Hindi", SharePref.readString(app, "language_name", ""))
    }

    @Test
    fun permissionScreenMovesOnWhenGrantedOrSkippedAndExplainsDenials() {
        val screen = open(PermissionActivity::class.java)
        click(screen, R.id.btnAllowPermission)
        // Allow asks for camera, images, audio and notifications, in that order.
        assertEquals(media, shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        // Notifications are denied while the other three are granted, and the screen still moves
        // on to main.
        answer(screen, CAMERA, READ_MEDIA_IMAGES, RECORD_AUDIO)
        next(MainActivity::class.java)
        assertTrue(screen.isFinishing)

        // Not Now and Back both go to main.
        click(open(PermissionActivity::class.java), R.id.btnNotNow)
        next(MainActivity::class.java)
        back(open(PermissionActivity::class.java))
        next(MainActivity::class.java)

        shadowOf(app).denyPermissions(*media.toTypedArray())
        val denied = open(PermissionActivity::class.java)
        for (rationale in listOf(true, false)) {
            media.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, rationale) }
            click(denied, R.id.btnAllowPermission)
            answer(denied)
            // When the system would show a rationale, the dialog offers "Got it"; otherwise it
            // offers to open settings.
            assertEquals(app.getString(if (rationale) R.string.got_it else R.string.open_settings), positive().text)
            click(positive())
        }
        // Open settings starts the app's details page, addressed by a package: URI.
        assertEquals("package:" + app.packageName, started().dataString)
        // The screen stays open after a denial.
        assertFalse(denied.isFinishing)
    }

    @Test
    fun settingsThemeIsStoredAndAppliedAndTheCallNotesSwitchAsksForItsPermissions() {
        click(open(SettingActivity::class.java), R.id.msDarkMode)
        // Choosing dark stores "DARK" and applies MODE_NIGHT_YES at once.
        click(inDialog<View>(R.id.btnDark))
        assertEquals("DARK", SharePref.readString(app, DARK_MODE, ""))
        assertEquals(MODE_NIGHT_YES, getDefaultNightMode())

        val settings = open(SettingActivity::class.java)
        assertEquals(app.getString(R.string.dark), settings.view<TextView>(R.id.tvMode).text)
        val switch = settings.view<CompoundButton>(R.id.msEnable)
        // The call-notes switch starts off.
        assertFalse(switch.isChecked)
        click(switch)
        // Turning it on asks for phone state, then sends the user to overlay settings; only after
        // both does it tick and store NOTE_DURING_CALL.
        answer(settings, READ_PHONE_STATE)
        val overlay = started()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(settings).receiveResult(overlay, Activity.RESULT_OK, null)
        looper.idle()
        assertTrue(switch.isChecked && SharePref.readBoolean(app, NOTE_DURING_CALL, false))
        // Turning it off stores false.
        click(switch)
        assertFalse(SharePref.readBoolean(app, NOTE_DURING_CALL, true))
    }

    @Test
    fun settingsLinksOpenPolicyFeedbackShareRateAndAboutAndBackReturnsToMain() {
        val settings = open(SettingActivity::class.java)
        click(settings, R.id.btnPrivacy)
        // The privacy link opens WebActivity with is_from 0.
        assertEquals(0, next(WebActivity::class.java).getIntExtra("is_from", -1))
        click(settings, R.id.btnFeedBack)
        // Feedback goes through an email chooser.
        assertArrayEquals(arrayOf("feedback@notes.example"), chosen().getStringArrayExtra(Intent.EXTRA_EMAIL))
        click(settings, R.id.btnShareApp)
        // Share sends text that ends with the app's store page address.
        assertTrue(chosen().getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(play))
        click(settings, R.id.btnRateUs)
        // Rate opens the store page directly, without a chooser.
        assertEquals(play, started().dataString)
        click(settings, R.id.btnAboutUs)
        val about = follow(AboutUsActivity::class.java).view<TextView>(R.id.tvAbout).text.toString()
        assertTrue(about, about.startsWith("Call Notes\n\nCall Notes keeps your notes"))
        // Back from settings starts main and finishes settings.
        back(settings)
        next(MainActivity::class.java)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun webPageShowsItsTitleLoadsItsPageAndWarnsWhenOffline() {
        // is_from 1 opens the terms page; its URL ends with the page's name.
        val terms = open(WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra("is_from", 1))
        assertEquals(app.getString(R.string.terms_of_service), terms.view<TextView>(R.id.tvToolbarTitle).text)
        assertTrue(shadowOf(terms.view<WebView>(R.id.webView)).lastLoadedUrl.endsWith("&n=Terms-"))
        // No offline snackbar while a network is active.
        assertNull(terms.findViewById(com.google.android.material.R.id.snackbar_text))

        // A null active network makes the screen treat the device as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // With no is_from extra the page is the privacy policy.
        val policy = open(WebActivity::class.java)
        assertEquals(app.getString(R.string.privacy_policy), policy.view<TextView>(R.id.tvToolbarTitle).text)
        assertTrue(shadowOf(policy.view<WebView>(R.id.webView)).lastLoadedUrl.endsWith("&n=Privacy-Policy"))
        assertEquals(app.getString(R.string.no_internet_available),
            policy.view<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }

    @Test
    fun backOnTheNotesTabAsksForARatingUntilRatedThenConfirmsTheExit() {
        val main = open(MainActivity::class.java)
        back(main)
        // The rating dialog's feedback with the default smile opens the store page and stores
        // rate_done.
        click(inDialog<View>(R.id.btn_feedback))
        assertEquals(play, started().dataString)
        assertTrue(SharePref.readBoolean(app, "rate_done", false))

        SharePref.saveBoolean(app, "rate_done", false)
        idle(1000)
        back(main)
        // A BAD rating sends feedback by email instead.
        inDialog<SmileRating>(R.id.emojiRatingBar).setSelectedSmile(SmileRating.BAD)
        click(inDialog<View>(R.id.btn_feedback))
        assertArrayEquals(arrayOf("feedback@mail.example"), chosen().getStringArrayExtra(Intent.EXTRA_EMAIL))

        idle(1000)
        // The third Back shows the exit confirmation: No keeps main open, Yes finishes it.
        back(main)
        click(inDialog<View>(R.id.btnNo))
        assertFalse(main.isFinishing)
        idle(1000)
        back(main)
        click(inDialog<View>(R.id.btnYes))
        assertTrue(main.isFinishing)
    }

    @Test
    fun widgetLayoutBuildsAndUiModeReceiverReportsNightUntilUnregistered() {
        // Applying the RemoteViews into a FrameLayout inflates real views to check.
        val widget = WidgetLayoutProvider.getWidgetLayout(app).apply { setTextViewText(R.id.wTvNote, "Milk") }
            .apply(app, FrameLayout(app))
        assertEquals("Milk", widget.findViewById<TextView>(R.id.wTvNote)!!.text.toString())

        val modes = mutableListOf<Boolean>()
        val receiver = UiModeChangeReceiver.register(app, object : UiModeChangeListener {
            override fun onUiModeChanged(isDarkMode: Boolean) { modes += isDarkMode }
        })
        val changed = { app.sendBroadcast(Intent(Intent.ACTION_CONFIGURATION_CHANGED)); looper.idle() }
        // The first broadcast reports day mode (false); after "+night" it reports true.
        changed()
        RuntimeEnvironment.setQualifiers("+night")
        changed()
        UiModeChangeReceiver.unregister(app, receiver)
        // After unregistering, the third broadcast reports nothing, so two results remain.
        changed()
        assertEquals(listOf(false, true), modes)
    }

    @Test
    fun utilFormatsDatesChecksNumbersAndParsesStoredLists() {
        // The default locale and time zone are restored in finally, so other tests keep theirs
        // even if an assertion fails.
        val (locale, zone) = Locale.getDefault() to TimeZone.getDefault()
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // true gives the date only; false adds the time.
            assertEquals("05 Mar 2024", Util().convertTimeToFormattedDate(1709645400000, true))
            assertEquals("05 Mar 2024, 01:30 PM", Util().convertTimeToFormattedDate(1709645400000, false))
        } finally {
            Locale.setDefault(locale)
            TimeZone.setDefault(zone)
        }
        assertTrue(Util().isValidMobileNumber("9876543210"))
        // Only ten bare digits pass; a country code or a space fails.
        assertFalse(Util().isValidMobileNumber("+919876543210") || Util().isValidMobileNumber("98765 4321"))
        // The +91 prefix, spaces and dashes are dropped, leaving ten digits.
        assertEquals("9876543210", Util().sanitizePhoneNumber("+91 98765-43210"))
        assertEquals(listOf("a.jpg", "b.jpg"), Util().gsonImageList("[\"a.jpg\",\"b.jpg\"]"))
        assertEquals(listOf(CheckModel(true, "Milk")), Util().gsonCheckList("[{\"isChecked\":true,\"data\":\"Milk\"}]"))
        // A null list string parses to an empty list.
        assertTrue(Util().gsonImageList(null).isEmpty())
    }
}
