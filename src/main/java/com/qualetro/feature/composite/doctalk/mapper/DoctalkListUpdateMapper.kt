/*
 * Applies a view-state event to a doctalk list data model and returns an updated copy. convert
 * sends doctalk and webinar states to two private overloads of updateDoctalkState. Both overloads
 * handle channel-follow changes through updateAllChannelWithIdentifier, and only the doctalk
 * overload also handles like changes. A null old model stays null on every path, and unhandled
 * states return the old model as it is.
 */
package com.qualetro.feature.composite.doctalk.mapper


import com.qualetro.domain.composite.doctalk.extensions.getIdAsString
import com.qualetro.domain.composite.doctalk.extensions.updateAllChannelWithIdentifier
import com.qualetro.domain.composite.doctalk.model.DoctalkListDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.RecordsItemBaseDataModel
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.toInt
import com.qualetro.util.core.mapper.Mapper

import javax.inject.Inject

class DoctalkListUpdateMapper @Inject constructor() :
    Mapper<DoctalkListUpdateMapper.Param, DoctalkListDataModel?> {

    /**
     * oldDataModel may be null, and then every branch of convert returns null.
     */
    data class Param(val viewState: ViewState, val oldDataModel: DoctalkListDataModel?)

    /**
     * Only doctalk and webinar view states change the data. Any other state returns the old model
     * unchanged.
     */
    override fun convert(from: Param): DoctalkListDataModel? {
        return when (from.viewState) {
            is GRDocTalkViewState -> {
                // The smart cast after the is check selects the GRDocTalkViewState overload at
                // compile time, and the same happens for the webinar branch.
                updateDoctalkState(from.viewState, from.oldDataModel)
            }
            is GRWebinarViewState -> {
                 updateDoctalkState(from.viewState, from.oldDataModel)
            }
            else -> {
                from.oldDataModel
            }
        }
    }

    private fun updateDoctalkState(
        viewState: GRDocTalkViewState,
        model: DoctalkListDataModel?
    ): DoctalkListDataModel? {
        return when (viewState) {

            is GRDocTalkViewState.UpdateChannelFollowed -> {
                model?.let {
                    (it.updateAllChannelWithIdentifier(
                        viewState.channelId,
                        viewState.isFollowed
                    ))
                }
            }

            is GRDocTalkViewState.UpdateLikeState -> {
                model?.let { dataModel ->

                    val id = viewState.id
                    // Like updates read only the first section. A model with no section is
                    // returned unchanged.
                    val doctalkRecordsData: RecordsItemBaseDataModel = dataModel.doctalks.firstOrNull() ?: return@let dataModel

                    val updatedList =
                        doctalkRecordsData.list.map { item ->
                            if (item.getIdAsString() == id) {
                                (item as? GRDocTalkDataModel)?.copy(
                                    isLike = viewState.isLiked.toInt()
                                ) ?: item
                            } else {
                                item
                            }
                        }

                    // Update doctalks list
                    val updatedDoctalks = listOf(
                        doctalkRecordsData.copy(list = updatedList)
                    )

                    // The returned copy holds only this one updated section in doctalks.
                    dataModel.copy(doctalks = updatedDoctalks)
                }
            }
            else -> {
                model
            }
        }
    }

    private fun updateDoctalkState(
        viewState: GRWebinarViewState,
        model: DoctalkListDataModel?
    ): DoctalkListDataModel? {
        return when (viewState) {
            is GRWebinarViewState.UpdateChannelFollowed -> {
                // Webinar states only change follow status, and the safe call returns null when
                // there is no model.
                model?.updateAllChannelWithIdentifier(
                            viewState.channelId,
                            viewState.isFollowed
                        )
            }
            else -> {
                model
            }
        }
    }
}
