/*
 * Renders single-comment cards in a delegate-based RecyclerView list and passes each card's states
 * out to collectors. createViewHolder builds a SingleCommentCardView and gives it the injected
 * dependencies plus the adapter's delegateScope. bindViewHolder does either a counts-only refresh
 * or a full bind. A full bind's state callback emits into a shared flow that outside code reads
 * through uiStates.
 */
package com.qualetro.feature.composite.dxfeed.comment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.grandround.adapter.GRAutoCommentDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.SingleCommentCardChangePayload
import com.qualetro.feature.composite.webinar.adapters.model.SingleCommentCardUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SingleCommentCardAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    private val formatCountUseCase: FormatCountUseCase,
    private val localizationManager: LocalizationManager,
    private val grAutoCommentDelegateAdapter: Provider<GRAutoCommentDelegateAdapter>,
) : DelegateAdapter<SingleCommentCardUiModel, SingleCommentCardAdapter.ViewHolder>(
    SingleCommentCardUiModel::class.java
) {
    /**
     * With the default MutableSharedFlow settings there is no replay and no buffer, so states
     * emitted while nothing collects are dropped, and emit suspends until every active collector
     * has taken the value.
     */
    private val _uiStates = MutableSharedFlow<SingleCommentCardViewState>()
    val uiStates: SharedFlow<SingleCommentCardViewState> = _uiStates.asSharedFlow()

    override fun bindViewHolder(
        model: SingleCommentCardUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // Only the first payload is checked. If it is LikeReplyCounts, the full bind is skipped
        // and only the counts change. An empty payload list or any other first payload falls
        // through to the full bind.
        if (payloads.firstOrNull() is SingleCommentCardChangePayload.LikeReplyCounts) {
            viewHolder.bindLikeOnly(model)
            return
        }

        viewHolder.bind(
            parentEntityInfo = model.parentEntityInfo,
            model = model.commentModel,
            analyticsDreMeta = model.analyticsDreMeta,
            onState = { state ->
                delegateScope.launch {
                    // The state's class name is resolved but not used.
                    state::class.simpleName
                    _uiStates.emit(state)
                }
            },
        )
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = SingleCommentCardView(parent.context).apply {
            // RecyclerView.LayoutParams makes the card span the list width and size its height to
            // its content.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setDependencies(
                imageLoader = imageLoader,
                formatCountUseCase = formatCountUseCase,
                localizationManager = localizationManager,
                delegateScope = delegateScope,
                grAutoCommentDelegateAdapter = grAutoCommentDelegateAdapter.get(),
            )
        }
        return ViewHolder(cardView)
    }

    class ViewHolder(private val cardView: SingleCommentCardView) : RecyclerView.ViewHolder(cardView) {
        fun bind(
            parentEntityInfo: EntityInfo,
            model: WebinarCommentUiModel,
            analyticsDreMeta: AnalyticsDreMeta?,
            onState: (SingleCommentCardViewState) -> Unit,
        ) {
            cardView.bind(parentEntityInfo, model, onState, analyticsDreMeta)
        }

        /**
         * No state callback or analytics meta is passed here; only the parent entity info and
         * comment model reach the card.
         */
        fun bindLikeOnly(card: SingleCommentCardUiModel) {
            cardView.bindLikeReplyCounts(card.parentEntityInfo, card.commentModel)
        }
    }
}
