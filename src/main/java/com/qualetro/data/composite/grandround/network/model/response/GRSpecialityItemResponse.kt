/*
 * Describes one speciality entry parsed from JSON, with images, integer selection flags and video
 * count.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRSpecialityItemResponse(
    @SerializedName(value = "speciality_name", alternate = ["category_name"])
    val specialityName: String?,
    @SerializedName(value = "speciality_id", alternate = ["category_id"])
    val specialityId: Int?,
    @SerializedName("feed_id")
    val feedId: Int?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("banner_url")
    val bannerUrl: String?,
    @SerializedName("is_selected")
    val isSelected: Int?,
    @SerializedName("is_primary")
    val isPrimary: Int?,
    @SerializedName("videoCount")
    val videoCount: Int?,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("app_form_id")
    val appFormId: Long,
) : RecordsListBaseItemsResponse
