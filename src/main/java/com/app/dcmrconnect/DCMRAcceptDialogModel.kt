/*
 * Holds the date and time text for the accept dialog, both defaulting to empty strings.
 */
package com.app.dcmrconnect

data class DCMRAcceptDialogModel(
    var dateTxt: String? = "",
    var timeTxt: String? = ""
)
