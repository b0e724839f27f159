/*
 * Click events the add-post row reports as ViewState values; being sealed, a when over them needs
 * no else branch.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.GRAddPostMetaData
import com.qualetro.feature.core.ViewState

sealed class GRAddPostAdapterViewState : ViewState {
    data class OnProfileClicked(val metaData: GRAddPostMetaData) : GRAddPostAdapterViewState()
    object OnStartPostClicked : GRAddPostAdapterViewState()
}
