/*
 * Mutable data class: heading and description default to an empty string, not null.
 */
package com.qualetro.domain.composite.association.model

data class PreDocumentCardDataModel(
        var heading: String? = "",
        var description: String? = "",
        var button: ButtonTargetDataModel? = null
)
