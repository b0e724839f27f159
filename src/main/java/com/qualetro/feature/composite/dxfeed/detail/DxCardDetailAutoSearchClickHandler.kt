package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.composite.dxfeed.source.SourceObject

/**
 * Auto-search click. Forwards the source URL and the current screen name
 * to the interactor via `onAutoSearchClicked`.
 */
internal class DxCardDetailAutoSearchClickHandler(
    private val fragment: DxCardDetailFragment,
) : (SourceObject) -> Unit {
    /**
     * The screen name is read at click time, so it reflects the fragment's current value.
     */
    override fun invoke(it: SourceObject) {
        fragment.grInteractor.onAutoSearchClicked(url = it.url, sourceScreenName = fragment.currentScreenName)
    }
}
