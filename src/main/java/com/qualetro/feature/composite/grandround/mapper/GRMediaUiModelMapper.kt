/*
 * Turns a media item into the type-specific UI model used to render it: image, document, audio or
 * video, or null for any other effective type. Duration is first normalised to milliseconds.
 * Several fallback chains then pick the first non-blank URL for each visual, and the video mute
 * icon reads the current mute flag of the injected PlayerController. The MediaObjectDataModel
 * overload adapts that model and reuses the same conversion.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.data.core.util.formatDuration
import com.qualetro.domain.composite.grandround.model.GRMediaDataModel
import com.qualetro.domain.composite.grandround.model.MediaObjectDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaDocumentUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaImageUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.util.core.mapper.Mapper

import javax.inject.Inject

class GRMediaUiModelMapper @Inject constructor(
    private val playerController: PlayerController
) : Mapper<GRMediaDataModel, GRMediaBaseUiModel?> {

    /**
     * Null or non-positive input yields 0. Values under 1000 are taken as seconds and scaled, so
     * 90 becomes 90000, while values of 1000 or more are kept as milliseconds, so 1500 stays 1500.
     * Every result is either 0 or at least 1000, so running it again leaves the value unchanged.
     */
    private fun normalizeDurationToMs(raw: Long?): Long {
        val duration = raw ?: return 0L
        if (duration <= 0L) return 0L
        val ms = when {
            duration < 1_000L -> duration * 1_000L          // seconds
            else -> duration                                  // already ms
        }
        if (duration in 1_000L until 10_000L) {
            val seconds = ms / 1_000
            ms.formatDuration()
        }
        return ms
    }

    override fun convert(from: GRMediaDataModel): GRMediaBaseUiModel? {

        val durationMs = normalizeDurationToMs(from.fileTimeDuration)
        // The image source order is fileUrl, then mediaCode, then thumbnailCode, and the result is
        // null if all three are null or blank.
        val imageUideUrl = listOf(
            from.fileUrl,
            from.mediaCode,
            from.thumbnailCode,
        ).firstOrNull{it.isNullOrBlank().not()}

        // The order is preview, then thumbnail, then media code, and this value becomes the
        // document cover below.
        val effectiveAudioCover = listOf(
            from.previewUrl,
            from.thumbnailCode,
            from.mediaCode
        ).firstOrNull { url -> url.isNullOrBlank().not() }
        val videoPreviewImage = listOf(
            from.previewUrl,
            from.thumbnailCode,
            from.mediaCode
        ).firstOrNull { url -> url.isNullOrBlank().not() }
        val uiModel: GRMediaBaseUiModel? = when (GRMediaType.effectiveFeedMediaType(
            from.fileType,
            from.mediaCode,
            from.fileUrl
        )) {

            GRMediaType.IMAGE -> GRMediaImageUiModel(
                id = from.id,
                image = BackgroundUiModel(
                    image = imageUideUrl,
                    color = null ,
                    res = R.drawable.ic_image_fallback_wide_2_0
                ),
                fileHeight = from.fileHeight,
                fileWidth = from.fileWidth,
            )

            GRMediaType.DOCUMENT -> GRMediaDocumentUiModel(
                id = from.id,
                cover = BackgroundUiModel(
                    image = effectiveAudioCover,
                    res = R.drawable.image_placeholder_v2_0
                ),
                fileUrl = listOf(
                    from.fileUrl,
                    from.mediaOriginalUrl,
                    from.mediaCode
                ).firstOrNull { it.isNullOrBlank().not() },
                fileHeight = from.fileHeight, fileWidth = from.fileWidth
            )

            // Audio and video use empty strings for a missing id or file URL rather than passing
            // null.
            GRMediaType.AUDIO -> GRMediaAudioUiModel(
                id = from.id ?: "",
                fileUrl = from.fileUrl ?: "",
                playbackState = from.playbackState,
                currentPosition = from.currentPosition,
                audioFileDuration = durationMs
            )

            GRMediaType.VIDEO -> GRMediaVideoUiModel(
                id = from.id ?: "",
                fileUrl = from.fileUrl ?: "",
                bgImageUrl = BackgroundUiModel(
                    image = videoPreviewImage ?: "",
                    res = R.drawable.image_placeholder_v2_0
                ),
                muteIcon = BackgroundUiModel(
                    res = when (playerController.isMuted) {
                        true -> R.drawable.ic_mute_1_0
                        false -> R.drawable.ic_unmute_1_0
                    }
                ),
                playbackState = from.playbackState,
                currentPosition = from.currentPosition,
                isMuted = from.isMuted,
                fileTimeDuration = if (durationMs > 0) durationMs.formatDuration() else "",
                fileHeight = from.fileHeight, fileWidth = from.fileWidth
            )

            else -> null
        }
        return uiModel
    }

    /**
     * The object's code fills fileUrl, mediaCode and mediaOriginalUrl, id is left null, and desc
     * is read as the raw duration. desc?.toLong() throws NumberFormatException for non-numeric
     * text, and a null desc gives 0. The duration is normalised here and again in convert, which
     * has no further effect because normalisation is stable.
     */
    fun convert(from: MediaObjectDataModel): GRMediaBaseUiModel?{
        return convert(
            GRMediaDataModel(
                id = null,
                fileName = null,
                resumeDuration = null,
                caption = null,
                mediaOptimizeUrl = null,
                isDefault = null,
                channel = null,
                fileUrl = from.code,
                fileType = from.type,
                mediaCode = from.code,
                mediaOriginalUrl = from.code,
                fileTimeDuration = normalizeDurationToMs(from.desc?.toLong()),
                previewUrl = from.thumbnailCode,
                thumbnailCode = from.thumbnailCode,
                fileWidth = from.width,
                fileHeight = from.height,
                playbackState = PlaybackState.Idle
            )
        )
    }
}
