/*
 * Serializable section of text points; key, title and each point may be null.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class PreviewPointsSectionDataModel(
    val key: String?,
    val title: String?,
    val data: List<String?>
):Serializable
