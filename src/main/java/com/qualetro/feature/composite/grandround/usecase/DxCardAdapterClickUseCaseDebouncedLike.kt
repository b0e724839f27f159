/*
 * Runs one debounced like: after the delay it drops the feed's job entry, then calls like with the
 * tap's starting values.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import kotlinx.coroutines.delay

internal suspend fun DxCardAdapterClickUseCase.debouncedLike(
    feedId: String,
    startLiked: Boolean,
    startCount: Long,
    position: Int,
    info: EntityInfo
) {
    delay(LIKE_DEBOUNCE_MS)
    // Job ends here - remove its reference
    likeDebounceJobs.remove(feedId)
    like(feedId, startLiked, startCount, position, info)
}
