/*
 * Gson-mapped, serializable lock state for linked products, with an unlock time, a watched time
 * and the affected products.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LinkedProductRestriction : Serializable {
    @Expose
    @SerializedName("lock")
    var lock: Int? = null

    @Expose
    @SerializedName("unlock_time")
    var unlockTime: Double? = null

    @Expose
    @SerializedName("watched_time")
    var watchedTime: Double? = null

    /**
     * Starts as an empty list, not null.
     */
    @Expose
    @SerializedName("products")
    var products: List<LinkedProduct> = emptyList()

    /**
     * Unlike the other fields, it carries no Gson annotations and starts false.
     */
    var isLiveWebinar: Boolean = false
}
