/*
 * Holds webinar action flags that Gson reads from short JSON keys; a flag whose key is absent
 * stays null rather than false.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarActionsResponse(

    @SerializedName("bmk")
    val isBookmarked: Boolean? = null,

    @SerializedName("lik")
    val isLiked: Boolean? = null,

    @SerializedName("ntf")
    val isNotified: Boolean? = null,

    @SerializedName("is_wot")
    val isWithoutThought: Boolean? = null


)
