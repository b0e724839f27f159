/*
 * Groups a Headers object, an Int-typed is_ec_product flag and ec_product_header_text; each is
 * left null when its key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response.channel

import com.google.gson.annotations.SerializedName

data class EditorChoiceData(

    @SerializedName("headers"         ) val headers          : Headers? = null,
    @SerializedName("is_ec_product"   ) val isEcProduct      : Int?     = null,
    @SerializedName("ec_product_header_text") val ecProductHeaderText : String?  = null

)
