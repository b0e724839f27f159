package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.SerializedName

/**
 * A webinar's registration (consent) form as the form endpoint sends it: its fields and the texts
 * of the dialog. Every field defaults to null, so a missing JSON key stays null.
 */
data class DCWebinarRegistrationFormModel(
    @SerializedName("formControl")
    var formControl: List<FormControl>? = null,
    @SerializedName("label")
    var label: Label? = null,
)
