/*
 * Runs the main screen: a two-page ViewPager2 with the notes list and the contacts under tabs, a
 * toolbar that switches between the app name and a search field, and a back-press handler.
 * changeUI opens or closes the search. While it is open, a TextWatcher sends each text change to
 * the current page, which it finds by its "f" tag. The notes page gets results from a view-model
 * query, and the contacts page gets the raw text. Switching tabs closes the search and refreshes
 * the newly selected page.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ActivityMainBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.DialogExitBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters.MyPagerAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments.AllNotesFragment
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments.ContactFragment
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.NoteClickListener
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.FROM_SETTING
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SharePref
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.hideKeyboard
import com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels.NoteViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),NoteClickListener {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    
    private val viewModel : NoteViewModel by viewModels()

    /**
     * Holds the argument the search button passes to changeUI next. It is true while search is
     * closed and false while it is open: onCreate sets it to true, a press opens search and sets
     * it to false, and the next press closes it.
     */
    private var searchEnabled : Boolean = false
    /**
     * Set for one second after an exit or rate dialog is shown, so that quick repeated back
     * presses do not stack dialogs. It follows time, not whether the dialog is still open.
     */
    private var isDialogShowing = false
    // The open search's watcher, removed when search closes, and the result of its latest query.
    private var searchWatcher: TextWatcher? = null
    private var searchResult: LiveData<List<Note>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered with this activity as lifecycle owner, so the callback handles back presses
        // only while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        initUI()
        initShrinkEffect()
        initClick()
        // Starts in the closed-search state: the title is visible, the field is hidden and
        // searchEnabled is true.
        changeUI(false, false)
    }

    private fun initShrinkEffect() {
        ClickShrinkUtils.applyClickShrink(binding.btnSetting)
    }

    private fun initClick() {

        binding.btnSetting.setOnClickListener {
            val intent = Intent(this, SettingActivity::class.java)
            startActivity(intent)
        }

        binding.btnSearch.setOnClickListener {
            changeUI(searchEnabled, false)
        }

    }

    /**
     * isSearchEnabled picks the branch: true opens the search field, false closes it. Closing when
     * it is already closed just hides and clears it again.
     */
    private fun changeUI(isSearchEnabled: Boolean, fromTab: Boolean) {
        with(binding) {
            if (isSearchEnabled) {
                searchEnabled = false
                tvAppName.visibility = View.GONE
                edtSearch.visibility  = View.VISIBLE

                YoYo.with(Techniques.FadeInLeft).duration(500).repeat(0).playOn(edtSearch)
                btnSearch.setImageResource(R.drawable.ic_cancel)
                YoYo.with(Techniques.FadeIn).duration(400).repeat(0).playOn(btnSearch)

                edtSearch.requestFocus()
                edtSearch.isFocusable = true

                // A new watcher is made on each open. The close branch removes it, so only one
                // watcher is attached at a time.
                searchWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // ViewPager2 tags its page fragments as "f" + item id
                        val currentFragment =
                            supportFragmentManager.findFragmentByTag("f${viewPager.currentItem}")
                        if (currentFragment is AllNotesFragment) {
                            // The result is observed against the activity's lifecycle, and each
                            // observation hands its list to the notes page. The previous query's
                            // result is no longer observed, so it can't overwrite this one.
                            searchResult?.removeObservers(this@MainActivity)
                            // Wraps the typed text in % signs, the LIKE wildcard, so typing "abc"
                            // queries "%abc%". Each keystroke starts a new query.
                            val data = viewModel.searchNotes("%$s%")
                            searchResult = data
                            data.observe(this@MainActivity){
                                currentFragment.searchFunction(it)
                            }
                        }
                        else if (currentFragment is ContactFragment){
                            // The contacts page filters with the plain text, without wildcards.
                            currentFragment.searchFunction(s.toString())
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
                edtSearch.addTextChangedListener(searchWatcher)

            } else {
                searchEnabled = true
                tvAppName.visibility = View.VISIBLE
                edtSearch.visibility  = View.GONE
                // Clearing the text fires the watcher still attached, so the current page is
                // searched again with empty text; the watcher is then removed, and the next open
                // adds a new one.
                edtSearch.text.clear()
                edtSearch.removeTextChangedListener(searchWatcher)
                edtSearch.clearFocus()
                hideKeyboard(this@MainActivity,edtSearch)
                btnSearch.setImageResource(R.drawable.ic_search)
            }

        }
    }


    private fun initUI() {
        with(binding) {
            // Defaults to true when the extra is absent, so the notes page shows unless a caller
            // passes false.
            var fromSetting = intent.getBooleanExtra(FROM_SETTING,true)

            viewPager.adapter = MyPagerAdapter(supportFragmentManager, lifecycle)
            // Swiping is off, so pages change only through the tabs, the back press or
            // setCurrentItem.
            viewPager.isUserInputEnabled = false
            // With only two pages, a limit of 2 keeps both fragments attached, so
            // findFragmentByTag can find either page.
            viewPager.offscreenPageLimit = 2
            // Sets the tab titles: position 0 is all notes and position 1 is contacts. Any other
            // position falls back to the all-notes title.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = getString(R.string.all_notes)
                    }

                    1 -> {
                        tab.text = getString(R.string.contacts)
                    }

                    else -> {
                        tab.text = getString(R.string.all_notes)
                    }
                }
            }.attach()

            if (!fromSetting){
                // Jumps to contacts without animation. This runs before the tab listener below is
                // added, so that listener does not fire for this first move.
                viewPager.setCurrentItem(1,false)
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab is treated as the notes tab. TabLayout calls this listener before the
                    // mediator moves the pager, so each page is found by its own tag.
                    when (tab?.position ?: 0) {
                        0 -> {
                            // Leaving or entering a page always closes the search first. That
                            // removes the watcher, so no query runs against the wrong page.
                            changeUI(false, true)
                            val currentFragment =
                                supportFragmentManager.findFragmentByTag("f0")
                            if (currentFragment is AllNotesFragment) {
                                // Re-runs the page's own setup, so it shows its full content again
                                // after a search.
                                currentFragment.initUI()
                            }
                        }

                        1 -> {
                            changeUI(false, true)
                            val currentFragment =
                                supportFragmentManager.findFragmentByTag("f1")
                            if (currentFragment is ContactFragment){
                                currentFragment.initUI()
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Created with the activity and enabled from the start, so it takes every back press instead
     * of the default finish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentFragment =
                supportFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
            if (currentFragment is ContactFragment) {
                // On contacts, back returns to the notes page with animation instead of leaving.
                binding.viewPager.setCurrentItem(0, true)
            } else if (currentFragment is AllNotesFragment) {

                // The == true check treats a null result like false.
                if (currentFragment.isLongPressActivated() == true) {
                    // While a long-press selection is active, back only clears it.
                    currentFragment.eraseDeleteData()
                }

                else if (!isDialogShowing){

                    // Users whose "rate_done" flag is not yet true (false by default) get the rate
                    // dialog. The rest get the exit dialog.
                    if (SharePref.readBoolean(this@MainActivity,"rate_done",false)){
                        val mBinding: DialogExitBinding by lazy {
                            DialogExitBinding.inflate(this@MainActivity.layoutInflater)
                        }
                        val dialog = Dialog(this@MainActivity).apply {
                            setContentView(mBinding.root)
                            // Both calls block dismissal by back or by an outside touch, so the
                            // dialog closes only through its two buttons.
                            setCancelable(false)
                            setCanceledOnTouchOutside(false)
                            window?.setBackgroundDrawableResource(android.R.color.transparent)

                            // The dialog takes 90% of the screen width; for example, 1080 px gives
                            // 972 px.
                            val width = (this@MainActivity.resources.displayMetrics.widthPixels * 0.9).toInt()
                            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                        }
                        with(mBinding) {
                            ClickShrinkUtils.applyClickShrink(btnYes)
                            ClickShrinkUtils.applyClickShrink(btnNo)
                            btnYes.setOnClickListener {
                                dialog.dismiss()
                                // Closes this activity and the activities below it in the task
                                // that share its affinity.
                                finishAffinity()
                            }
                            btnNo.setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                        dialog.show()
                        isDialogShowing = true
                        // Clears the flag after 1000 ms whether or not the dialog was dismissed.
                        // After that a further back press can show another dialog.
                        Handler(mainLooper).postDelayed({
                            isDialogShowing = false
                        }, 1000L)
                    }
                    else{
                            Util().rateDialog(this@MainActivity,layoutInflater)
                            isDialogShowing = true
                            Handler(mainLooper).postDelayed({
                                isDialogShowing = false
                            }, 1000L)
                    }
                }

            }
        }
    }

    /**
     * Left empty: a note click triggers nothing on this screen.
     */
    override fun noteClicked(show: Boolean) {
    }


}
