/*
 * Offers three ways to start a new note (text, voice, image), each launching an activity with
 * is_new_task and a solid/stroke color pair. The colors are picked once per call to initClick,
 * which runs from onCreateView. All three buttons therefore pass the same pair, and repeated taps
 * keep it until the view is created again.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.FragmentCreateNewNoteCDOBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.AudioNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CreateNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util

class CreateNewNoteCDOFragment : Fragment() {

    private val binding: FragmentCreateNewNoteCDOBinding by lazy {
        FragmentCreateNewNoteCDOBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initClick()
        return binding.root
    }

    private fun initClick() {

        // random() throws if solidColorMap has no keys. For solid keys [A, B, C] with B picked,
        // the stroke key at index 1 is used. This assumes strokeColorMap has at least as many
        // keys, in a matching order.
        val solidColors = Util().solidColorMap.keys.toList()
        val solidColor = solidColors.random()
        // Stroke color is taken at the same index as the chosen solid color
        val strokeColor = Util().strokeColorMap.keys.toList()[solidColors.indexOf(solidColor)]

        // Only the text note intent adds FLAG_ACTIVITY_NEW_TASK.
        binding.btnTextNote.setOnClickListener {
            startActivity(
                Intent(activity, CreateNoteActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("is_new_task", true)
                    .putExtra("NOTE_SOLID_COLOR", solidColor)
                    .putExtra("NOTE_STROKE_COLOR", strokeColor)

            )

        }
        // A voice note opens AudioNoteActivity with the same color extras.
        binding.btnVoiceNote.setOnClickListener {
            startActivity(
                Intent(activity, AudioNoteActivity::class.java)
                    .putExtra("is_new_task", true)
                    .putExtra("NOTE_SOLID_COLOR", solidColor)
                    .putExtra("NOTE_STROKE_COLOR", strokeColor)

            )
        }
        // An image note reuses CreateNoteActivity and sets IS_FROM_IMAGE to true to select that
        // path.
        binding.btnImageNote.setOnClickListener {
            startActivity(
                Intent(activity, CreateNoteActivity::class.java)
                    .putExtra("is_new_task", true)
                    .putExtra("IS_FROM_IMAGE", true)
                    .putExtra("NOTE_SOLID_COLOR", solidColor)
                    .putExtra("NOTE_STROKE_COLOR", strokeColor)
            )

        }
    }

}
