/*
 * Holds one phone number together with its label, both of them mutable.
 */
package com.example.mylibrary.calling.model

class ContactPhone(var number: String, var label: String)
