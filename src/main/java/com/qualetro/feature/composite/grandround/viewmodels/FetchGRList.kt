/*
 * Loads the current story page, then the config for filterMap and, when that config enables it,
 * hero content, applying each UI update on the main dispatcher. The story page is handed back only
 * through the ref. requestId is checked before each UI update, so a superseded call stops applying
 * results; the ref is written before either check.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.domain.composite.grandround.usecases.FetchGRHeroContentUseCase
import com.qualetro.domain.composite.grandround.usecases.FetchGRStoryUseCase
import com.qualetro.domain.composite.grandround.usecases.GRConfigUseCase
import com.qualetro.util.core.network.Resource

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal suspend fun GRViewModel.fetchGRList(
    skipStory: Boolean,
    grStoryDataModel_ext: Ref.ObjectRef<StoryDataModel?>,
    filterMap: Map<String, String>,
    requestId: Int,
    resetSelections: Boolean
) {
    // With skipStory set nothing is fetched and the ref keeps its value.
    if (skipStory) return

    // Keeps the first Success for currentStoryOffset, skipping other states; the ref becomes null
    // if the flow ends without one.
    grStoryDataModel_ext.element = fetchGRStoryUseCase.execute(
        FetchGRStoryUseCase.Param(
            0,
            currentStoryOffset
        )
    )
        .filter { it is Resource.Success }
        .map {
            (it as Resource.Success<StoryDataModel>).data
        }.firstOrNull()

    grConfigUseCase.execute(GRConfigUseCase.Param(filterMap))
        .filter { it is Resource.Success }
        .map { (it as Resource.Success).data }
        .firstOrNull()
        .let { config ->
            // A newer request has started; drop this result
            if (isStaleRequest(requestId)) return@let
            withContext(Dispatchers.Main) {
                applyStoryUpdate(config)
            }
            // A null config, when no Success arrived, is treated like a disabled hero section.
            val grHeroContentUiModel = if (config?.isHeroSectionEnabled == true) {
                fetchGRHeroContentUseCase.execute(
                    FetchGRHeroContentUseCase.Param(
                        0,
                        filterMap,
                        config.heroSectionCardCount
                    )
                )
                    .filter { it is Resource.Success }
                    .map { (it as Resource.Success).data }
                    .firstOrNull()
                    ?.let {
                        // The data model is stored even when its mapped slides are empty and null
                        // is passed on.
                        grHeroContentDataModel = it
                        grHeroContentUiMapper.map(it)
                    }?.takeIf { it.slides.isNotEmpty() }
            } else {
                null
            }
            if (isStaleRequest(requestId)) return@let
            withContext(Dispatchers.Main) {
                applyHeroUpdate(grHeroContentUiModel, config, resetSelections)
            }
        }
}
