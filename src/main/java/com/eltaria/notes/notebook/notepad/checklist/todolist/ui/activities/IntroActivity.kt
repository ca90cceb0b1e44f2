/*
 * Shows a first-run consent screen that the user can leave only by pressing the start button with
 * the checkbox ticked. Every checkbox change goes through checkCondition, which updates
 * isCheckboxSelected and the button's look; onClick reads that flag to either save FIRST_TIME as
 * false and open SelectLanguageActivity, or shake the checkbox. Two clickable spans in the consent
 * text open WebActivity with IS_FROM 0 or 1, and back presses only raise an alert.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ActivityIntroBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.LoadingDialogBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.FIRST_TIME
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.FROM_INTRO
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.IS_FROM
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SharePref
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.realpacific.clickshrinkeffect.applyClickShrink
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.OnBackPressedCallback

@AndroidEntryPoint
class IntroActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Mirrors the checkbox; written only by checkCondition and read by onClick to decide whether
     * the user may continue.
     */
    private var isCheckboxSelected = false

    private val binding by lazy {
        ActivityIntroBinding.inflate(layoutInflater)
    }

    /**
     * Stays enabled for the activity's lifetime, so every back press shows this non-cancelable
     * alert instead of closing the screen; its only button just dismisses the alert.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            MaterialAlertDialogBuilder(this@IntroActivity).apply {
                setTitle(getString(R.string.alert))
                setMessage(getString(R.string.you_have_to_accept_privacy_policy_and_term_of_condition_for_better_experience))
                setCancelable(false)
                setPositiveButton(getString(R.string.got_it)) { dialog,_->
                    dialog.dismiss()

                }
            }.show()

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this,callback)
        initUI()
        initClick()
        initClickEffect()
    }

    private fun initClickEffect() {
        binding.btnGetStarted.applyClickShrink()
    }

    private fun initUI()  = with(binding){

        spannableText()
        // Set before initClick attaches the change listener, so no listener fires here; the next
        // line applies the ticked state to the flag and the button directly.
        cbCheck.isChecked = true
        checkCondition(this, cbCheck.isChecked)
    }

    private fun spannableText() {

        val spannable = SpannableString(binding.tvCondition.text.toString())

        // Both phrases must be in the text, since indexOf returns -1 when one is missing and
        // setSpan then throws. The policy span's end adds 14, the length of "Privacy Policy"; a
        // start of 9 covers characters 9 to 22.
        val indexPolicy =
            binding.tvCondition.text.toString().indexOf("Privacy Policy")
        val indexTerm = binding.tvCondition.text.toString().indexOf("Terms &")
        // The terms span ends at the text's length, so it covers everything from "Terms &" to the
        // end.
        val indexCondition = binding.tvCondition.text.toString().length
        val policyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@IntroActivity, WebActivity::class.java).putExtra(IS_FROM, 0))

            }

        }

        val conditionClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@IntroActivity,WebActivity::class.java).putExtra(IS_FROM, 1))

            }

        }

        spannable.setSpan(
            policyClickableSpan,
            indexPolicy,
            indexPolicy + 14,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            conditionClickableSpan,
            indexTerm,
            indexCondition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvCondition.text = spannable

        // Without LinkMovementMethod the TextView passes no touches to the ClickableSpans, so the
        // links would not open.
        binding.tvCondition.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initClick() = with(binding) {
        btnGetStarted.setOnClickListener(this@IntroActivity)
        cbCheck.setOnCheckedChangeListener { _, isSelected ->
            checkCondition(this, isSelected)

        }
    }

    private fun checkCondition(binding: ActivityIntroBinding, isSelected: Boolean) {
        if (isSelected) {
            isCheckboxSelected = true
            binding.btnGetStarted.background = getDrawable(R.drawable.btn_shape)
            binding.btnGetStarted.setTextColor(Color.WHITE)
        } else {
            isCheckboxSelected = false
            // Unticking only swaps the background; the white text color set when ticked is left as
            // it is.
            binding.btnGetStarted.background = getDrawable(R.drawable.btn_shape_gray)
        }
    }

    override fun onClick(view: View?) {
        with(binding) {
            when (view) {
                btnGetStarted -> {

                    // Reads the flag, not cbCheck; both stay in step because initUI and the
                    // checkbox listener each route the state through checkCondition.
                    if (isCheckboxSelected) {
                        val loadingBinding =
                            lazy { LoadingDialogBinding.inflate(layoutInflater) }
                        val loadingDialog = Dialog(this@IntroActivity)
                        loadingDialog.setContentView(loadingBinding.value.root)
                        loadingDialog.setCancelable(false)
                        loadingDialog.setCanceledOnTouchOutside(false)
                        loadingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        loadingDialog.show()
                        loadingDialog.dismiss()

                        // FIRST_TIME is saved as false before leaving, and finish closes the intro
                        // so back from the next screen does not return here.
                        SharePref.saveBoolean(this@IntroActivity, FIRST_TIME, false)
                        startActivity(
                            Intent(
                                this@IntroActivity,
                                SelectLanguageActivity::class.java
                            ).putExtra(FROM_INTRO, true)
                        )
                        finish()


                    } else {
                        // Plays the shake once, for 1000 ms, on the checkbox to draw the user to
                        // it.
                        YoYo.with(Techniques.Shake).duration(1000).repeat(0)
                            .playOn(cbCheck)

                    }
                }
            }
        }
    }
}
