/*
 * Gson maps a linked entity's required code and type, plus optional button text, caption, lock
 * flag, priority, unlock time and url, which stay null when absent. The class is not Serializable.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class DQWbLinkedProduct(
    @SerializedName("ec")
    val entityCode: String,

    @SerializedName("et")
    val entityType: String,

    @SerializedName("btn")
    val buttonText: String? = null,

    @SerializedName("cap")
    val caption: String? = null,

    @SerializedName("isl")
    val isLocked: Boolean? = null,

    @SerializedName("pri")
    val priority: Int? = null,

    @SerializedName("ult")
    val unlockTime: Int? = null,

    @SerializedName("url")
    val url: String? = null
)
