/*
 * Holds a field's optional input rules and placeholder text; any of them may be null.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

data class ValidationsUiModel(
    var editable: Boolean?,
    var required: Boolean?,
    var maxLength: Int?,
    var minLength: Int?,
    var placeHolder: String?,
)
