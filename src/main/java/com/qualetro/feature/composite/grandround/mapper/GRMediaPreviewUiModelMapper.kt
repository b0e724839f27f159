/*
 * Builds the preview tile model for one media item. It resolves the effective media type once and
 * derives everything else from it: the badge, the background image, the fallback drawable, the
 * background colour and, for documents only, a PDF link or else a code. The MediaObjectDataModel
 * overload copies its code into the URL, code and id fields and reuses the same path.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.atomdesign.theme.R
import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.domain.composite.grandround.model.GRMediaDataModel
import com.qualetro.domain.composite.grandround.model.MediaObjectDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.util.isValidUrl
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.ColorUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.util.core.mapper.Mapper

import javax.inject.Inject

class GRMediaPreviewUiModelMapper @Inject constructor(

) : Mapper<GRMediaDataModel, GRMediaBaseUiModel?> {

    override fun convert(from: GRMediaDataModel): GRMediaBaseUiModel? {
        // The effective type comes from the declared file type together with the media code and
        // file URL, so it can differ from fileType, and every choice below depends on this value.
        val feedType = com.qualetro.data.composite.grandround.constants.GRMediaType.effectiveFeedMediaType(
            from.fileType,
            from.mediaCode,
            from.fileUrl
        )
        val t: GRMediaType? = feedType
        from.fileType
        t.toString()
        val badgeResourceId: Int? = when (feedType) {
            GRMediaType.VIDEO,
            GRMediaType.AUDIO -> R.drawable.ic_dd_play
            GRMediaType.DOCUMENT -> com.qualetro.feature.composite.R.drawable.ic_pdf_feed_1_0
            else -> null
        }
        // Audio and unrecognised types get no remote image, so only the fallback drawable shows
        // for them.
        val url: String? = when (feedType) {
            GRMediaType.VIDEO,
            GRMediaType.DOCUMENT -> from.previewUrl
            GRMediaType.IMAGE -> from.fileUrl
            else -> null
        }
        val defaultImage: Int = when (feedType) {
            GRMediaType.VIDEO -> R.drawable.ic_video_fallback_2_0
            GRMediaType.AUDIO -> R.drawable.ic_dd_audio_placeholder
            GRMediaType.DOCUMENT -> R.drawable.ic_document_fallback_2_0
            else -> com.qualetro.feature.composite.R.drawable.image_placeholder_v2_0
        }
        val backgroundColor: Int =
            if (feedType == GRMediaType.DOCUMENT) R.color.color_primary_white else R.color.color_grey_500
        // For documents, mediaOriginalUrl is preferred over fileUrl, and the first one that is
        // non-blank and passes isValidUrl wins; if neither passes, the link stays null.
        val documentPdfUrl: String? =
            if (feedType == GRMediaType.DOCUMENT) {
                listOfNotNull(from.mediaOriginalUrl, from.fileUrl).firstOrNull { u ->
                    u.isNotBlank() && u.isValidUrl()
                }
            } else null
        // A code is looked up only when no PDF link was found, taking the first of mediaCode,
        // fileUrl and id that is non-blank and not a valid URL. For example, a blank mediaCode and
        // a fileUrl holding a non-URL value make pdfKeeperCode equal that fileUrl.
        val documentPdfCode: String? =
            if (feedType == GRMediaType.DOCUMENT && documentPdfUrl == null) {
                sequenceOf(
                    from.mediaCode,
                    from.fileUrl,
                    from.id
                ).filterNotNull().filter { it.isNotBlank() && !it.isValidUrl() }
                    .firstOrNull()
            } else null
        // This path always returns a preview model and never null, even for types outside the four
        // handled ones, which get no image and the generic placeholder.
        return GRMediaPreviewUiModel(
            id = from.id,
            background = BackgroundUiModel(
                image = url,
                color = ColorUiModel(
                    lightRes = backgroundColor
                ),
                res = defaultImage
            ),
            icon = BackgroundUiModel(
                image = null,
                color = null,
                res = badgeResourceId
            ),
            type = feedType,
            fileUrl = from.fileUrl,
            pdfUrl = documentPdfUrl,
            pdfKeeperCode = documentPdfCode,
            fileHeight = from.fileHeight,
            fileWidth = from.fileWidth,
        )
    }

    fun convert(from: MediaObjectDataModel) : GRMediaBaseUiModel? {
        return convert(
            from = GRMediaDataModel(
                fileName = null,
                fileTimeDuration = null,
                resumeDuration = null,
                caption = null,
                mediaOptimizeUrl = null,
                isDefault = null,
                channel = null,
                fileUrl = from.code,
                fileType = from.type,
                mediaCode = from.code,
                mediaOriginalUrl = from.code,
                previewUrl = from.thumbnailCode,
                fileWidth = from.width,
                fileHeight = from.height,
                id = from.code,
                playbackState = PlaybackState.Idle,
                thumbnailCode = from.thumbnailCode

            )
        )
    }

}
