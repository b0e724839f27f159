/*
 * Immutable article record with an id, title, author names, journal, publication date and URL, all
 * held as plain text.
 */
package com.quarero.mobile.renletec.feature.newsfeed.data.model

data class NewsItem(
    val pmid: String,
    val title: String,
    val authors: List<String>,
    val journal: String,
    val pubDate: String,
    val pubmedUrl: String
)
