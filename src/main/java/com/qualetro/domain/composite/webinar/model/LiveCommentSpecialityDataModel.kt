/*
 * Holds one speciality's name, logo and banner, with its selection and primary flags kept as Int.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class LiveCommentSpecialityDataModel(
    val specialityId: Int,
    val specialityName: String,
    val logo: String,
    val banner: String,
    val isSelected: Int,
    val isPrimary: Int
):Serializable{
}
