/*
 * Gson-mapped header block, read from "headers" in DcEditorChoiceBModel, holding a nested images
 * object, a color string and highlight text; each stays null when its key is absent.
 */
package com.qualetro.mychat.ui.editorchoice.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DcEditorChoiceDataHeaderModel : Serializable {
    @SerializedName("images")
    var images: DcEditorChoiceImagesModel? = null
    @SerializedName("color")
    var color: String? = null
    @SerializedName("highlight_text")
    var highlightText: String? = null
}
