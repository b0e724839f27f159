/*
 * Describes a media item by type, code, dimensions and thumbnail code; every field defaults to
 * null, and Serializable allows Java serialization.
 */
package com.qualetro.domain.composite.grandround.model

import java.io.Serializable

data class MediaObjectDataModel(
        val type: String? = null,
        val code: String? = null,
        val height: Int? = null,
        val width: Int? = null,
        val thumbnailCode: String? = null,
        val desc: Int? = null
) : Serializable
