/*
 * Gson model for one speciality entry: name, id, logo and banner strings, a product type id, and
 * two flags.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class EcSpecialitiesItemResponse(

    @field:SerializedName("speciality_name")
    val specialityName: String? = null,

    @field:SerializedName("is_primary")
    val isPrimary: Int? = null,

    @field:SerializedName("is_selected")
    val isSelected: Int? = null,

    @field:SerializedName("speciality_id")
    val specialityId: Int? = null,

    @field:SerializedName("logo")
    val logo: String? = null,

    @field:SerializedName("banner")
    val banner: String? = null,

    @field:SerializedName("product_type_id")
    val productTypeId: Int? = null
)
