/*
 * Carries bookmark, like, notify and isWithoutThought toggles read from short JSON keys. Each one
 * defaults to null, so a missing key stays distinct from false.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarAction(
    @SerializedName("bmk")
    val bookmark: Boolean? = null,
    @SerializedName("lik")
    val like: Boolean? = null,
    @SerializedName("ntf")
    val notify: Boolean? = null,
    @SerializedName("is_wot")
    val isWithoutThought: Boolean? = null
)
