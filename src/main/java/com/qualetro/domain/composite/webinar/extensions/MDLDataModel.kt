/*
 * Holds two strings and an integer as an immutable, Serializable value.
 */
package com.qualetro.domain.composite.webinar.extensions

import java.io.Serializable

data class MDLDataModel(
    val mc: String,
    val sc : String,
    val ut : Int
) : Serializable
