/*
 * Holds input validation rules in mutable nullable properties, so any rule may be absent.
 */
package com.qualetro.domain.composite.grandround.model

data class ValidationsDataModel (
        var editable: Boolean?,
        var required: Boolean?,
        var maxLength: Int?,
        var minLength: Int?,
        var pattern: String?
) {
}
