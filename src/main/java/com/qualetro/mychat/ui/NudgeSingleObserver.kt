/*
 * Routes a fetched nudge to the caller. A nudge flagged as a suggestion triggers a suggestion-list
 * request, and NudgeSuggestionListener delivers the final result. Any other nudge, or an error, is
 * reported at once after 3 is posted to the repo's enumAnnotation. The product type is read from
 * the nudgeModel given at construction, while the nudge passed on is the one received.
 */
package com.qualetro.mychat.ui

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.model.DcNudgeBModel
import com.qualetro.mychat.ui.suggestion.DCSuggestionRepo
import com.qualetro.obfuscated.CallbackHelper
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class NudgeSingleObserver(private val nudgeModel: DcNudgeBModel, private val repo: DCBackgroundRepo, private val listener: OnGlobalCallWithOffsetListener, private val errorText: String?, private val offset: Int?, private val screenName: String?, private val text: String?) : SingleObserver<DcNudgeBModel> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(nudge: DcNudgeBModel) {
        if (nudge.isSuggestion == 1) {
            // Product type decides which suggestion list is requested
            var suggestionScreenType: String? = ""
            if (nudgeModel.productType == GRProductType.CME.id)
                suggestionScreenType = "cme"
            else if (nudgeModel.productType == GRProductType.NUDGE_CARD.id)
                suggestionScreenType = "verification"
            else if (nudgeModel.productType == GRProductType.CONNECTION.id)
                suggestionScreenType = "connection"
            if (nudgeModel.productType == null) {
                CallbackHelper.postEnumValue(repo.enumAnnotation, 3)
                // A suggestion nudge without a product type cannot request suggestions, so it is
                // reported as an error even though the nudge itself loaded.
                listener.onError(errorText!!, offset!!)
            } else {
                val TAG1 = repo.TAG
                val TAG = repo.TAG
                nudgeModel.profileKeys?.size
                val dcSuggestionRepo = DCSuggestionRepo()
                // productType cannot be null in this branch, because the null case was handled
                // just above.
                dcSuggestionRepo.getSuggestionList(1, nudgeModel.productType!!, 0, suggestionScreenType, NudgeSuggestionListener(nudge, repo, listener, offset, text))
            }

        } else {
            CallbackHelper.postEnumValue(repo.enumAnnotation, 3)
            // offset must be non-null here, or the !! throws before the listener is called.
            listener.onSuccess(nudge, offset!!, text)
        }
    }

    /**
     * Errors are printed and reported to the listener; errorText and offset must then be non-null.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
        CallbackHelper.postEnumValue(repo.enumAnnotation, 3)
        listener.onError(errorText!!, offset!!)
    }
}
