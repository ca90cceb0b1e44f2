package com.example.mylibrary.calling.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments.CallEndFragment
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments.CreateNewNoteCDOFragment
import com.example.mylibrary.calling.model.Contact
import com.torteren.contact.call.phonecontact.presentation.fragments.MoreOptionFragment

/**
 * The after-call tabs: latest note, create a note, and actions on the caller.
 */
class CallerScreenAdapter(activity: FragmentActivity, private val number: String) :
    FragmentStateAdapter(activity) {

    private var contactId = ""

    /**
     * An empty contactId (unknown caller) makes the options page offer "Add contact".
     */
    fun setContactData(contactName: String, contactId: String, contact: Contact?) {
        this.contactId = contactId
    }

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CallEndFragment()
        1 -> CreateNewNoteCDOFragment()
        else -> MoreOptionFragment().apply {
            arguments = bundleOf("contactID" to contactId, "contactNumber" to number)
        }
    }
}
