/*
 * Holds an event's metadata sections, which Gson fills from JSON.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

/**
 * Only about is typed non-null; faq, media and skp_policies are nullable.
 */
data class EventMetadata(
    @SerializedName("about")
    val about: AboutSection,
    @SerializedName("faq")
    val faq: AboutSection?,
    @SerializedName("media")
    val media: AboutSection?,
    @SerializedName("skp_policies")
    val skpPolicies: AboutSection?
)
