package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.feature.composite.grandround.model.ui.GRHeroContentUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that stores the refreshed hero content and republishes the hero section
 * into the grand round list.
 */
internal class GRHeroPublisher(
    private val model: GRViewModel,
    private val heroContent: GRHeroContentUiModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Assigned before publishing, so a publish step that reads grHeroContentUiModel sees this
        // content rather than the previous one.
        model.grHeroContentUiModel = heroContent
        model.publishHeroSectionToGrList()
    }
}
