/*
 * Updates only the duration labels, and only when the holder has not been rebound since launch and
 * still shows the expected feed id.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2.ViewHolder

internal fun refreshDurationLabelsIfCurrent(
    genAtLaunch: Long,
    holder: ViewHolder,
    expectedFeedId: String,
) {
    if (genAtLaunch != holder.bindGeneration) return
    if (holder.uiModel?.feedId?.toString() != expectedFeedId) return
    holder.updateDurationLabelsOnly()
}
