/*
 * Shows a menu of actions for one phone number and an optional contact ID, both read from the
 * fragment arguments, and turns each tap into an implicit intent handled by another app. onCreate
 * must read the arguments before onViewCreated runs. onViewCreated uses contactID to pick an edit
 * or add label, and initView then wires the click listeners. Each action catches the failure when
 * no app can handle its intent, logging it or, for mail, showing a toast.
 */
package com.torteren.contact.call.phonecontact.presentation.fragments

import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.example.mylibrary.R
import com.example.mylibrary.databinding.FragmentMoreOptionBinding

class MoreOptionFragment : Fragment() {

    /**
     * Set in onCreateView and not cleared in this class, so the non-null assertions below rely on
     * the view already existing.
     */
    var binding: FragmentMoreOptionBinding? = null
    var contactNumber: String = ""
    var contactID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys must be present: requireArguments throws if no arguments were set, and a
        // missing key makes the !! throw. An empty contactID is allowed and selects the
        // add-contact path.
        contactID = requireArguments().getString("contactID")!!
        contactNumber = requireArguments().getString("contactNumber")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_more_option,
            container,
            false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same empty-ID test is repeated in initView, so the label shown here always matches
        // the action the row performs.
        if (contactID.isNotEmpty()) {
            binding!!.editIcon.setImageResource(R.drawable.ic_edit)
            binding!!.editText.text = requireContext().getString(R.string.edit_contact)
        } else {
            binding!!.editIcon.setImageResource(R.drawable.ic_action_add)
            binding!!.editText.text = requireContext().getString(R.string.add_contact)
        }
        initView()
    }

    private fun initView() {
        binding!!.editContact.setOnClickListener {
            if (contactID.isNotEmpty()) editContact() else {
                addContact()
            }
        }

        binding!!.messages.setOnClickListener {
            sendMessage()
        }

        binding!!.calendar.setOnClickListener {
            openCalendar()
        }
        binding!!.sendMail.setOnClickListener {
            sendMail()
        }
        binding!!.web.setOnClickListener {
            openBrowser()
        }
    }

    private fun addContact() {
        callActionSaveContact("", contactNumber)
    }

    /**
     * SHOW_OR_CREATE_CONTACT with a tel: URI looks the number up, and EXTRA_FORCE_CREATE goes
     * straight to the create screen. The name passed here is empty, so only the number is
     * prefilled.
     */
    private fun callActionSaveContact(name: String, phoneNumber: String) {
        try {
            val intent = Intent(
                ContactsContract.Intents.SHOW_OR_CREATE_CONTACT,
                Uri.parse("tel:$phoneNumber"),
            )

            intent.putExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, true)
            intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("TAG", "error : ${e.message ?: ""}")
        }
    }

    /**
     * Opens the system editor for the contact whose ID is contactID, and does nothing when the ID
     * is empty. A non-numeric ID such as "abc" fails toLong and is only logged.
     */
    fun callActionEditContact() {
        if (contactID.isNotEmpty()) {
            val intent: Intent
            try {
                intent = Intent(Intent.ACTION_EDIT)
                val contactUri = ContentUris.withAppendedId(
                    ContactsContract.Contacts.CONTENT_URI,
                    contactID.toLong()
                )
                intent.data = contactUri
                startActivity(intent)
            } catch (e: NumberFormatException) {
                Log.e("TAG", "error : ${e.message ?: ""}")
            } catch (e: ActivityNotFoundException) {
                Log.e("TAG", "error : ${e.message ?: ""}")
            }
        }
    }

    private fun editContact() {
        callActionEditContact()
    }

    private fun sendMessage() {
        try {
            // SENDTO with an smsto: URI limits the handlers to messaging apps and addresses the
            // message to contactNumber, with an empty body.
            val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("smsto:$contactNumber")
                putExtra("sms_body", "")
            }
            startActivity(smsIntent)
        } catch (e: Exception) {
            Log.e("TAG", "error : ${e.message ?: ""}")
        }

    }

    private fun sendMail() {

        // The mailto: URI carries no address and the extras are empty, so this opens a blank
        // draft; contactNumber is not used.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, "")
            putExtra(Intent.EXTRA_SUBJECT, "")
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Unlike the other actions, a missing handler here is reported to the user instead of
            // only being logged.
            Toast.makeText(
                context, "There are no email clients installed.",
                Toast.LENGTH_SHORT
            ).show();
        }
    }

    private fun openCalendar() {
        try {
            // An insert intent typed as a calendar event opens a new-event editor with nothing
            // prefilled.
            val intent = Intent(Intent.ACTION_INSERT).apply {
                type = "vnd.android.cursor.item/event"
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("TAG", "error : ${e.message ?: ""}")
        }
    }

    private fun openBrowser() {
        try {
            val intent =
                Intent(Intent.ACTION_WEB_SEARCH).apply {
                    // The search query is the phone number itself.
                    putExtra(SearchManager.QUERY, contactNumber)
                }
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("TAG", "error : ${e.message ?: ""}")
        }
    }


}
