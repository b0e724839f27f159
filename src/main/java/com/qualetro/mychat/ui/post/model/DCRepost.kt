/*
 * Holds the product id and type that a post reposts, both nullable and Gson-mapped.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DCRepost (
    @SerializedName("product_id")
     var productId: Int? = null,
    @SerializedName("product_type")
     var productType: Int? = null,
): Serializable {

}
