/*
 * Gson-mapped nudge holding profile keys, an identifier, product type, a suggestion flag and a
 * single DcElementBModel.
 */
package com.qualetro.mychat.ui.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcNudgeBModel {
    @Expose
    @SerializedName("profile_keys")
    var profileKeys: ArrayList<String>? = ArrayList()

    @Expose
    @SerializedName("identifier")
    var identifier: String? = ""

    @Expose
    @SerializedName("product_type")
    var productType: Int? = 0

    @Expose
    @SerializedName("is_suggestion")
    var isSuggestion: Int? = 0

    @Expose
    @SerializedName("elements")
    var elements: DcElementBModel? = null
    var productList: MutableList<Any>? = ArrayList()
}
