/*
 * Single callback delivering an untyped API response value to its listener.
 */
package com.qualetro.mychat.ui.docktalk.listener

interface WebinarRegistrationFormAPIListener {
    fun apiResponse(value: Any)
}
