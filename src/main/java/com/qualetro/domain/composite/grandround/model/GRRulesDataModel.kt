/*
 * Mutable key-value pair; value is Any?, so readers must check its type.
 */
package com.qualetro.domain.composite.grandround.model

data class GRRulesDataModel(
        var key: String?,
        var value: Any?
)
