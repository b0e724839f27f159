/*
 * Gson model grouping a session's optional content sections by their JSON keys.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

/**
 * Each section shares the AboutSection type and is nullable.
 */
data class SessionMetadata(
    @SerializedName("about") val about: AboutSection?,
    @SerializedName("faq") val faq: AboutSection?,
    @SerializedName("media") val media: AboutSection?,
    @SerializedName("skp_policies") val skpPolicies: AboutSection?
)
