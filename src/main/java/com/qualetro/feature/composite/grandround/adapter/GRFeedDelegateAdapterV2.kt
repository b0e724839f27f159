package com.qualetro.feature.composite.grandround.adapter

import android.view.View
import androidx.collection.LruCache
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.basepropertykey.FeedPropertyKey
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.util.isValidUrl
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey
import com.qualetro.util.core.convertToHtml

private const val GR_FEED_VIDEO_LOG = "GRFeedVideo"
private const val GR_FEED_PROFILE_VISIBILITY_LOG = "GRFeedProfileVis"
private const val GR_FEED_MEDIA_DIAG_LOG = "GRFeedMediaDiag"
private const val DELETE_COMMENT_TAG = "DELETE_COMMENT"

/**
 * Key describing the media setup of a feed item, including the content of each media entry,
 * so changes that keep the same list size are still detected.
 */
private fun GRProductFeedUiModel.buildMediaSetupKey(): String {
    val list = mediaList
    // A null list gives a key distinct from an empty one: with feedId 7 and isOnlySingleVideo
    // true, the keys are "7|null|true" and "7|true|0|".
    if (list == null) return "${feedId}|null|${isOnlySingleVideo}"
    return buildString {
        append(feedId)
        append('|')
        append(isOnlySingleVideo)
        append('|')
        append(list.size)
        append('|')
        // Entries are written in list order, so reordering the media also changes the key.
        for (m in list) {
            when (m) {
                is GRMediaVideoUiModel ->
                    append('V').append(m.id).append(',').append(m.fileUrl).append(',')
                        .append(m.bgImageUrl.image).append(',').append(m.fileWidth).append(',').append(m.fileHeight).append(';')
                is GRMediaPreviewUiModel ->
                    append('I').append(m.id).append(',').append(m.type.id).append(',')
                        .append(m.background.image).append(',').append(m.pdfUrl).append(',')
                        .append(m.pdfKeeperCode).append(',').append(m.fileWidth).append(',').append(m.fileHeight).append(';')
                is GRMediaAudioUiModel ->
                    append('A').append(m.id).append(';')
                // Null entries still add a marker, so replacing an entry with null changes the
                // key.
                null -> append('N')
                else -> append('X')
            }
        }
    }
}

/** LRU: [CharSequence] from [convertToHtml], keyed by the source string. */
private val feedHtmlSpannedCache = LruCache<String, CharSequence>(128)

/**
 * Holds up to 128 converted strings; on a hit, the cached instance is returned without converting
 * again.
 */
private fun String.feedHtmlSpannedCached(): CharSequence {
    feedHtmlSpannedCache.get(this)?.let { return it }
    val spanned = convertToHtml(true) as CharSequence
    feedHtmlSpannedCache.put(this, spanned)
    return spanned
}

/** Prefer a valid remote URL; else use keeper code. */
private fun GRMediaPreviewUiModel.pdfLoadInput(): String? {
    // Blank or invalid URLs fall through to the keeper code; the result is null when neither is
    // usable.
    val url = pdfUrl?.takeIf { it.isNotBlank() && it.isValidUrl() }
    return url ?: pdfKeeperCode?.takeIf { it.isNotBlank() }
}

/**
 * Sub-entity type for analytics: `entitySubType` when present; else [GRProductType] name for [GRProductFeedUiModel.productType].
 */
private fun resolveSubEntityTypeForFeed(model: GRProductFeedUiModel?): String {
    // The value is trimmed first, so a blank entitySubType counts as absent.
    val sub = model?.entitySubType?.trim().orEmpty()
    if (sub.isNotEmpty()) return sub
    // A null model, a null productType, or an id that matches no GRProductType all give an empty
    // string.
    val typeId = model?.productType ?: return ""
    return GRProductType.values().firstOrNull { it.id == typeId }?.name?.trim().orEmpty()
}

/** [View] visibility constants → short labels. */
private fun visibilityLabel(visibility: Int): String = when (visibility) {
    View.VISIBLE -> "VISIBLE"
    View.INVISIBLE -> "INVISIBLE"
    View.GONE -> "GONE"
    else -> visibility.toString()
}

/** Copy of this metadata whose analytics properties also carry the feed's sub-entity type. */
internal fun GRFeedMetaData.withSubEntityTypeAnalytics(model: GRProductFeedUiModel?): GRFeedMetaData {
    val subEntityType = resolveSubEntityTypeForFeed(model)
    // The properties are built fresh, so the put lands in the copy's properties and not the
    // receiver's; an existing SUB_ENTITY_TYPE is overwritten, even with an empty string.
    val properties = AnalyticsProperties<BasePropertyKey, Any>()
    analyticsProperties?.let { properties.putAll(it) }
    properties.put(FeedPropertyKey.SUB_ENTITY_TYPE, subEntityType)
    return copy(analyticsProperties = properties)
}

internal fun mediaDiag(section: String, message: String) {
}

internal fun videoDbg(section: String, message: String) {
}

/** Minimum buffered-ahead time (ms) before revealing the surface on the fallback path. */
private const val MIN_BUFFER_AHEAD_MS_FOR_SURFACE = 120L

/** Minimum playhead position (ms) before revealing the surface on the fallback path. */
private const val MIN_POSITION_MS_SURFACE_FALLBACK = 50L

/** Delay (ms) after which the surface is revealed. */
private const val SURFACE_REVEAL_TIMEOUT_MS = 4000L
