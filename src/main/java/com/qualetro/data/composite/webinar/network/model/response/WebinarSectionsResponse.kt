/*
 * Wraps the webinar section list and a visibility flag; either stays null when its key is absent.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName

data class WebinarSectionsResponse(
    @SerializedName("s")
    val sections: List<WebinarSectionResponse>? = null,
    @SerializedName("v")
    val visible: Boolean? = null
) {
    /**
     * Each section prints through WebinarSectionResponse.toString.
     */
    override fun toString(): String = "WebinarSectionsResponse(sections=${sections}, visible=${visible})"
}
