/*
 * Holds input rules (editable and required flags, length bounds, placeholder, tittle), each
 * nullable when unset.
 */
package com.qualetro.mychat.ui.profile_nudge.model

data class ValidationsDataModel(
    var editable: Boolean?,
    var required: Boolean?,
    var maxLength: Int?,
    var minLength: Int?,
    var placeHolder: String?,
    var tittle: String?

)
