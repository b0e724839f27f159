package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.SocialActionOptions
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.databinding.WebinarDetailInfoItemDelegateAdapterBinding
import com.qualetro.feature.composite.webinar.adapters.model.ActionChip
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState
import com.qualetro.feature.composite.webinar.extensions.toSpecialityItems
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.WebinarDetailInfoClickListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The info card at the top of the webinar detail: title, credits, counts, social bar and the action
 * chips of the linked products. Its clicks go out on uiStates for the detail fragment.
 */
class WebinarDetailInfoItemDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    private val specialityItemDelegateAdapter: Provider<SpecialityItemDelegateAdapter>,
    private val localizationManager: LocalizationManager,
    private val formatCountUseCase: FormatCountUseCase,
) : DelegateAdapter<WebinarUiModel, WebinarDetailInfoItemDelegateAdapter.ViewHolder>(WebinarUiModel::class.java) {

    internal val _uiStates = MutableSharedFlow<WebinarDetailAdapterViewState>()
    val uiStates: SharedFlow<WebinarDetailAdapterViewState> = _uiStates.asSharedFlow()

    /** The last bound webinar; the count and title clicks report its entity code. */
    internal var currentModel: WebinarUiModel? = null

    /** The holder bound last, which live updates below write to; null until the first bind. */
    private var boundHolder: ViewHolder? = null

    private var onCreditsCountdownFinish: (() -> Unit)? = null

    /** Runs [callback] when the credits countdown of the bound row reaches zero, now and after later binds. */
    fun setOnCreditsCountdownFinishCallback(callback: () -> Unit) {
        onCreditsCountdownFinish = callback
        boundHolder?.binding?.webinarDetailInfoCredits?.onCountdownFinishCallback = callback
    }

    /** Shows [count] as the bound row's views count while the webinar is live. */
    fun updateViewsCountForLive(count: String) {
        boundHolder?.binding?.webinarDetailInfoViewsCount?.text = count
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(WebinarDetailInfoItemDelegateAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun bindViewHolder(
        model: WebinarUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        currentModel = model
        boundHolder = viewHolder
        viewHolder.binding.webinarDetailInfoCredits.onCountdownFinishCallback = onCreditsCountdownFinish
        viewHolder.bind(model)
    }

    /** Nested, so that the click handlers the decompiled listeners call can be static. */
    class ViewHolder(
        val binding: WebinarDetailInfoItemDelegateAdapterBinding,
        private val adapter: WebinarDetailInfoItemDelegateAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var model: WebinarUiModel? = null
        private var isDescriptionExpanded = false
        private val chipAdapter = ActionChipAdapter()
        private var socialBarJob: Job? = null

        fun bind(model: WebinarUiModel) {
            this.model = model
            with(binding) {
                webinarDetailInfoTitle.text = model.title?.title
                webinarDetailInfoCredits.setCreditsFromReward(model.reward)
                webinarDetailInfoModule.toggleVisibility(model.moduleUiModel?.isModule == true)
                webinarDetailInfoViewsCount.text = model.countUiModel?.viewsCount?.title
                webinarDetailInfoLikesCount.text = model.countUiModel?.likeCount?.title
                webinarDetailInfoCommentsCount.text = model.countUiModel?.commentCount?.title
                webinarDetailInfoRepostCount.text = model.countUiModel?.repostCount?.title
                tvNotifyCount.text = model.countUiModel?.notifyCount?.title
                // The bar's buttons, each of which the collector below answers.
                webinarDetailInfoSocialBar.initTextViews(SocialActionOptions.LIKE, SocialActionOptions.COMMENT, SocialActionOptions.REPOST, SocialActionOptions.SHARE, SocialActionOptions.MORE_OPTIONS)
                webinarDetailInfoSocialBar.setLikedState(model.actionUiModel?.isLiked == true)
                webinarDetailInfoSocialBar.setRepost(model.actionUiModel?.isWithoutThought == true)

                webinarDetailInfoTitle.setOnClickListener(WebinarDetailInfoClickListener(this@ViewHolder, adapter, 0))
                ivTitleDropdown.setOnClickListener(WebinarDetailInfoClickListener(this@ViewHolder, adapter, 1))
                webinarDetailInfoCommentsCount.setOnClickListener(WebinarDetailInfoClickListener(this@ViewHolder, adapter, 2))
                webinarDetailInfoLikesCount.setOnClickListener {
                    adapter.delegateScope.launch { adapter.emitLikeCountClicked(model.uid ?: 0) }
                }

                webinarDetailActionChips.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                webinarDetailActionChips.adapter = chipAdapter
                chipAdapter.setOnStoryClickListener(ActionChipClickHandler(adapter))
                chipAdapter.submitList(toActionChips(model))

                rvSpeciality.adapter = CompositeAdapter.Builder().add(adapter.specialityItemDelegateAdapter.get()).build()
                    .apply { submitList(model.speciality.toSpecialityItems(model.specialityDataModel)) }
                rvSpeciality.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                rvSpeciality.toggleVisibility(!model.speciality.isNullOrEmpty())
            }
            val collector = SocialActionCollector(this, model, adapter)
            socialBarJob?.cancel()
            socialBarJob = binding.webinarDetailInfoSocialBar.uiStates.onEach { state ->
                when (state) {
                    is com.qualetro.atomdesign.component.uistates.SocialActionUiState.LikeClicked ->
                        LikeClickEmitter(adapter, model, state.isLiked).invoke()
                    is com.qualetro.atomdesign.component.uistates.SocialActionUiState.RepostClicked ->
                        RepostClickEmitter(adapter, model).invoke()
                    is com.qualetro.atomdesign.component.uistates.SocialActionUiState.MoreOptionsClicked ->
                        adapter.emitThreeDotsClicked(model)
                    else -> collector(state)
                }
            }.launchIn(adapter.delegateScope)
        }

        // One chip per linked product; the product's type names the chip type.
        private fun toActionChips(model: WebinarUiModel): List<ActionChip> =
            model.linkedProducts.orEmpty().mapNotNull { product ->
                val type = ActionChip.ChipType.values().firstOrNull { it.name == product.entityType } ?: return@mapNotNull null
                ActionChip(
                    id = product.entityCode,
                    title = product.buttonText?.title ?: product.entityType,
                    type = type,
                    isIndicatorEnabled = product.isActive,
                    redirectLink = product.url.orEmpty()
                )
            }

        /** A like shows at once, before the server answers. */
        fun updateLikeStateImmediately(isLiked: Boolean, likeCount: Int) {
            binding.webinarDetailInfoSocialBar.setLikedState(isLiked)
            binding.webinarDetailInfoLikesCount.text = adapter.formatCountUseCase.formatLikeCount(likeCount)
            binding.webinarDetailInfoLikesCount.toggleVisibility(likeCount > 0)
        }

        fun sendCommentClickAnalytics(model: WebinarUiModel) = logClick(model, "COMMENT")

        fun sendShareClickAnalytics(model: WebinarUiModel) = logClick(model, "SHARE")

        private fun logClick(model: WebinarUiModel, actionOn: String) {
            val eventBuilder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(27)
                .entityCode(model.entityCode.orEmpty())
                .screenName(adapter.analyticsUIInfo?.analyticsScreenName.orEmpty())
                .actionOn(actionOn)
                .actionType("CLICK")
                .ctaType("BUTTON")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(adapter.applyDetailSessionPurpleDre(eventBuilder))
                .debug(AnalyticsDebug(ViewHolder::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, binding.root.context)
        }

        private fun toggleDescription() {
            isDescriptionExpanded = !isDescriptionExpanded
            binding.webinarDetailInfoTitle.maxLines = if (isDescriptionExpanded) Int.MAX_VALUE else 2
            binding.ivTitleDropdown.rotation = if (isDescriptionExpanded) 180f else 0f
        }

        companion object {
            @JvmStatic
            fun onCommentCountClick(holder: ViewHolder, adapter: WebinarDetailInfoItemDelegateAdapter, view: View) {
                adapter.delegateScope.launch { CommentCountClickEmitter(adapter).invoke() }
            }

            // The title opens the webinar; the arrow beside it folds the long title out and in.
            @JvmStatic
            fun onDescriptionTextClick(holder: ViewHolder, adapter: WebinarDetailInfoItemDelegateAdapter, view: View) {
                adapter.delegateScope.launch { adapter.emitTitleClicked() }
            }

            @JvmStatic
            fun onDescriptionIconClick(holder: ViewHolder, adapter: WebinarDetailInfoItemDelegateAdapter, view: View) {
                holder.toggleDescription()
            }

            @JvmStatic
            fun onWebinarInfoClicked(adapter: WebinarDetailInfoItemDelegateAdapter, model: WebinarUiModel, view: View) {
                adapter.delegateScope.launch { adapter.emitThreeDotsClicked(model) }
            }
        }
    }
}
