/*
 * Gson-mapped pair of id and cta_name; absent keys keep defaults.
 */
package com.qualetro.mychat.ui.pvs.model

import com.google.gson.annotations.SerializedName

data class data(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("cta_name")
    var ctaName: String? = ""
)
