/*
 * Gson-mapped home configuration that groups hero section settings with a default landing page
 * entry, each null when its key is missing.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRHomeConfigLcData (

    @SerializedName("heroSection")
    val heroSection: GRHeroSectionConfigItemResponse? = null,

    @SerializedName("defaultLandingPage")
    val defaultLandingPage: GRDefaultLandingPageItemResponse? = null

)
