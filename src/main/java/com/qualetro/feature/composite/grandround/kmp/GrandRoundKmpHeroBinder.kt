package com.qualetro.feature.composite.grandround.kmp

import android.widget.FrameLayout
import com.qualetro.feature.composite.grandround.model.ui.GRHeroContentUiModel

/**
 * Grand round hero carousel binder.
 */
interface GrandRoundKmpHeroBinder {
    fun attach(container: FrameLayout)

    fun detach(container: FrameLayout)

    fun bindContent(model: GRHeroContentUiModel?)

    /**
     * The default ignores index and rebinds the whole content with model.
     */
    fun updateSlideContent(index: Int, model: GRHeroContentUiModel) {
        bindContent(model)
    }

    var actionHandler: GrandRoundKmpHeroActionHandler?

    /**
     * Hero section is entering the visible viewport.
     */
    fun onHeroSectionWillAppear() {}

    /**
     * Hero section has left the visible viewport.
     */
    fun onHeroSectionWillDisappear() {}

    /**
     * These reset hooks default to no-ops, so binders without a carousel need not override them.
     */
    fun scheduleCarouselResetForPullToRefresh() {}

    fun resetCarouselToFirstPage() {}

    fun completePullToRefreshHeroCarouselResetIfScheduled() {}
}
