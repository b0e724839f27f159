/*
 * Gson-mapped product reference that pairs an id with a type code. Both default to zero.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LinkedProduct {
    @Expose
    @SerializedName("product_id")
    var product_id: Int = 0

    @Expose
    @SerializedName("product_type")
    var product_type: Int = 0
}
