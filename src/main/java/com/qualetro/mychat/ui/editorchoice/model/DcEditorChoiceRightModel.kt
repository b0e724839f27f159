package com.qualetro.mychat.ui.editorchoice.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson-mapped pair of nullable strings, read from the "detail" and "gr" JSON keys.
 */
class DcEditorChoiceRightModel : Serializable {
    @SerializedName("detail")
    var detail: String? = null
    @SerializedName("gr")
    var gr: String? = null
}
