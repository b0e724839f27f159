/*
 * Serializable university entry that Gson reads and writes through the exposed, snake_case-named
 * fields.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCUniversityBModel : Serializable {

    @Expose
    @SerializedName("country_code")
    var countryCode: String? =null

    @Expose
    @SerializedName("university_id")
    var universityId: Int? = 0

    @Expose
    @SerializedName("university_name")
    var universityName: String? =null

    /**
     * Carries no Gson annotations, unlike the three fields above.
     */
    var currentPos: Int = 0
}
