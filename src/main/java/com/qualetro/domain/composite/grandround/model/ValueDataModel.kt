/*
 * Pairs a text with a code, both nullable and mutable.
 */
package com.qualetro.domain.composite.grandround.model

data class ValueDataModel (
        var text: String?,
        var code: String?
) {
}
