/*
 * Holds a speciality's name and numeric id as parsed by Gson; either may be null.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class CmeSpecialityItemResponse(

    @SerializedName("speciality_name")
        val specialityName: String? = null,
    @SerializedName("speciality_id")
        val specialityId: Int? = null,


)
