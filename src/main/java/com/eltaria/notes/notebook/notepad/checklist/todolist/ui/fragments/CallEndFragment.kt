/*
 * Shows the newest note from the activity-scoped NoteViewModel as a one-row list, or a no-data
 * card when there are none, plus a button that opens MainActivity. initUI shows a loading
 * animation, builds the adapter over noteList, then observes the notes LiveData. Each emission
 * clears and refills that shared list and switches which views are visible. initClick only wires
 * the explore button, which leaves this screen's activity by finishing it.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.FragmentCallEndBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.MainActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters.NotesAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels.NoteViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.realpacific.clickshrinkeffect.applyClickShrink

class CallEndFragment : Fragment() {

    /**
     * Inflated on first access, which happens in onCreateView, and then reused for the life of
     * this fragment instance.
     */
    private val binding: FragmentCallEndBinding by lazy {
        FragmentCallEndBinding.inflate(layoutInflater)
    }

    private lateinit var adapter: NotesAdapter
    /**
     * Backing list handed to NotesAdapter by reference, so the observer edits it in place and then
     * notifies the adapter instead of creating a new adapter.
     */
    private val noteList = ArrayList<Note>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        initUI()
        initClick()
        return binding.root
    }

    private fun initClick() {
        binding.btnExploreMore.applyClickShrink()

        binding.btnExploreMore.setOnClickListener {
            // Finishing the host activity after starting MainActivity keeps Back from returning to
            // this screen.
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }
    }

    private fun initUI() {

        // Loading state: only the animation shows until the first list arrives, and each observer
        // branch hides it again.
        binding.lottieAnimationView.visibility = View.VISIBLE
        binding.rvNotes.visibility = View.GONE
        binding.cvNoData.visibility = View.GONE

        // Scoped to the activity, so fragments of the same activity share this view model and its
        // notes LiveData.
        val model = ViewModelProvider(requireActivity())[NoteViewModel::class.java]
        binding.rvNotes.layoutManager = LinearLayoutManager(requireActivity())

        // Must be assigned before the observer runs, since the observer calls
        // adapter.notifyDataSetChanged().
        adapter =
            NotesAdapter(requireActivity(), noteList, null, null, true)
        binding.rvNotes.adapter = adapter
        (binding.rvNotes.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Tied to the view lifecycle so updates stop when the view is destroyed. For an emitted
        // list of three notes, noteList ends up holding only the element at index 0.
        model.notes.observe(viewLifecycleOwner) { list ->
            noteList.clear()
            // A null list and an empty list both take the no-data branch.
            if (!list.isNullOrEmpty()) {
                // Only the most recent note is shown on the call end screen
                noteList.add(list.first())

                binding.btnExploreMore.visibility = View.VISIBLE
                binding.rvNotes.visibility = View.VISIBLE
                binding.cvNoData.visibility = View.GONE
                binding.lottieAnimationView.visibility = View.GONE
                YoYo.with(Techniques.FadeIn).duration(400).repeat(0).playOn(binding.rvNotes)
            } else {

                binding.btnExploreMore.visibility = View.GONE
                binding.rvNotes.visibility = View.GONE
                binding.cvNoData.visibility = View.VISIBLE
                binding.lottieAnimationView.visibility = View.GONE
                YoYo.with(Techniques.FadeIn).duration(400).repeat(0).playOn(binding.cvNoData)
            }
            // Runs in both branches, so an empty emission also clears a note shown earlier.
            adapter.notifyDataSetChanged()
        }

    }

}
