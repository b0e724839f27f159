/*
 * Holds one community speciality parsed by Gson from the JSON keys speciality_name and
 * speciality_id, either of which stays null when absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommunitySpecialitiesItemResponse(
        @SerializedName("speciality_name")val specialityName: String? = null,
        @SerializedName("speciality_id")val specialityId: Int? = null
)
