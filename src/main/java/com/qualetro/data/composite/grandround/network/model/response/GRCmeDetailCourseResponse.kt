/*
 * Wraps the course object under the JSON key course, which stays null if that key is absent.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class GRCmeDetailCourseResponse(
        @SerializedName("course") val course: GRCmeDetailItemResponse? = null,
)
