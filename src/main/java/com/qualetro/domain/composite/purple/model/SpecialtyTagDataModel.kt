/*
 * Pairs a specialty tag's non-null code with its name, and is Serializable.
 */
package com.qualetro.domain.composite.purple.model

import java.io.Serializable

data class   SpecialtyTagDataModel(
    val code: String,
    val name: String
) : Serializable
