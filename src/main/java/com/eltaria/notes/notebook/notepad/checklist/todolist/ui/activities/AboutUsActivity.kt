/*
 * Shows the about screen. The layout is inflated once through the lazy binding and set as content
 * in onCreate. initUI then renders the description string as HTML in tvAbout, and the back icon
 * closes the screen.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.os.Bundle
import android.text.Html
import com.eltaria.notes.notebook.notepad.checklist.todolist.BaseActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity() {
    private val binding by lazy {
        ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initUI()
    }

    private fun initUI() {
        binding.tvAbout.text=Html.fromHtml(getString(R.string.about_us_description))
        binding.ivBack.setOnClickListener { finish() }
    }
}
