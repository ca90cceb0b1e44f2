/*
 * Supplies the pages of a ViewPager2 as fragments, with position 0 showing AllNotesFragment and
 * position 1 ContactFragment. Any other position falls back to AllNotesFragment. The number of
 * pages comes from NUM_PAGES rather than from the fragments listed here.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments.AllNotesFragment
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments.ContactFragment
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.NUM_PAGES

class MyPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // FragmentStateAdapter asks for a new instance each time a page is created, so each
            // call builds a fresh fragment.
            0 -> AllNotesFragment()
            1 -> ContactFragment()
            else -> AllNotesFragment()
        }
    }

    override fun getItemCount(): Int {
        return NUM_PAGES
    }
}
