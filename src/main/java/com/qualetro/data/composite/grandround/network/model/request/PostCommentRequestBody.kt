/*
 * Holds the JSON body for posting a comment: Gson writes each property under its SerializedName
 * key, so productId goes out as product_type_id.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.google.gson.annotations.SerializedName

data class PostCommentRequestBody(@SerializedName("action") val action: String,
                                  @SerializedName("product_type_id") val productId: Int,
                                  @SerializedName("comment") val comment: String,
                                  @SerializedName("product_type") val productType: Int)
