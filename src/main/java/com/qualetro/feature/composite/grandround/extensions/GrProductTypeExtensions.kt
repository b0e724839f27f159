/*
 * Maps a product type, or null, to the drawable resource id of its icon. It returns null for a
 * null receiver or for any type without an icon.
 */
package com.qualetro.feature.composite.grandround.extensions

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R

/**
 * Declared on the nullable type, so callers can chain it after a safe call without checking for
 * null first.
 */
fun GRProductType?.toProductTypeDrawable(): Int? {
    return when (this) {
        GRProductType.FEED -> {
            R.drawable.ic_feed_more
        }
        GRProductType.ARTICLE -> {
            R.drawable.ic_article
        }
        GRProductType.EVENT -> {
            R.drawable.ic_events
        }
        GRProductType.CME -> {
            R.drawable.ic_cme
        }
        // Drug samples reuse the events icon.
        GRProductType.DRUG_SAMPLE -> {
            R.drawable.ic_events
        }
        GRProductType.DOCTALK -> {
            R.drawable.ic_doc_talk
        }
        GRProductType.SURVEY -> {
            R.drawable.ic_survey
        }
        GRProductType.WEBINAR -> {
            R.drawable.ic_webinar
        }
        GRProductType.CONNECTION -> {
            R.drawable.ic_connection
        }
        else -> {
            null
        }
    }
}
