/*
 * Serializable section whose key and title may be null but whose string list may not.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class HighlightsSectionDataModel(
    val key: String?,
    val title:String?,
    val data:List<String>
):Serializable
