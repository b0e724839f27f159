/*
 * Holds a target's type, id and URL, defaulting to empty strings and zero.
 */
package com.qualetro.mychat.ui.docktalk.model.webinarStats

import java.io.Serializable

data class DCWebinarTarget(
    var type: String = "",
    var id: Int = 0,
    var url: String = ""

)
    : Serializable{}
