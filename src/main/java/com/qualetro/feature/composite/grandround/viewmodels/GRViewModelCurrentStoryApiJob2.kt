/*
 * Coroutine step that, when invoked, copies the home config captured at construction into the view
 * model's grHomeConfigDataModel field.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRHomeConfigDataModel
import kotlinx.coroutines.CoroutineScope

internal class GRViewModelCurrentStoryApiJob2(
    private val model: GRViewModel,
    private val homeConfig: GRHomeConfigDataModel,
) {
    suspend operator fun invoke(result: CoroutineScope) {
        model.grHomeConfigDataModel = homeConfig
    }
}
