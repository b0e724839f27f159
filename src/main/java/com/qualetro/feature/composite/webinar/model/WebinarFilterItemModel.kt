/*
 * Holds one filter option's id, title and selection flag; options start unselected unless the
 * caller says otherwise.
 */
package com.qualetro.feature.composite.webinar.model

import java.io.Serializable

data class WebinarFilterItemModel(
    val id: String,
    val title: String,
    val isSelected: Boolean = false
) : Serializable
