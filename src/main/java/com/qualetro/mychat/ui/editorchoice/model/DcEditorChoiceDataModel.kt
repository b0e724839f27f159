package com.qualetro.mychat.ui.editorchoice.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson-mapped block with an is_ec_product flag that defaults to 0, the shared header model, and an
 * ec_product_header_text string.
 */
class DcEditorChoiceDataModel : Serializable {
    @SerializedName("is_ec_product")
    var is_ec_product: Int? = 0
    @SerializedName("headers")
    var headers: DcEditorChoiceDataHeaderModel? = null
    @SerializedName("ec_product_header_text")
    var ecProductHeaderText: String? = null
}
