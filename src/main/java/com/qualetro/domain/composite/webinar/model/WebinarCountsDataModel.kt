/*
 * Serializable value holder for counts; notifications is the only var, so it alone can be
 * reassigned after construction.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarCountsDataModel(
    val comments: Int,
    val likes: Int,
    var notifications: Int,
    val views: Int,
    val livCount: String,
    val repostCount: Int
) : Serializable
