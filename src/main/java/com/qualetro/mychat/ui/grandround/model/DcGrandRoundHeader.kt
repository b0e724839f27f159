/*
 * Header settings for a grand round item: Gson fills the three annotated fields from JSON keys,
 * and code such as parseCommunityPostsModel sets the rest.
 */
package com.qualetro.mychat.ui.grandround.model

import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceImagesModel
import java.io.Serializable

class DcGrandRoundHeader : Serializable {
    @SerializedName("color")
    var color: String? = null
    var headerImageDrawable: Int? = 0
    @SerializedName("highlight_text")
    var highlightText: String? = null
    @SerializedName("images")
    var images: DcEditorChoiceImagesModel? = null
    var headerTitle: String? =  ""
    var isHeaderImage: Boolean? = false
    var isToShowHeader: Boolean? = false
}
