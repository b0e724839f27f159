/*
 * Holds one product item parsed from JSON by Gson: each property is nullable and defaults to null,
 * so a key missing from the payload leaves that property null. Nested objects such as template,
 * image, count, target and sponsor details map to their own response classes.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName ties a property to the exact JSON key, so renaming a property is safe but
 * its key string must match the payload as written, such as "sponser_details". Because every
 * parameter has a default, Kotlin also emits a no-argument constructor.
 */
data class NcpProductItem(
    @SerializedName("template") val ncpProductTemplateResponse: NcpProductTemplateResponse? = null,
    @SerializedName("date_of_updation") val dateOfUpdation: Int? = null,
    @SerializedName("image") val ncpImageResponse: NcpImageResponse? = null,
    @SerializedName("category_name") val categoryName: String? = null,
    @SerializedName("count") val ncpCountResponse: NcpCountResponse? = null,
    @SerializedName("comment_flag") val commentFlag: Int? = null,
    @SerializedName("product_type_id") val productTypeId: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("target") val ncpTargetResponse: GRTargetResponse? = null,
    @SerializedName("sponser_details") val ncpSponserDetailsResponse: NcpSponserDetailsResponse? = null,
    @SerializedName("product_type") val productType: Int? = null,
    @SerializedName("date_of_creation") val dateOfCreation: Int? = null,
    @SerializedName("banner_redirection") val ncpBannerRedirectionResponse: NcpBannerRedirectionResponse? = null,
    @SerializedName("arcade_id") val arcadeId: String? = null,
    @SerializedName("screen_mode") val screenMode: String? = null,
    @SerializedName("specialities") val specialities: List<NcpSpecialitiesItemResponse>? = null,
    @SerializedName("is_liked") val isLiked: Int? = null
)
