/*
 * The single click event for banner items, a sealed ViewState case carrying the clicked banner's
 * metadata.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.BannerMetaData
import com.qualetro.feature.core.ViewState

sealed class GRBannerAdapterViewState : ViewState {
    data class OnBannerItemClicked(val metaData: BannerMetaData) : GRBannerAdapterViewState()
}
