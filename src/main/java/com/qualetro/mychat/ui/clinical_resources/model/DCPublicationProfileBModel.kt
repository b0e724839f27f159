/*
 * Serializable publication record whose camelCase properties Gson maps from the snake_case JSON
 * keys named in SerializedName.
 */
package com.qualetro.mychat.ui.clinical_resources.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCPublicationProfileBModel : Serializable {
    /**
     * Expose only has an effect when Gson is built with excludeFieldsWithoutExposeAnnotation; a
     * field whose key is absent stays null.
     */
    @SerializedName("publication_logo")
    @Expose
    var publicationLogo: String? = null
    @SerializedName("publication_name")
    @Expose
    var publicationName: String? = null
    @SerializedName("publication_id")
    @Expose
    var publicationId: Int? = null
}
