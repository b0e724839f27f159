/*
 * Holds a display code with a verification title and message, defaulting to 0 and empty strings.
 */
package com.qualetro.dcCustomViews.model

data class ContentVisibility(
    var display: Int? = 0,
    val verify_msg: String? = "",
    val verify_title: String? = ""
)
