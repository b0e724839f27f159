/*
 * Applies a repost update from a GRArticleViewState to an article data model. It returns a copy
 * with a new repost count, an optionally updated without-thought flag, and raw JSON rewritten to
 * match.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.obfuscated.addIntegers
import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.obfuscated.MiscHelpers2
import org.json.JSONObject

class ArticleRepostUpdater(
    private val viewState: GRArticleViewState
) : Function1<GRArticleDataModel, GRArticleDataModel> {

    override fun invoke(dataModel: GRArticleDataModel): GRArticleDataModel {

        // The cast requires an UpdateRepostState and throws otherwise; after it, the later uses of
        // viewState are smart-cast. A null repostCount stays null on both branches.
        val updatedRepostCount = if ((viewState as GRArticleViewState.UpdateRepostState).isWithoutThought) {
            dataModel.repostCount?.let { addIntegers(1, it) }
        } else {
            dataModel.repostCount?.let { MiscHelpers2.subtractInt(1, it) }
        }

        // The raw JSON is parsed from its string form, and "rc" plus, when requested, "is_wot" are
        // rewritten; any parse failure yields null.
        val updatedJson = dataModel.rawJson?.let { raw ->
            try {
                JSONObject(raw.toString()).apply {
                    put("rc", updatedRepostCount)
                    if ((viewState).updateRepostUserState) {
                        put("is_wot", (viewState).isWithoutThought)
                    }
                }
            } catch (t: Exception) {
                null
            }
        }

        // A failed JSON rewrite falls back to the untouched rawJson, so the count and JSON may
        // then disagree.
        return dataModel.copy(
            isWot = if ((viewState).updateRepostUserState) (viewState).isWithoutThought else dataModel.isWot,
            repostCount = updatedRepostCount,
            rawJson = updatedJson ?: dataModel.rawJson
        )
    }
}
