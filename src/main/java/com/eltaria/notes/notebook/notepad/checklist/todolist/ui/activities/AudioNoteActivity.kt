/*
 * Captures one spoken phrase and hands it to CreateNoteActivity as the start of a new note.
 * onCreate checks the microphone permission, and once it is granted initUI calls recordAudio,
 * which builds a fresh recognizer with this activity as its listener and starts listening. The
 * callbacks drive the screen: onReadyForSpeech shows the active animation, onError resets to a tap
 * prompt that lets tvAudio restart recording, and onResults shows the first match and opens the
 * note editor after a one second delay. The speechRecognizer field is shared by these steps and is
 * released before it is replaced, on cancel and in onDestroy.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.eltaria.notes.notebook.notepad.checklist.todolist.BaseActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ActivityAudioNoteBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.settingMenu
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allDenied
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.allShouldShowRationale
import com.fondesa.kpermissions.extension.checkPermissionsStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import java.util.Locale

class AudioNoteActivity : BaseActivity(), RecognitionListener {

    private val binding by lazy {
        ActivityAudioNoteBinding.inflate(layoutInflater)
    }

    /**
     * Only recordAudio assigns this, so the other paths check isInitialized before releasing it.
     */
    private lateinit var speechRecognizer: SpeechRecognizer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window layout extend beyond the usual screen limits, such as behind the system
        // bars.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        setContentView(binding.root)

        // If the microphone permission is already held, recording starts at once. Otherwise a
        // request is sent and the listener below handles the answer.
        if (checkPermissionsStatus(Manifest.permission.RECORD_AUDIO).allGranted()) {
            Log.e("TAG", "initPermission: Granted")
            initUI()
        } else {
            val request = permissionsBuilder(Manifest.permission.RECORD_AUDIO).build()

            request.addListener(object : PermissionRequest.Listener {
                // The request covers one permission. Granting it starts recording, and a denial
                // leads to either a rationale dialog or a settings dialog.
                override fun onPermissionsResult(result: List<PermissionStatus>) {
                    if (result.allGranted()) {
                        initUI()
                        Log.e("TAG", "initPermission: Granted")
                    } else {
                        if (result.allShouldShowRationale()) {
                            // The permission has been denied, but asking again is useful.
                            // The request is sent again with this listener, which starts listening
                            // once access is granted.
                            Util().rationalDialog(this@AudioNoteActivity) {
                                request.addListener(this)
                                request.send()
                            }

                        } else if (result.allDenied()) {
                            // The permissions have been permanently denied, the last chance is to open the App Settings.
                            Util().openSettingDialog(this@AudioNoteActivity) {
                                settingMenu(this@AudioNoteActivity)
                            }

                        }
                    }
                    // Remember to remove the listener.
                    request.removeListener(this)
                }
            })

            request.send()
        }

        // Click handlers are attached whether or not the permission was granted, so cancel works
        // in both cases.
        initClick()



    }

    fun initUI() {

        binding

        recordAudio()
    }

    private fun initClick() {
        binding.tvAudio.setOnClickListener {
            // Recording restarts only from the idle prompt that disableVoice sets. While the
            // listening text or a result is shown, taps do nothing.
            if (binding.tvAudio.text.toString() == getString(R.string.tap_to_start_speaking)) {
                recordAudio()
            }

        }


        // Cancel releases the recognizer and opens a blank new note instead. It passes along the
        // colours this screen received and sets IS_FROM_AUDIO to false.
        binding.ivCancel.setOnClickListener {
            if (::speechRecognizer.isInitialized) {
                speechRecognizer.destroy()
            }

            startActivity(
                Intent(this, CreateNoteActivity::class.java)
                    .putExtra("is_new_task", true).putExtra("IS_FROM_AUDIO", false)
                    .putExtra("NOTE_SOLID_COLOR", intent.getStringExtra("NOTE_SOLID_COLOR"))
                    .putExtra("NOTE_STROKE_COLOR", intent.getStringExtra("NOTE_STROKE_COLOR"))

            )
            finish()

        }
    }


    /**
     * Resets the prompt and starts one recognition session. Results come back through this
     * activity's RecognitionListener callbacks.
     */
    private fun recordAudio() {
        ClickShrinkUtils.applyClickShrink(binding.ivCancel)


        binding.tvAudio.text = getString(R.string.what_would_you_like_to_do)
        YoYo.with(Techniques.FadeInUp)
            .repeat(0)
            .duration(700)
            .playOn(binding.tvAudio)

        // The recognizer of an earlier attempt is released before a new one is made.
        if (::speechRecognizer.isInitialized) {
            speechRecognizer.destroy()
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechRecognizer.setRecognitionListener(this)
        // Uses the free-form model in the device's default locale and asks for partial results.
        // onPartialResults ignores those, so only the final result is used.
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            Locale.getDefault()
        )

        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_PARTIAL_RESULTS,
            true
        )
        speechRecognizer.startListening(speechRecognizerIntent)

    }

    override fun onReadyForSpeech(params: Bundle?) {

        binding.lottieAnimationActive.visibility = View.VISIBLE
        binding.lottieAnimationDeActive.visibility = View.GONE

    }

    override fun onBeginningOfSpeech() {

    }

    override fun onRmsChanged(rmsdB: Float) {

    }

    override fun onBufferReceived(buffer: ByteArray?) {

    }

    override fun onEndOfSpeech() {
    }

    /**
     * Every error, a speech timeout included, takes the same path: the screen returns to the idle
     * prompt and waits for a tap.
     */
    override fun onError(error: Int) {
        if (error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            disableVoice()
        }else{
            disableVoice()
        }
    }

    /**
     * Takes the first, most likely match. For example, hearing buy milk sets tvAudio to buy milk
     * and sends a NOTE_DESCRIPTION of <p>buy milk</p>.
     */
    override fun onResults(results: Bundle?) {

        val data: java.util.ArrayList<String>? =
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        // If there is no result list, listening starts again on the same recognizer with a bare
        // intent, so the language and partial-result extras are not sent again.
        if (data != null) {
            binding.tvAudio.text = data[0]

            YoYo.with(Techniques.FadeInUp)
                .repeat(0)
                .duration(500)
                .playOn(binding.tvAudio)

            // The recognizer is released before the screen is left. The one second delay gives the
            // user time to read the recognized text before the editor opens.
            speechRecognizer.destroy()

            Handler(Looper.getMainLooper()).postDelayed({

                startActivity(
                    Intent(this, CreateNoteActivity::class.java)
                        .putExtra("is_new_task", true).putExtra("IS_FROM_AUDIO", true)
                        .putExtra("NOTE_DESCRIPTION", "<p>" + data[0] + "</p>")
                        .putExtra("NOTE_SOLID_COLOR", intent.getStringExtra("NOTE_SOLID_COLOR"))
                        .putExtra("NOTE_STROKE_COLOR", intent.getStringExtra("NOTE_STROKE_COLOR")))
                finish()

            }, 1000)

        } else speechRecognizer.startListening(
            Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH
            )
        )

    }

    /**
     * Shows the idle animation and a no-speech message. One second later it switches to the tap
     * prompt that the tvAudio click handler checks for.
     */
    private fun disableVoice() {
        binding.lottieAnimationActive.visibility = View.GONE
        binding.lottieAnimationDeActive.visibility = View.VISIBLE
        binding.tvAudio.text = getString(R.string.you_have_not_spoken_any_word)
        YoYo.with(Techniques.FadeInUp)
            .repeat(0)
            .duration(700)
            .playOn(binding.tvAudio)

        Handler(Looper.getMainLooper()).postDelayed({
            binding.tvAudio.text = getString(R.string.tap_to_start_speaking)

            YoYo.with(Techniques.FadeInUp)
                .repeat(0)
                .duration(700)
                .playOn(binding.tvAudio)
        }, 1000)
    }

    override fun onPartialResults(partialResults: Bundle?) {

    }

    override fun onEvent(eventType: Int, params: Bundle?) {

    }

    override fun onDestroy() {
        // Leaving the screen releases the recognizer and its connection to the recognition service.
        if (::speechRecognizer.isInitialized) {
            speechRecognizer.destroy()
        }
        super.onDestroy()
    }



}
