/*
 * Serializable model of one article summary: uid, title, authors, journal name and publication
 * date.
 */
package com.quarero.mobile.renletec.feature.newsfeed.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Decoding fails without uid or title; the other fields fall back to empty defaults.
 */
@Serializable
data class ESummaryArticle(
    val uid: String,
    val title: String,
    val authors: List<ESummaryAuthor> = emptyList(),
    val fulljournalname: String = "",
    val pubdate: String = "",
)
