/*
 * Immutable Serializable record of one speciality: id, name, banner, logo, and Int
 * primary/selected flags.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class SpecialityDataModel( val banner: String, val isPrimary: Int, val isSelected: Int, val logo: String, val specialityId: Int, val specialityName: String):Serializable
