/*
 * Holds a field's validation rules, every one nullable: flags, length bounds and a pattern.
 */
package com.qualetro.feature.core.model.delegate

data class ValidationsUiModel(
    var editable: Boolean?,
    var required: Boolean?,
    var maxLength: Int?,
    var minLength: Int?,
    var pattern: String?
)
