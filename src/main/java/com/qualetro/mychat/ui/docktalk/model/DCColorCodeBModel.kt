/*
 * Gson model holding a header code and a footer code, read from the "header_code" and
 * "footer_code" JSON keys.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCColorCodeBModel: Serializable {
    @Expose
    @SerializedName("header_code")
    var headerCode: String? = null

    @Expose
    @SerializedName("footer_code")
    var footerCode: String? = null
}
