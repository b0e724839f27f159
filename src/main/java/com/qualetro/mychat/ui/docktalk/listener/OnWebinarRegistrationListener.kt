/*
 * Reports the consent choice; the form control list defaults to null when omitted.
 */
package com.qualetro.mychat.ui.docktalk.listener

import com.qualetro.mychat.ui.docktalk.model.FormControl

interface OnWebinarRegistrationListener {
    fun onConsent(accept: Boolean, formControlList: ArrayList<FormControl>? = null)
}
