/*
 * Holds a speaker's summary fields as an immutable, serializable value; every field is nullable,
 * so callers must handle missing names or pictures.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarSpeakerDataModel(
    val code: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val profilePic: String?,
    val qualification: String?,
    val speciality: String?,
    val status: String?
) : Serializable
