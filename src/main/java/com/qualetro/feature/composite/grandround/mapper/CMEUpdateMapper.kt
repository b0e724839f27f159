/*
 * Applies a view-state event to the current CMEListDataModel and returns an updated copy. Only
 * GRCmeViewState events are handled, and any other state yields null. Each branch builds a new
 * list, replaces at most the targeted courses or the tab flags, and leaves the old model's list as
 * it was. Download events first call GRInteractor to remove or update the stored course, then
 * patch the list.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.DownloadStateType
import com.qualetro.domain.composite.grandround.model.CMEListDataModel
import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.states.GRCmeViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class CMEUpdateMapper @Inject constructor(
    private val grInteractor: GRInteractor
) :
    Mapper<CMEUpdateMapper.Param, CMEListDataModel?> {
    /**
     * Pairs the incoming event with the model it should be applied to; that model may be null.
     */
    data class Param(val viewState: ViewState, val oldDataModel: CMEListDataModel?)

    override fun convert(from: Param): CMEListDataModel? {
        when (val viewState = from.viewState) {
            is GRCmeViewState -> {
                return updateCmeState(viewState, from.oldDataModel)
            }

            else -> {}
        }
        return null
    }

    private fun updateCmeState(
        viewState: GRCmeViewState,
        oldDataModel: CMEListDataModel?
    ): CMEListDataModel? {
        when (viewState) {
            is GRCmeViewState.UpdateBookmark -> {
                // A null position returns null even when a model exists.
                viewState.position?.let { position ->
                    val index = position.toInt()
                    oldDataModel?.run {
                        list?.let { listItem ->
                            if (index >= 0 && index < listItem.size && listItem[index] is GRCmeDataModel) {
                                return copy(list = listItem.toMutableList().apply {
                                    this[index] = (listItem[index] as GRCmeDataModel).copy(
                                        isBookmarked = 1
                                    )
                                })
                            }
                            // Fallback when the index misses: every course whose courseId equals
                            // the event id is bookmarked, not only the first.
                            return copy(list = listItem.map {
                                if (it is GRCmeDataModel && it.courseId == viewState.id) {
                                    it.copy(isBookmarked = 1)
                                } else {
                                    it
                                }
                            })
                        }
                        return this
                    } ?: run { return oldDataModel }
                } ?: run { return null }

            }

            is GRCmeViewState.UpdateDownload -> {
                oldDataModel?.run {
                    // The interactor call runs before the list is patched, and it runs even if no
                    // course in the list has that id.
                    when (viewState.state) {
                        DownloadStateType.FAILED -> {
                            grInteractor.removeCme(viewState.id)
                        }

                        DownloadStateType.COMPLETED -> {
                            grInteractor.updateCme(viewState.id)
                        }

                        else -> {}
                    }
                    return updateDownloadState(this, viewState.id, viewState.state)
                } ?: run { return null}
            }

            is GRCmeViewState.UpdateRemarkType -> {
                oldDataModel?.run {
                    return updateRemarkState(viewState.id,this,viewState.remarkType)
                } ?: run {
                    return oldDataModel
                }
            }

            is GRCmeViewState.UpdatePaidType -> {
                oldDataModel?.let {
                    return updateSelectedState(it, viewState.id)
                }
                return null
            }

            else -> {}
        }
        // Other GRCmeViewState subtypes leave the model unchanged.
        return oldDataModel
    }

    private fun updateDownloadState(
        dataModel: CMEListDataModel,
        courseId: Int,
        newDownloadState: DownloadStateType
    ): CMEListDataModel {
        val list = dataModel.list ?: return dataModel
        // Only the first course with a matching id is changed; a null list or no match returns the
        // same model unchanged.
        val index = list.indexOfFirst { it is GRCmeDataModel && it.courseId == courseId }
        if (index == -1) return dataModel
        val updatedItem = (list[index] as GRCmeDataModel).copy(downloadState = newDownloadState)
        return dataModel.copy(list = list.toMutableList().apply {
            this[index] = updatedItem
        })
    }
    private fun updateRemarkState(
        courseId: Int,
        dataModel: CMEListDataModel,
        remarkType: String?
    ): CMEListDataModel {
        val list = dataModel.list ?: return dataModel
        // Same lookup as the download update; the remark may be set to null.
        val index = list.indexOfFirst { it is GRCmeDataModel && it.courseId == courseId }
        if (index == -1) return dataModel
        val updatedItem = (list[index] as GRCmeDataModel).copy(remark = remarkType)
        return dataModel.copy(list = list.toMutableList().apply {
            this[index] = updatedItem
        })
    }

    private fun updateSelectedState(dataModel: CMEListDataModel, id: Int): CMEListDataModel {
        // Marks the tab whose value equals the id as selected and clears all others, so an id with
        // no matching tab leaves every tab unselected.
        val updated = dataModel.cmeTabList.map {
            it.copy(isSelected = (it.value == id))
        }
        return dataModel.copy(cmeTabList = updated)
    }
}
