/*
 * Immutable data class of optional text fields describing one input, each defaulting to null.
 */
package com.qualetro.domain.composite.association.model

data class InputTypeDataModel (
    val docName: String? = null,
    val description: String? = null,
    val placeholder: String? = null,
    val exampleUrl: String? = null,
    val value: String? = null
)
