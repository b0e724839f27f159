/*
 * A Serializable wrapper for a list of Filters; serializing it also needs every element to be
 * serializable.
 */
package com.qualetro.mychat.ui.filter.model

import java.io.Serializable

data class FilterListModel(
    val filters: List<Filters>
) : Serializable
