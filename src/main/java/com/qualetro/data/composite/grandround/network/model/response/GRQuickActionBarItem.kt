/*
 * Gson model of one quick action bar entry, read from snake_case keys into nullable fields. It
 * implements the product marker interface, so it can be held wherever a product model is expected,
 * such as the data of GRRepostContentDeserialized.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRQuickActionBarItem(
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("screen_name")
    val screenName: String? = null,
    @SerializedName("group_id")
    val groupId: Int? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("target_url")
    val targetUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("sort_order")
    val sortOrder: Any? = null,
    @SerializedName("screen_message_id")
    val screenMessageId: Int? = null,
    @SerializedName("name_message_id")
    val nameMessageId: Int? = null,
    @SerializedName("color_code")
    val colorCode: ColorCodeResponse? = null,
    @SerializedName("md")
    val metaData: GRMetaDataResponse? = null
) : GRProductsBaseModelResponse {
    /**
     * Prints all thirteen fields; sortOrder is typed Any, so it shows whatever type Gson produced
     * for it, such as a Double for a JSON number.
     */
    override fun toString(): String {
        return "GRQuickActionBarItem(iconUrl=$iconUrl, screenName=$screenName, groupId=$groupId, productId=$productId, targetUrl=$targetUrl, name=$name, id=$id, value=$value, sortOrder=$sortOrder, screenMessageId=$screenMessageId, nameMessageId=$nameMessageId, colorCode=$colorCode, metaData=$metaData)"
    }
}
