/*
 * Declares an empty type that has no fields and no behaviour.
 */
package com.example.mylibrary.calling.model

class ContactEmail
