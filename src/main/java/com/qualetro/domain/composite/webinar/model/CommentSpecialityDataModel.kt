/*
 * Holds one speciality's id, name, logo and banner, with isSelected and isPrimary stored as Int
 * values rather than Boolean.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class CommentSpecialityDataModel(
    val specialityId: Int,
    val specialityName: String,
    val logo: String,
    val banner: String,
    val isSelected: Int,
    val isPrimary: Int,
) : Serializable
