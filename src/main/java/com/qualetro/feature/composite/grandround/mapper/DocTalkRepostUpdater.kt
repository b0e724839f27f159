/*
 * Applies a repost update from a GRDocTalkViewState to a doc talk data model, returning a copy
 * with the new count, the flag and the raw JSON in step.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import org.json.JSONObject

class DocTalkRepostUpdater(
    private val viewState: GRDocTalkViewState
) : Function1<GRDocTalkDataModel, GRDocTalkDataModel>  {

    override fun invoke(dataModel: GRDocTalkDataModel): GRDocTalkDataModel {

        // A null count counts as 0 and the result is floored at 0. For example, 4 with thought
        // absent gives 5, and 0 otherwise gives -1, which is coerced to 0.
        val updateRepostCount = if ((viewState as GRDocTalkViewState.UpdateRepostState).isWithoutThought) {
            (dataModel.repostCount ?: 0).plus(1)
        } else {
            (dataModel.repostCount ?: 0).minus(1)
        }.coerceAtLeast(0)

        // On any parse failure this is null, and the copy below keeps the original rawJson.
        val updatedJson = dataModel.rawJson?.let { raw ->
            try {
                JSONObject(raw.toString()).apply {
                    put("rc", updateRepostCount)
                    if ((viewState).updateRepostUserState) {
                        put("is_wot", (viewState).isWithoutThought)
                    }
                }
            } catch (t: Exception) {
                null
            }
        }
        // isWot changes only when updateRepostUserState is set.
        return dataModel.copy(
            isWot = if ((viewState).updateRepostUserState) (viewState).isWithoutThought else dataModel.isWot,
            repostCount = updateRepostCount,
            rawJson = updatedJson ?: dataModel.rawJson
        )
    }
}
