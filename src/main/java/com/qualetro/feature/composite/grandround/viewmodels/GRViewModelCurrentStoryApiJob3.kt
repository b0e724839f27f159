/*
 * Coroutine step that has the view model resolve the captured hero content against the home config
 * and refresh flag, then stores the result.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRHomeConfigDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRHeroContentUiModel
import kotlinx.coroutines.CoroutineScope

internal class GRViewModelCurrentStoryApiJob3(
    private val model: GRViewModel,
    private val heroContent: GRHeroContentUiModel,
    private val homeConfig: GRHomeConfigDataModel,
    private val refresh: Boolean,
) {
    suspend operator fun invoke(result: CoroutineScope) {
        // The store gets the resolved value rather than heroContent itself, so any
        // refresh-specific choice comes from resolveHeroContentForRefresh.
        model.setHeroContentUiModelStore(
            model.resolveHeroContentForRefresh(heroContent, homeConfig, refresh)
        )
    }
}
