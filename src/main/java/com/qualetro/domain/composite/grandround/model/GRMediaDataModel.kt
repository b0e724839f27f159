/*
 * Carries one media file's identity, URLs, size, duration and caption, each nullable, plus
 * player-side state.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * Playback state starts Idle, position and isMuted at 0, other extras null; copy() can update
 * these per item.
 */
data class GRMediaDataModel(
    val id: String?,
    val fileType: String?,
    val fileName: String?,
    val fileUrl: String?,
    val fileTimeDuration: Long?,
    val resumeDuration: Long?,
    val previewUrl: String?,
    val caption: String?,
    val fileWidth: Int?,
    val fileHeight: Int?,
    val mediaOriginalUrl: String?,
    val mediaOptimizeUrl: String?,
    val isDefault: Int?,
    val channel: GRChannelDataModel?,
    val playbackState: com.qualetro.media.player.states.PlaybackState = com.qualetro.media.player.states.PlaybackState.Idle,
    val currentPosition: Long = 0,
    val keeperMediaDataModel: com.qualetro.domain.composite.purple.model.KeeperMediaDataModel? = null,
    val isMuted:Int=0,
    val mediaCode: String? = null,
    val thumbnailCode: String? = null
)
