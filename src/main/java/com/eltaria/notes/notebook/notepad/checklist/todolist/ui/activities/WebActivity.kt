/*
 * Shows one of two fixed web pages chosen by the IS_FROM extra, 0 or 1, with a matching toolbar
 * title. A progress bar stays visible until the page finishes loading, and JavaScript is enabled.
 * Back, from the system or the toolbar icon, just closes the screen. A missing network only shows
 * a snackbar; the load is still attempted.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.eltaria.notes.notebook.notepad.checklist.todolist.BaseActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ActivityWebBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.IS_FROM
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebActivity : BaseActivity() {

    private val binding by lazy {
        ActivityWebBinding.inflate(layoutInflater)
    }

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Closes only this page, returning to whichever screen opened it.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, callback)

        initUI()
        initClick()

        // This check runs after initUI has started the load and only warns; the load is not
        // stopped.
        if (!Util().isInternetAvailable(this, false)) {
            Util().showSnackbar(binding.root, getString(R.string.no_internet_available))
        }
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initUI() {
        // 0 is both the default and the privacy value, so a missing extra shows the privacy page;
        // a value other than 0 or 1 sets no title.
        when (intent.getIntExtra(IS_FROM, 0)) {
            0 -> {
                binding.tvToolbarTitle.text = getString(R.string.privacy_policy)
            }

            1 -> {
                binding.tvToolbarTitle.text = getString(R.string.terms_of_service)
            }
        }

        binding.webView.settings.javaScriptEnabled = true

        // Shown before the load starts and hidden in onPageFinished below.
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.webViewClient = object : WebViewClient() {
            // Every navigation is loaded into this same WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url!!)
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }
        }

        // Reads the same extra as the title, so the title and the page match; other values load no
        // page.
        when (intent.getIntExtra(IS_FROM, 0)) {
            0 -> {
                binding.webView.loadUrl("https://www.privacypolicycenter.com/view_custom.php?v=TFo0Nk1SMUIwVFhVb05YRTFsSS8vQT09&n=Privacy-Policy")
            }

            1 -> {
                binding.webView.loadUrl("https://www.privacypolicycenter.com/view_custom.php?v=UGxnWDRzVHdOWWw3ZnZScGRud050QT09&n=Terms-")
            }
        }
    }
}
