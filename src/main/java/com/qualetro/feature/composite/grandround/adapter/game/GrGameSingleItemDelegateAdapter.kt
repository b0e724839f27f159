/*
 * Renders one game card in a RecyclerView feed and turns what the user does on it into events on
 * two shared flows. The adapter inflates the holder and routes each bind either to a full redraw
 * or, for like and comment payloads, to a small partial update. The holder draws banner, texts,
 * colours, social bar and an optional unlock overlay, and keeps the last bound model. Clicks,
 * social bar actions and attach or detach events are emitted on delegateScope, so a collector must
 * subscribe to uiStates and homeFeedLifecycleAnalyticsUiStates to receive them.
 */
package com.qualetro.feature.composite.grandround.adapter.game

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.SocialBarViewOptions
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.component.uistates.SocialBarViewUiState
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrGameItemLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.model.ui.game.GrGameSingleProductUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GameAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.AnalyticsEventHelpers
import com.qualetro.obfuscated.MiscHelpers2
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Delegate for GrGameSingleProductUiModel items; the ImageLoader Provider is resolved with get()
 * on every image request rather than held as one instance.
 */
class GrGameSingleItemDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>
) : DelegateAdapter<GrGameSingleProductUiModel, GrGameSingleItemDelegateAdapter.ViewHolder>(GrGameSingleProductUiModel::class.java) {

    /**
     * Emits card interactions (like, comment, share, header, play, mask); it has no replay, so
     * events sent while nothing collects are not delivered.
     */
    private val _uiStates = MutableSharedFlow<GameAdapterViewState>()
    internal val uiStates = _uiStates.asSharedFlow()


    /**
     * Emits start and end visibility analytics for each card as it is attached to or detached from
     * the window.
     */
    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrGameItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Only the first payload is inspected: [LikeStateChanged] redraws just the like views,
     * [CommentStateChanged] just the comment views, and an empty list or any other payload falls
     * through to a full bind.
     */
    override fun bindViewHolder(
        model: GrGameSingleProductUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        when (payloads.firstOrNull()) {
            is GrGameSingleProductUiModel.ChangePayload.LikeStateChanged -> {
                viewHolder.bindLikeState(model)
            }
            is GrGameSingleProductUiModel.ChangePayload.CommentStateChanged -> {
                viewHolder.bindCommentState(model)
            }
            else -> {
                viewHolder.bind(model, position)
            }
        }
    }

    /**
     * Reads uiModel, which the holder stores at the end of bind; a holder with no bound model, or
     * a null type or id, reports 0 for that value.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    viewHolder.uiModel?.productType?.toInt() ?: 0,
                    viewHolder.uiModel?.productId?.toInt() ?: 0,
                    HomeFeedCardScrollType.VERTICAL
                )
            )
        }
    }

    /**
     * Mirrors onViewAttachedToWindow with an end event, so every start can be paired with an end
     * for the same type and id.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    viewHolder.uiModel?.productType?.toInt() ?: 0,
                    viewHolder.uiModel?.productId?.toInt() ?: 0,
                    HomeFeedCardScrollType.VERTICAL
                )
            )
        }
    }


    /**
     * Inner class so listeners and flow collectors can reach the adapter's private flows and
     * delegateScope.
     */
    inner class ViewHolder(val binding: GrGameItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created on the first bind that does not explicitly unmask content, then reused for the
         * life of this holder.
         */
        private var overlay: ViewOverlay<UnlockContentOverlayBinding>? = null
        /**
         * Tracks the social bar collector so the next bind can cancel it before starting one for
         * the new model.
         */
        private var socialBarUiStateJob: Job? = null

        /**
         * Written last in bind and read by the attach and detach analytics; partial payload binds
         * do not replace it.
         */
        var uiModel: GrGameSingleProductUiModel? = null
            private set

        /**
         * Loaded once per holder, on the first full bind, and applied to the play button typeface.
         */
        private val font by lazy {
            ResourcesCompat.getFont(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.font.secular_one_regular
            )
        }

        /**
         * Logs a server-sent CLICK event with button CTA for the verify-now action, using the
         * screen name from analyticsUIInfo or an empty string when that is null.
         */
        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String) {
            binding.root.context.let {
                val props = MiscHelpers2.withScreenAndEntity(
                    AnalyticsEventHelpers.buildEvent("CLICK"),
                    analyticsUIInfo?.analyticsScreenName.orEmpty(),
                    entityType,
                    entityCode,
                    "VERIFY_NOW"
                ).actionType("CLICK")
                    .ctaType("BUTTON")
                val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(props)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(eventConfig, it)
            }
        }

        /**
         * Listeners are reassigned on every bind so each click carries the model of the current
         * bind, not an earlier recycled one.
         */
        private fun setOnClickListeners(model: GrGameSingleProductUiModel) {
            binding.btnGamePlay.setOnClickListener { view ->
                onPlayNowClick(this@GrGameSingleItemDelegateAdapter, model, view)
            }
            itemView.setOnClickListener { view ->
                onHeaderClick(this@ViewHolder, model, this@GrGameSingleItemDelegateAdapter, view)
            }
        }

        /**
         * Configures like, comment and share on the social bar, then maps its clicks to adapter
         * events that carry this card's product id, type and position.
         */
        private fun setSocialBarView(model: GrGameSingleProductUiModel) {
            // Falls back to white when the template, its colour set or likedColor is missing; the
            // same value tints all three actions.
            val colorIndex = model.template?.color?.likedColor?.lightRes ?: Color.WHITE
            with(binding.sbvGame) {
                initTextViews(
                    SocialBarViewOptions.LIKE,
                    SocialBarViewOptions.COMMENT,
                    SocialBarViewOptions.SHARE
                )
                setLikeText(model.likeButtonText.title)
                setCommentText(model.commentButtonText.title)
                setShareText(model.shareButtonText.title)
                setLikedState(model.isLiked ?: false)
                updateLikeColorState(colorIndex, colorIndex)
                updateColorState(colorIndex, SocialBarViewOptions.COMMENT)
                updateColorState(colorIndex, SocialBarViewOptions.SHARE)
                // The collector captures model, so without cancelling, a recycled holder would
                // keep emitting events with the previous card's ids.
                socialBarUiStateJob?.cancel()
                // Collected on delegateScope; absoluteAdapterPosition is read when each click
                // arrives, so it reflects the holder's position at that moment, not at bind time.
                socialBarUiStateJob = uiStates.onEach { uiState ->
                    when (uiState) {
                        is SocialBarViewUiState.LikeClicked -> {
                            _uiStates.emit(
                                GameAdapterViewState.OnLikeClicked(
                                    model.productId ?: "",
                                    model.productType ?: "",
                                    uiState.isLiked,
                                    cardPosition = absoluteAdapterPosition
                                )
                            )
                        }
                        is SocialBarViewUiState.CommentClicked -> {
                            _uiStates.emit(
                                GameAdapterViewState.OnCommentClicked(
                                    model.productId ?: "",
                                    model.productType ?: "",
                                    cardPosition = absoluteAdapterPosition
                                )
                            )

                        }
                        is SocialBarViewUiState.ShareClicked -> {
                            // For this single-item card the child product id is the card's own
                            // product id; a null id becomes an empty string in both fields.
                            _uiStates.emit(
                                GameAdapterViewState.OnShareClicked(
                                    model.productId ?: "",
                                    model.productType ?: "",
                                    cardPosition = absoluteAdapterPosition,
                                    childProductId = model.productId ?: ""
                                )
                            )
                        }
                        else -> Unit
                    }
                }.launchIn(delegateScope)
            }
        }

        private fun setupOverlay(binding: GrGameItemLayoutBinding, uiModel: GrGameSingleProductUiModel?) {
            // Only content that is explicitly unmasked skips the overlay
            if (uiModel?.maskUiModel?.isMasked == false) {
                overlay?.toggleVisibility(false)
                return
            }

            // Attaching the overlay to the root happens only once because the existing instance is
            // kept when overlay is already set.
            overlay = overlay ?: ViewOverlay<UnlockContentOverlayBinding>().apply {
                attachTo(binding.root, UnlockContentOverlayBinding::inflate)
                applyOverlayOn(binding.root)
            }

            // A null model still gets the overlay created, but there is no mask data to fill its
            // text or show state.
            if (uiModel == null) return

            // Nothing below runs when maskUiModel is null, so the overlay keeps whatever
            // visibility and text it had from an earlier bind.
            uiModel.maskUiModel?.let { overlayUiModel ->
            overlay?.toggleVisibility(overlayUiModel.isMasked)
                overlay?.getBinding()?.let { overlayBinding ->
                    overlayBinding.btnUnlockContentMask.apply {
                    setText(MiscHelpers2.buttonVisibilityText(overlayUiModel, this)?.title.orEmpty())
                    setOnClickListener { view ->
                        onMaskButtonClick(this@ViewHolder, uiModel, this@GrGameSingleItemDelegateAdapter, view)
                    }
                }

                overlayBinding.tvUnlockContentMaskTitle.apply {
                    text = MiscHelpers2.titleVisibilityText(
                        overlayUiModel,
                        this
                    )?.title.orEmpty()
                }

                // The top separator of the overlay is always hidden on this card type.
                overlayBinding.separatorTop.toggleVisibility(false)
            }
            }
        }


        /**
         * Logs the verify click with productType as an Int (0 when null) and the product id as
         * text, then emits OnMaskButtonClicked on the adapter's flow.
         */
        private fun onMaskButtonClick(
            viewHolder: ViewHolder,
            uiModel: GrGameSingleProductUiModel,
            adapter: GrGameSingleItemDelegateAdapter,
            view: View
        ) {
            // toString on a null productId yields the text "null", not an empty string.
            viewHolder.sendAnalyticsVerifyMaskBtnClick(uiModel.productType?.toInt() ?: 0, uiModel.productId.toString())
            adapter.delegateScope.launch {
                adapter._uiStates.emit(
                    GameAdapterViewState.OnMaskButtonClicked
                )
            }
        }

        /**
         * Emits OnHeaderClicked with the card's product id (empty when null) and its position at
         * the time of the click.
         */
        private fun onHeaderClick(
            viewHolder: ViewHolder,
            uiModel: GrGameSingleProductUiModel,
            adapter: GrGameSingleItemDelegateAdapter,
            view: View
        ) {
            adapter.delegateScope.launch {
                adapter._uiStates.emit(
                    GameAdapterViewState.OnHeaderClicked(
                        childProductId = uiModel.productId ?: "",
                        cardPosition = viewHolder.absoluteAdapterPosition
                    )
                )
            }
        }

        /**
         * Emits OnPlayNowClicked with only the product id, empty when null; no position is sent.
         */
        private fun onPlayNowClick(
            adapter: GrGameSingleItemDelegateAdapter,
            uiModel: GrGameSingleProductUiModel,
            view: View
        ) {
            adapter.delegateScope.launch {
                adapter._uiStates.emit(
                    GameAdapterViewState.OnPlayNowClicked(
                        childProductId = uiModel.productId ?: ""
                    )
                )
            }
        }

        /**
         * Full redraw of the card; the order matters, because the overlay is set up first and
         * uiModel is stored last, after every view and listener reflects model.
         */
        fun bind(model: GrGameSingleProductUiModel, position: Int) {
            with(binding) {
                setupOverlay(binding, model)

                setSocialBarView(model)

                // Shared tint for counts, sponsor, speciality, category, the separator dot and the
                // play count; white when the template chain has no sponsorCategory colour.
                val colorIndex = model.template?.color?.sponsorCategory?.lightRes ?: Color.WHITE

                // The placeholder drawable is shown while loading and also on failure; a null
                // banner URL is passed as an empty string.
                imageLoader.get().size(ImageSize(ivGameBanner)).requestOptions {
                    error(R.drawable.image_placeholder_v2_0)
                    placeholder(R.drawable.image_placeholder_v2_0)
                }.fetch(model.bannerImage.image.orEmpty()).into(ivGameBanner)

                tvGameTitle.text = model.title?.title
                // Title, button text and count colours each come from a different template colour,
                // and each defaults to white on its own.
                val colorTitle = model.template?.color?.title?.lightRes ?: Color.WHITE
                tvGameTitle.setTextColor(colorTitle)

                tvGameLikeCount.text = model.likeText.title
                tvGameLikeCount.setTextColor(colorIndex)

                tvGameCommentCount.text = model.commentText.title
                tvGameCommentCount.setTextColor(colorIndex)

                sivGameLikeCommentDot.backgroundTintList = ColorStateList.valueOf(colorIndex)

                tvGameSponsor.text = model.sponsorName?.title
                tvGameSponsor.setTextColor(colorIndex)

                tvGameSpeciality.text = model.specialityName?.title
                tvGameSpeciality.setTextColor(colorIndex)

                tvGameCreatedBy.text = model.categoryName?.title
                tvGameCreatedBy.setTextColor(colorIndex)

                btnGamePlay.setText(model.template?.text?.productButtonText?.title)
                val color = model.template?.color?.cardText?.lightRes ?: Color.WHITE
                btnGamePlay.setTextColor(color)
                btnGamePlay.typeface = font
                btnGamePlay.setGradientBackground(model.btnPlayBackground)

                separatorBelowGamePlayed.setSeparatorColor(
                    model.template?.color?.outline?.lightRes
                )

                // Unlike the banner request, this one sets no placeholder or error drawable.
                imageLoader.get().fetch(model.image?.playImage?.image.orEmpty())
                    .size(ImageSize(ivGamePlayed)).into(ivGamePlayed)

                tvGamePlayed.text = model.playCountText.title
                tvGamePlayed.setTextColor(colorIndex)

                setOnClickListeners(model)

                itemView.background = null
                itemView.background = model.gameGradientBackground

                uiModel = model
            }
        }

        /**
         * Redraws only the like button text, liked state, like colour and like count for a
         * LikeStateChanged payload, leaving the rest of the card and uiModel unchanged.
         */
        fun bindLikeState(model: GrGameSingleProductUiModel) {
            with(binding) {
                val colorIndex = model.template?.color?.likedColor?.lightRes ?: Color.WHITE
                sbvGame.setLikeText(model.likeButtonText.title)
                sbvGame.setLikedState(model.isLiked ?: false)
                sbvGame.updateLikeColorState(colorIndex, colorIndex)

                tvGameLikeCount.text = model.likeText.title
            }
        }

        /**
         * Redraws only the comment button text and comment count for a CommentStateChanged
         * payload.
         */
        fun bindCommentState(model: GrGameSingleProductUiModel) {
            with(binding) {
                sbvGame.setCommentText(model.commentButtonText.title)
                tvGameCommentCount.text = model.commentText.title
            }
        }
    }
}
