/*
 * Gson model for a payload whose "s" key holds a list of SectionItem, which stays null when the
 * key is absent; toString prints that list.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.google.gson.annotations.SerializedName

data class WebinarSectionWithKeyDataResponse(

    @SerializedName("s")
    val sections: List<SectionItem>? = null
) {
    override fun toString(): String {
        val builder2 = StringBuilder()
        builder2.append("WebinarSectionWithKeyDataResponse(")
        return builder2.append("sections=" + (sections) + ")")
            .toString()
    }
}
