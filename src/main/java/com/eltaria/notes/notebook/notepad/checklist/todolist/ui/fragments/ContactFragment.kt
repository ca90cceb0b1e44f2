/*
 * Shows the phone's contacts in a searchable list once READ_CONTACTS is granted. onCreateView
 * wires the adapter and the allow button, then either loads contacts or shows the permission
 * notice. initUI asks for the permission when it is missing. loadContacts fills contactList from
 * the phone-number table. searchFunction rebuilds shownList from contactList; the adapter holds
 * shownList by reference.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments

import android.Manifest
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.FragmentContactBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.models.Contact
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters.ContactsAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.settingMenu
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.allShouldShowRationale
import com.fondesa.kpermissions.extension.checkPermissionsStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactFragment : Fragment() {

    /**
     * Lazy for the whole fragment instance, so a recreated view returns the same binding and root.
     */
    private val binding: FragmentContactBinding by lazy {
        FragmentContactBinding.inflate(layoutInflater)
    }

    /**
     * Full deduplicated, sorted set; each search filters from here, not from the previous result.
     */
    private val contactList = ArrayList<Contact>()
    /**
     * The rows on screen: every contact, or the ones the last search matched.
     */
    private val shownList = ArrayList<Contact>()
    /**
     * The adapter keeps this exact list, so refilling it in place and calling notifyDataSetChanged
     * updates the rows; assigning a new list would not.
     */
    private val adapter by lazy { ContactsAdapter(requireActivity(), shownList) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.rvView.adapter = adapter
        binding.btnAllowPermission.setOnClickListener { initUI() }

        // The page is created with the notes tab, so it only asks once its tab is selected
        // (initUI); here it just fills in when access is already given.
        if (hasPermission()) loadContacts() else showPermissionInfo()
        return binding.root
    }

    fun initUI() {
        if (hasPermission()) {
            loadContacts()
        } else {
            val request = permissionsBuilder(Manifest.permission.READ_CONTACTS).build()
            request.addListener(object : PermissionRequest.Listener {
                override fun onPermissionsResult(result: List<PermissionStatus>) {
                    if (result.allGranted()) {
                        loadContacts()
                    } else {
                        showPermissionInfo()
                        // Once denied for good the system no longer asks, so only settings can grant it.
                        if (!result.allShouldShowRationale()) {
                            Util().openSettingDialog(requireActivity()) {
                                settingMenu(requireActivity())
                            }
                        }
                    }
                    // Detached after the first result, so a later request built here starts with a
                    // fresh listener.
                    request.removeListener(this)
                }
            })
            // Sent only after the listener is added, so the result cannot arrive unobserved.
            request.send()
        }
    }

    /**
     * Keeps the contacts whose name contains the query, or whose number contains the query's
     * digits; an empty query shows them all.
     */
    fun searchFunction(query: String) {
        // Example: query "555 12" gives digits "55512"; a contact numbered "(555) 123-4567"
        // becomes "5551234567", which contains it, so it matches without a name match. A query of
        // "ann" has no digits and matches names only. An empty query is contained in every name,
        // so all rows show.
        val digits = query.filter { it.isDigit() }
        shownList.clear()
        shownList.addAll(contactList.filter {
            it.name.contains(query, ignoreCase = true) ||
                    (digits.isNotEmpty() && it.number.filter { c -> c.isDigit() }.contains(digits))
        })
        binding.apply {
            // Also reached when there are no contacts at all; the allow button is hidden because
            // access is already given.
            if (shownList.isEmpty()) {
                rvView.visibility = View.GONE
                cvNoData.visibility = View.VISIBLE
                tvInfo.text = getString(R.string.no_data_found)
                btnAllowPermission.visibility = View.GONE
            } else {
                rvView.visibility = View.VISIBLE
                cvNoData.visibility = View.GONE
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads the current status only; it never shows a system prompt.
     */
    private fun hasPermission() =
        requireActivity().checkPermissionsStatus(Manifest.permission.READ_CONTACTS).allGranted()

    /**
     * One row per contact (its first number), sorted by name. Contacts without a name are left
     * out: the adapter's fast-scroll letter is the name's first character.
     */
    private fun loadContacts() {
        val rows = ArrayList<Contact>()
        // A null cursor skips the loop, so the list ends empty and shows the no-data card.
        requireActivity().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ), null, null, null
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
            val nameColumn = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val numberColumn = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
            // The table has one row per phone number, so a contact with two numbers yields two
            // rows here.
            while (cursor.moveToNext()) {
                val name = cursor.getString(nameColumn)
                if (!name.isNullOrBlank()) {
                    // A missing number becomes "", which never matches a digit search.
                    rows.add(Contact(cursor.getLong(idColumn), name, cursor.getString(numberColumn) ?: ""))
                }
            }
        }
        contactList.clear()
        // distinctBy keeps the first row per contact id. With no sort order passed to the query,
        // which number survives follows the provider's row order. The sort then orders by
        // lowercased name.
        contactList.addAll(rows.distinctBy { it.id }.sortedBy { it.name.lowercase() })
        // Reapplies an empty search to fill shownList and set the list and no-data visibility.
        searchFunction("")
    }

    private fun showPermissionInfo() {
        binding.apply {
            rvView.visibility = View.GONE
            cvNoData.visibility = View.VISIBLE
            // Shown both before the first request and after a denial; the button retries through
            // initUI.
            tvInfo.text = getString(R.string.permission_required)
            btnAllowPermission.visibility = View.VISIBLE
        }
    }
}
