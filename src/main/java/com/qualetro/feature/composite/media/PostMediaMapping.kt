package com.qualetro.feature.composite.media

import com.qualetro.feature.composite.grandround.model.ui.GRMediaDocumentUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaImageUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel

/**
 * Turns a feed card's media into the post detail pager's items, in order. Video URLs go through
 * [resolveVideoUrl] (keeper codes become playable URLs); images and documents keep their URLs.
 * Media the pager can't show (audio) and items without a URL are left out.
 */
internal suspend fun mapMediaListToPostMediaWithResolvedVideos(
    mediaItems: List<GRMediaBaseUiModel>,
    resolveVideoUrl: suspend (String) -> String,
): List<PostMedia> = mediaItems.mapNotNull { media ->
    when (media) {
        is GRMediaImageUiModel -> media.image.image?.takeIf { it.isNotBlank() }?.let {
            PostMedia(type = MediaType.IMAGE, url = it, id = media.id)
        }
        is GRMediaVideoUiModel -> media.fileUrl.takeIf { it.isNotBlank() }?.let {
            PostMedia(
                type = MediaType.VIDEO,
                url = resolveVideoUrl(it),
                thumbnailUrl = media.bgImageUrl.image,
                id = media.id,
            )
        }
        is GRMediaDocumentUiModel -> media.fileUrl?.takeIf { it.isNotBlank() }?.let {
            PostMedia(
                type = MediaType.PDF,
                url = it,
                thumbnailUrl = media.cover.image,
                pdfFileUrl = it,
                id = media.id,
            )
        }
        else -> null
    }
}
