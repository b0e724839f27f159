/*
 * Serializable section that groups content items under one section key and one content type.
 */
package com.qualetro.domain.composite.webinar.model

import com.qualetro.domain.composite.webinar.constants.WebinarContentType
import java.io.Serializable

/**
 * Label and position default to null when absent.
 */
data class WebinarContentDataModel(
    val sectionKey: String,
    val sectionLabel: String? = null,
    val sectionPosition: Int? = null,
    val contentType: WebinarContentType,
    val contentItems: List<WebinarContentItemDataModel>
) : Serializable
