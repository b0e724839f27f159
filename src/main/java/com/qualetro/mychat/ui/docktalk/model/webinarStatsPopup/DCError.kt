/*
 * Holds an error's code, message and untyped payload for the stats response.
 */
package com.qualetro.mychat.ui.docktalk.model.webinarStatsPopup

data class DCError(
    val code: Int,
    val `data`: Any,
    val msg: String
)
