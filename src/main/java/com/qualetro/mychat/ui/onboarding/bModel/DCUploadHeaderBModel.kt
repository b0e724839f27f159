package com.qualetro.mychat.ui.onboarding.bModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of a document's "document_for" list: what the document proves, with its logo.
 */
class DCUploadHeaderBModel : Serializable {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("logo")
    var logoUrl: String? = null
}
