/*
 * Stores and reads saved video playback state through VideoPlaybackDao, converting between the
 * domain VideoPlayback and VideoPlaybackEntity. Reads map the DAO row back with toVideoPlayback.
 * Writes build an entity keyed by the productTypeId and productType pair.
 */
package com.qualetro.mychat.ui.docktalk.data.repo

import com.qualetro.mychat.ui.docktalk.data.dao.VideoPlaybackDao
import com.qualetro.mychat.ui.docktalk.data.entities.VideoPlaybackEntity
import com.qualetro.mychat.ui.docktalk.data.entities.VideoPlaybackKey
import com.qualetro.mychat.ui.docktalk.data.entities.toVideoPlayback
import com.qualetro.mychat.ui.docktalk.domain.model.VideoPlayback
import com.qualetro.mychat.ui.docktalk.domain.repo.VideoPlaybackRepo

class VideoPlaybackRepoImpl(
    private val dao: VideoPlaybackDao
) : VideoPlaybackRepo {
    /**
     * A null from the DAO stays null, so callers get null when no row matches this pair.
     */
    override suspend fun getVideoPlayback(productTypeId: Int, productType: Int): VideoPlayback? {
        return dao.getVideoPlayback(productTypeId, productType)?.toVideoPlayback()
    }

    /**
     * Every field is copied, and lastViewedDate comes from the model, whose default is its
     * creation time.
     */
    override suspend fun insertVideoPlayback(videoPlayback: VideoPlayback) {
        dao.insertOrReplaceItem(
            VideoPlaybackEntity(
                compositeKey = VideoPlaybackKey(
                    productTypeId = videoPlayback.productTypeId,
                    productType = videoPlayback.productType
                ),
                playbackPosition = videoPlayback.playbackPosition,
                lastViewedDate = videoPlayback.lastViewedDate
            )
        )
    }
}
