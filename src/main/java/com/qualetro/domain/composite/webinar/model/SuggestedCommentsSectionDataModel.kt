/*
 * Serializable section with an optional key and title and a non-null list of strings.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class SuggestedCommentsSectionDataModel(val key: String?,val title: String?,val data: List<String>):Serializable
