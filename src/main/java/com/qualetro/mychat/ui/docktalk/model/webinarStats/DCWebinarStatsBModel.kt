/*
 * Holds one webinar stats entry with display texts, an image URL and a nested target.
 */
package com.qualetro.mychat.ui.docktalk.model.webinarStats

import java.io.Serializable

/**
 * All fields have defaults, giving empty strings, zero ids and an empty target.
 */
data class DCWebinarStatsBModel(
    var subtitle: String = "",
    var id: Int = 0,
    var imgUrl: String = "",
    var title: String = "",
    var timeDescription: String = "",
    var target: DCWebinarTarget = DCWebinarTarget()

)
    : Serializable{}
