package com.example.mylibrary.calling.model

import android.location.Address

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Objects

class Contact {
    var contactDisplayName: String =""
    var primaryPhoneNumber: String =""
    private var contactNumber: String? = null
    var contactProfile: String? = null
    private var contactEmailId: String? = null
    var contactId: String? = null

    private var photoBytes: ByteArray? = null

    private var labelName: String? = null
    private var countryName: String? = null
    private var stateName: String? = null
    private var simName: String? = null
    var isRecent: Boolean  = false

    var isFavourite: Int = 0

    private var isSectionHeader = false

    var numbers: ArrayList<ContactPhone>? = null

    var locations: ArrayList<ContactLocation>? = null

    var addresses: ArrayList<Address>? = null

    var emails: ArrayList<ContactEmail>? = null

    private var streetName: String? = null

    var callerIdData: CallerIdData? = null

    var lookupKey: String? = null
    var source: String? = null

    constructor()

    constructor(
        userName: String,
        contactNumber: String?,
        profile: String?,
        email: String?,
        photoBytes: ByteArray,
        id: String?,
        label: String?
    ) {
        this.contactDisplayName = userName
        this.primaryPhoneNumber = ""
        // Numbers passed here go to contactNumber, not to numbers, so mainPhoneNumber stays null
        // for contacts built this way.
        this.contactNumber = contactNumber
        this.contactProfile = profile
        this.contactEmailId = email
        this.photoBytes = photoBytes
        this.contactId = id
        this.labelName = label
    }

    constructor(
        userName: String,
        contactNumber: String?,
        profile: String?,
        email: String?,
        photoBytes: ByteArray,
        id: String?,
        label: String?,
        country: String?,
        stateName: String?,
        simName: String?
    ) {
        this.contactDisplayName = userName
        this.primaryPhoneNumber = ""
        this.contactNumber = contactNumber
        this.contactProfile = profile
        this.contactEmailId = email
        this.photoBytes = photoBytes
        this.contactId = id
        this.labelName = label
        this.countryName = country
        this.stateName = stateName
        this.simName = simName
    }

    constructor(contactId: String, contactDisplayName: String, phoneNumber: String, contactProfile: String?) {
        this.primaryPhoneNumber = ""
        this.contactId = contactId
        this.contactDisplayName = contactDisplayName
        this.contactProfile = contactProfile
        this.numbers = ArrayList<ContactPhone>()
        // The single number is stored with the label "Mobile" and becomes what mainPhoneNumber
        // returns.
        numbers!!.add(ContactPhone(phoneNumber, "Mobile"))
    }


    constructor(contactId: String?, contactDisplayName: String) {
        this.primaryPhoneNumber = ""
        this.contactId = contactId
        this.contactDisplayName = contactDisplayName
        // Starting with an empty list lets numbers be added later without a null check;
        // mainPhoneNumber returns null until one is added.
        this.numbers = ArrayList<ContactPhone>()
    }

    val mainPhoneNumber: String?
        /**
         * Returns the first phone number.
         *
         * @return the first phone number or null if the contact has no phone number(s).
         */
        get() {
            // A null list and an empty list both give null.
            if (numbers != null && !numbers!!.isEmpty()) {
                val phoneNumber = numbers!![0].number

                var decodedPhoneNumber: String

                try {
                    // URLDecoder turns percent-escapes back into characters, so a stored
                    // "%2B15551234" is returned as "+15551234"; a literal "+" is escaped first so
                    // that it stays a plus sign.
                    decodedPhoneNumber = URLDecoder.decode(phoneNumber.replace("+", "%2B"), "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    // UTF-8 is always supported on the JVM, so this branch yields an empty string
                    // rather than null; null is kept for "no numbers".
                    decodedPhoneNumber = ""
                } catch (e: IllegalArgumentException) {
                    // A "%" that starts no escape: the number is returned as stored.
                    decodedPhoneNumber = phoneNumber
                }
                return decodedPhoneNumber
            }

            return null
        }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Only contactId decides equality, so two contacts with the same id are equal even when
        // their names or numbers differ. Null and other types are never equal.
        val that = other as? Contact ?: return false
        return that.contactId == contactId
    }

    // Built from contactId alone, as equals is, so equal contacts share a hash code.
    override fun hashCode(): Int {
        return Objects.hash(
            contactId
        )
    }

}
