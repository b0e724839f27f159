/*
 * Wraps the adapter's getVideoDimensionKey as a function value that maps a video model to its
 * dimension key string.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel

internal class VideoDimensionKeyFunction(
    private val adapter: GRFeedDelegateAdapterV2,
) : (GRMediaVideoUiModel) -> String {
    override fun invoke(video: GRMediaVideoUiModel): String = adapter.getVideoDimensionKey(video)
}
