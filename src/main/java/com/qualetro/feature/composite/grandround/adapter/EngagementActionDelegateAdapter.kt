/*
 * Binds engagement-action rows in a delegated RecyclerView list and turns taps on them into
 * view-state events. Each bind maps the UI model to a component config with toConfig and passes it
 * to the row view. It then registers callbacks on the view, and each callback launches on
 * delegateScope and emits onto uiStates. Like taps also pass through a debounce whose state lives
 * on the adapter, so every holder shares it. Like results are posted back to the view only while
 * it still shows the same entity.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.LayoutEngagementActionItemBinding
import com.qualetro.feature.composite.dxfeed.views.EngagementActionView
import com.qualetro.feature.composite.grandround.model.ui.EngagementActionUiModel
import com.qualetro.feature.composite.grandround.states.adapter.EngagementActionAdapterViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import com.qualetro.atomdesign.component.model.EngagementActionConfig

class EngagementActionDelegateAdapter @Inject constructor(
    private val localizationManager: LocalizationManager
) : DelegateAdapter<EngagementActionUiModel, EngagementActionDelegateAdapter.ViewHolder>(
    EngagementActionUiModel::class.java
) {
    /**
     * Optional analytics sink set through setEngagementAnalyticsReporter; while it is null,
     * analytics events from the views are silently dropped.
     */
    private var engagementAnalyticsReporter: ((entityId: String, actionOn: String, ctaType: String, actionType: String) -> Unit)? = null
    /**
     * Debounce state is adapter-wide and remembers only the last entity, so a like on a different
     * entity always passes and replaces the tracked entity.
     */
    private var lastLikeEntityId: String? = null
    private var lastLikeEmitTimeMs: Long = 0L

    /**
     * No replay or extra buffer: emit suspends until collectors take the value, and events emitted
     * while nobody collects are lost.
     */
    private val _uiStates = MutableSharedFlow<EngagementActionAdapterViewState>()
    val uiStates: SharedFlow<EngagementActionAdapterViewState> = _uiStates.asSharedFlow()

    fun setEngagementAnalyticsReporter(
        reporter: ((entityId: String, actionOn: String, ctaType: String, actionType: String) -> Unit)?
    ) {
        engagementAnalyticsReporter = reporter
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutEngagementActionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: EngagementActionUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    /**
     * Recycling resets the row view so a reused holder starts without the previous row's state.
     */
    override fun onViewRecycled(viewHolder: ViewHolder) {
        super.onViewRecycled(viewHolder)
        viewHolder.clearCallbacks()
    }

    inner class ViewHolder(private val binding: LayoutEngagementActionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The inflated layout's root is the engagement view itself, so all binding goes through
         * it.
         */
        private val view: EngagementActionView = binding.root

        fun bind(model: EngagementActionUiModel, position: Int) {
            val config = model.toConfig()

            // Set on every bind because holders are reused across rows.
            view.setLocalizationManager(localizationManager)
            view.bind(config)

            // The entity id comes from the model captured at bind time; null fields from the view
            // are sent as empty strings.
            view.setOnEngagementAnalytics { actionOn, ctaType, actionType ->
                engagementAnalyticsReporter?.invoke(model.entityId, actionOn.orEmpty(), ctaType.orEmpty(), actionType.orEmpty())
            }

            view.setLikeActionRunner { entityId, isLiked, onResult ->
                delegateScope.launch {
                    // Example: taps on entity A at 1000 ms and 1200 ms are 200 ms apart, so the
                    // second is dropped; a third at 1400 ms is compared with 1000 ms, is 400 ms
                    // apart, and passes.
                    val currentMs = System.currentTimeMillis()
                    // Drop repeated like taps on the same entity within 350 ms
                    if (entityId == lastLikeEntityId && currentMs - lastLikeEmitTimeMs < 350L) {
                        // The rejected tap still gets a result of false with no count, delivered
                        // on the view's thread, and only if the holder has not been rebound to
                        // another entity.
                        view.post {
                            if (view.boundEntityId == entityId) {
                                onResult(false, null)
                            }
                        }
                        return@launch
                    }
                    // Only accepted taps move the window, so a burst of rejected taps cannot
                    // extend it.
                    lastLikeEntityId = entityId
                    lastLikeEmitTimeMs = currentMs

                    // The collector reports the outcome through the callback in this event; the
                    // post plus entity check keep a late result from landing on a recycled row.
                    _uiStates.emit(
                        EngagementActionAdapterViewState.OnEngagementLikeRequested(
                            entityId,
                            model.entityType,
                            model.entitySubType,
                            isLiked,
                            { liked, likeCount ->
                                view.post {
                                    if (view.boundEntityId == entityId) {
                                        view.applyLikeResult(liked, likeCount)
                                    }
                                }
                            }
                        )
                    )
                }
            }

            view.setOnLikeError { _, _ -> }

            view.setOnCommentClick { entityId ->
                delegateScope.launch {
                    // The position is the holder's current adapter position.
                    _uiStates.emit(EngagementActionAdapterViewState.OnEngagementCommentClicked(entityId, bindingAdapterPosition))
                }
            }

            view.setOnLikeCountClick { entityId ->
                delegateScope.launch {
                    // isLiked here is the model value captured at bind time, not any change the
                    // view made after a like.
                    _uiStates.emit(
                        EngagementActionAdapterViewState.OnEngagementLikeCountClicked(
                            entityId,
                            model.entityType,
                            model.legacyId,
                            model.isLiked,
                            bindingAdapterPosition
                        )
                    )
                }
            }

            view.setOnCommentCountClick { entityId ->
                delegateScope.launch {
                    // bindingAdapterPosition is read when the coroutine runs, so it reflects the
                    // holder's position at that moment.
                    _uiStates.emit(EngagementActionAdapterViewState.OnEngagementCommentCountClicked(entityId, bindingAdapterPosition))
                }
            }

            view.setOnRepostClick { entityId ->
                delegateScope.launch {
                    _uiStates.emit(EngagementActionAdapterViewState.OnEngagementRepostClicked(entityId, bindingAdapterPosition))
                }
            }

            view.setOnShareClick { entityId ->
                delegateScope.launch {
                    _uiStates.emit(EngagementActionAdapterViewState.OnEngagementShareClicked(entityId, bindingAdapterPosition))
                }
            }

            view.setOnMoreOptionsClick { entityId ->
                delegateScope.launch {
                    _uiStates.emit(EngagementActionAdapterViewState.OnEngagementMoreOptionsClicked(entityId, bindingAdapterPosition))
                }
            }

            view.setOnDxClick { entityId ->
                delegateScope.launch {
                    _uiStates.emit(EngagementActionAdapterViewState.OnEngagementDxClicked(entityId, bindingAdapterPosition))
                }
            }
        }

        /**
         * Called from onViewRecycled; it relies on the row view's reset to clear its state.
         */
        fun clearCallbacks() {
            view.reset()
        }
    }
}

// ── Extension to map the UI model to the component config ──────────────────

private const val LIKE_DEBOUNCE_MS = 350L

/**
 * Copies each field one-to-one into the component config; only the subtype name changes spelling,
 * and no value is transformed or defaulted here.
 */
internal fun EngagementActionUiModel.toConfig(): EngagementActionConfig {
    return EngagementActionConfig(
        entityId             = entityId,
        entityType           = entityType,
        entitySubtype        = entitySubType,
        likeCount            = likeCount,
        commentCount         = commentCount,
        repostCount          = repostCount,
        viewCount            = viewCount,
        showLike      = showLike,
        showComment   = showComment,
        showDx        = showDx,
        showRepost    = showRepost,
        showShare     = showShare,
        showMoreOptions     = showMoreOptions,
        isLiked              = isLiked,
        isBookmarked         = isBookmarked,
        bottomSeperatorPadding = bottomSeperatorPadding,
        isReposted           = isReposted,
    )
}
