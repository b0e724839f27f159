/*
 * Mutable Gson model pointing to a product by id and type, made Serializable for Java
 * serialization.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Repost(
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("product_type")
    var productType: Int? = null
) : Serializable
