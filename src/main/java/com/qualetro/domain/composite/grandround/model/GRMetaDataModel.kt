/*
 * Immutable holder of nine nullable strings with no defaults, so every constructor call must pass
 * all nine.
 */
package com.qualetro.domain.composite.grandround.model

data class GRMetaDataModel(
        val meta: String?,
        val title: String?,
        val url: String?,
        val description: String?,
        val imageUrl: String?,
        val canonicalUrl: String?,
        val pageUrl: String?,
        val video: String?,
        val videoIframe: String?)
