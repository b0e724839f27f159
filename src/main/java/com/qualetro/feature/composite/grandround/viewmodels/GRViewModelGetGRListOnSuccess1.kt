/*
 * Handles the success branch of the product-list request and rebuilds the screen's list. A fresh
 * load replaces the list, and a paged result is appended to a trimmed copy of the current list. A
 * fresh load then waits for the story job and inserts the story row where grStoryRowInsertIndex
 * says. It then advances page, maps the list to delegate items with the hero applied, and emits
 * the matching result state.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRStoryUIModel
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.network.Resource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal class GRViewModelGetGRListOnSuccess1(
    private val model: GRViewModel,
    private val requestId: Int,
    private val isPaging: Boolean,
    private val storyJob: Job,
    private val storyRef: Ref.ObjectRef<StoryDataModel?>,
    private val isInitialLoad: Boolean,
) {
    suspend operator fun invoke(resource: Resource<GRDataModel?>) {
        if (resource is Resource.Success<*>) {
            val data = resource.data
            // A stale response returns before Loading(false) and before any list change.
            if (isStaleRequest(requestId, model)) return
            model._grViewStatesFlow.emit(GRViewState.Loading(false))
            // A null payload only clears the in-progress flag: no result state is emitted, and
            // page does not advance.
            if (data == null) {
                model.isGRApiInProgress = false
            } else {
                model.currentOffset = data.offset
                // When paging, new items go after the trimmed copy: a current list of 11 trimmed
                // to 10, plus 10 new items, gives 20. If no list exists yet, updatedList is null.
                val updatedList = if (isPaging) {
                    val listCopy = model.grDataModel?.list?.toMutableList()
                    listCopy?.apply { MiscHelpers.removeLastElements(1, this) }
                    listCopy?.plus(data.list.orEmpty())
                } else {
                    data.list ?: emptyList()
                }
                model.grDataModel = GRDataModel(
                    offset = model.currentOffset,
                    list = updatedList
                )
                if (!isPaging) {
                    // storyRef is read only after storyJob finishes. The request can go stale
                    // while suspended here, so staleness is checked again.
                    storyJob.join()
                    if (isStaleRequest(requestId, model)) return
                    val story = storyRef.element
                    if (story != null) {
                        model.grStoryDataModel = story
                        val storyList = listOf(story)
                        val storyModel = GRMixListDataModel(
                            "", GRProductType.STORY.id,
                            storyList
                        )
                        val currentDataModel = model.grDataModel
                        val newFilteredList = currentDataModel?.list?.toMutableList()
                        // The insert index is computed from the size before the story row is
                        // added.
                        newFilteredList?.add(
                            model.grStoryRowInsertIndex(newFilteredList.size),
                            storyModel
                        )
                        model.grDataModel = currentDataModel?.copy(list = newFilteredList)
                        (model.storyUiMapper.convert(story) as? GRStoryUIModel)
                            ?.let { model.updateStoryListInDetail(it) }
                        // Incremented only when a story was actually inserted.
                        model.currentStoryOffset++
                    }
                }
                model.grDataModel?.let { grDataModel ->
                    model.isGRApiInProgress = false

                    // page is read before the increment below, so this call runs only for the
                    // first successful page.
                    if (model.page == 1)
                        model.grInteractor.setGRDataLoaded(isInitialLoad)

                    model.page++
                    model.grVerifyCardVisibility(grDataModel)

                    // Mapped from model.grDataModel, which for fresh loads already holds the
                    // inserted story row.
                    model.grProductsUiModelList = model.applyHeroDelegateItem(
                        model.grDataModel?.let { model.productListDelegateItemMapper.convert(it) }?.toMutableList()
                    )

                    val state = if (isPaging)
                        GRViewState.ResultPagingProductsDelegateList(model.grProductsUiModelList)
                    else
                        GRViewState.ResultProductsDelegateList(
                            model.grProductsUiModelList,
                            isInitialLoad
                        )

                    model._grViewStatesFlow.emit(state)
                }
                // This runs outside the non-null block and is keyed on the server's offset. When
                // page was 1 and the offset is 1, setGRDataLoaded is called twice.
                if (model.currentOffset == 1)
                    model.grInteractor.setGRDataLoaded(isInitialLoad)
            }
        }
    }
}
