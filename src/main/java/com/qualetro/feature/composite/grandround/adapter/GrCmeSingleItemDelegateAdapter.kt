/*
 * Renders a single CME course card in a RecyclerView built from delegate adapters, always drawing
 * the first entry of a nested model's item list. bindViewHolder picks between a full bind and a
 * bookmark-only rebind, depending on the first payload. Card clicks, social-bar events and
 * mask-button taps are turned into GRCmeAdapterViewState values and emitted on one shared flow in
 * delegateScope. Attach and detach callbacks emit start and end analytics on a second flow, and
 * they read the model that the last bind stored in the holder. Both overlays are created lazily
 * per holder and reused when the holder is bound again.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.SocialBarViewOptions
import com.qualetro.atomdesign.component.extensions.color
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.component.uistates.SocialBarViewUiState
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.CmeLockOverlayBinding
import com.qualetro.feature.composite.databinding.GrCmeItemLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.CmeEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.CmeMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrCmeNestedUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCmeAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.cache.GradientDrawableCacheManager
import com.qualetro.feature.core.extensions.addHashTagLink
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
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
 * ViewHolder is an inner class, so every holder emits into this adapter's single _uiStates flow
 * and reuses its delegateScope, localization manager, image loader provider and drawable cache.
 * ImageLoader is injected as a Provider, and get() is called once per image request.
 */
class GrCmeSingleItemDelegateAdapter @Inject constructor(private val localizationManager: LocalizationManager, private val imageLoader: Provider<ImageLoader>,private val gradientDrawableCacheManager: GradientDrawableCacheManager) :
    DelegateAdapter<GrCmeNestedUiModel, GrCmeSingleItemDelegateAdapter.ViewHolder>(
        GrCmeNestedUiModel::class.java) {

    /**
     * One instance exists per recycled card view, and its overlays and collector job live as long
     * as the holder does, not for one bind.
     */
    inner class ViewHolder(val binding: GrCmeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is set by both bind paths. Attach and detach read it, so a holder that was never
         * bound reports a course id of 0 and null metadata.
         */
        var uiModel: GrCmeNestedUiModel? = null
            private set
        /**
         * This is the content-mask overlay, created on the first masked bind and attached over the
         * card's main container.
         */
        private var overlay: ViewOverlay<UnlockContentOverlayBinding>? = null

        /**
         * This is the lock overlay, created on the first locked bind and placed over the banner
         * image only.
         */
        private var overlayLock: ViewOverlay<CmeLockOverlayBinding>? = null

        /**
         * The job keeps the collection of social-bar events so that a rebind can cancel the
         * previous collector before it starts a new one.
         */
        private var socialBarUiStateJob: Job? = null

        /**
         * The analytics event is logged synchronously first. The mask-click state is then emitted
         * in a coroutine. The clicked view is not used.
         */
        private fun onVerifyMaskClick(holder:ViewHolder,item: GRCmeUIModel, adapter: GrCmeSingleItemDelegateAdapter, view: View) {
            // A null course id is sent as an empty entity code.
            holder.sendAnalyticsVerifyMaskBtnClick(GRProductType.CME.id,entityCode = item.courseId?.toString() ?: "")
            adapter.delegateScope.launch {
                _uiStates.emit(GRCmeAdapterViewState.OnMaskButtonClicked)
            }
        }

        /**
         * This emits a card-click state with the course id, a CME_CARD_CLICK event type and the
         * grand-round screen name. Nothing is emitted when the course id is null.
         */
        private fun onItemClick(adapter: GrCmeSingleItemDelegateAdapter, item: GRCmeUIModel, view: View) {
            adapter.delegateScope.launch {
                item.courseId?.let { id ->
                    _uiStates.emit(
                        GRCmeAdapterViewState.OnItemClicked(
                            metaData = CmeMetaData(
                                id = id,
                                eventType = CmeEventType.CME_CARD_CLICK,
                                screenName = ScreenType.GRAND_ROUND.id
                            )
                        )
                    )
                }
            }
        }

        /**
         * The properties come from a click event tagged "VERIFY_NOW", with action type CLICK and
         * CTA type BUTTON. The screen name falls back to an empty string when the adapter has no
         * analytics UI info.
         */
        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String) {
            val properties = MiscHelpers2.withScreenAndEntity(
                UtilityDispatcher.buildEvent("CLICK"),
                analyticsUIInfo?.analyticsScreenName ?: "",
                entityType,
                entityCode,
                "VERIFY_NOW"
            ).actionType("CLICK")
                .ctaType("BUTTON")

            // The event goes to the server, and its debug tag is the holder's class name. The root
            // view's context is passed for logging.
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig
                    .Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(properties)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build(), binding.root.context
            )
        }

        /**
         * This handles the lock overlay, which is separate from the mask overlay that setupOverlay
         * handles. Locked items show a grey rounded overlay on the banner, and unlocked items only
         * hide an overlay if one was created before.
         */
        private fun setUpOverlay(item:GRCmeUIModel){
            if(item.isLocked){
                if(overlayLock == null){
                    // The drawable comes from the shared cache with the 40% grey-black theme
                    // colour, a border argument of 0 and a radius argument of 4f. It is looked up
                    // only when the overlay is first built.
                    val drawable = gradientDrawableCacheManager.getDrawableWithBorder(
                        binding.root.context.color(com.qualetro.atomdesign.theme.R.color.color_grey_black_40_percent), 0, 4f
                    )
                    // The overlay is inflated into the card root but laid over grCmeBanner, and
                    // the cached drawable becomes the background of its lock container.
                    overlayLock = ViewOverlay<CmeLockOverlayBinding>().apply {
                        attachTo(this@ViewHolder.binding.root,CmeLockOverlayBinding::inflate)
                        applyOverlayOn(this@ViewHolder.binding.grCmeBanner)
                        getBinding()?.clCmeOverlayLock?.background = drawable
                    }
                }

                // show() runs on every locked bind, because a recycled holder may have hidden the
                // overlay for an unlocked item.
                overlayLock?.show()
            } else {
                overlayLock?.toggleVisibility(false)
            }
        }

        /**
         * An explicit isMasked == false hides the mask overlay and stops early. A null mask model
         * or a true isMasked goes on to create the overlay over clCmeCardMain.
         */
        private fun setupOverlay(binding: GrCmeItemLayoutBinding, uiModel: GRCmeUIModel?) {
            if(uiModel?.maskUiModel?.isMasked == false){
                overlay?.toggleVisibility(false)
                return
            }
            if (overlay == null) {
                overlay = ViewOverlay<UnlockContentOverlayBinding>().apply {
                    attachTo(binding.root, UnlockContentOverlayBinding::inflate)
                    applyOverlayOn(binding.clCmeCardMain)
                }
            }
            // Visibility, button text, title text and the click listener are refreshed only when a
            // mask model is present. The helper texts fall back to empty strings when the helpers
            // return null.
            uiModel?.maskUiModel?.let { maskUi ->
                overlay?.toggleVisibility(maskUi.isMasked)
                overlay?.getBinding()?.apply {
                    btnUnlockContentMask.text =
                        MiscHelpers2.buttonVisibilityText(maskUi, btnUnlockContentMask)?.title ?: ""
                    // The listener is set again on each masked bind, so it captures the current
                    // item rather than one from an earlier bind.
                    btnUnlockContentMask.setOnClickListener {
                        onVerifyMaskClick(this@ViewHolder, uiModel, this@GrCmeSingleItemDelegateAdapter, it)
                    }
                    tvUnlockContentMaskTitle.text =
                        MiscHelpers2.titleVisibilityText(maskUi, tvUnlockContentMaskTitle)?.title
                            ?: ""

                }

            }
        }

        /**
         * A full bind sets up the mask overlay, restarts the social-bar collector, fills the texts
         * and images, wires the click listeners and finally applies the lock overlay. A model with
         * an empty item list leaves the views as they were.
         */
        fun bind(model: GrCmeNestedUiModel, position: Int) {
            with(binding) {
                val adapter = this@GrCmeSingleItemDelegateAdapter
                val item = model.items.firstOrNull() ?: return@with
                this@ViewHolder.uiModel = model
                // Only the bookmark and share buttons are initialised on the social bar.
                grCmeSocialButtons.initTextViews(SocialBarViewOptions.BOOKMARK, SocialBarViewOptions.SHARE)
                setupOverlay(this@ViewHolder.binding,item)

                // Cancelling first stops a recycled holder from keeping a collector that would
                // emit events with the previous item's course id.
                socialBarUiStateJob?.cancel()
                socialBarUiStateJob =
                    grCmeSocialButtons.uiStates.onEach {
                        // Only share and bookmark events are turned into adapter states. Each one
                        // carries the live adapter position and analytics data built from the
                        // first item's score, post type and speciality title.
                        when (val event = it) {
                            is SocialBarViewUiState.ShareClicked -> {
                                item.courseId?.let { courseId ->
                                    val data = CmeMetaData(
                                        id = courseId,
                                        eventType = CmeEventType.CME_SHARE_CLICK,
                                        screenName = ScreenType.GRAND_ROUND.id,
                                        position = absoluteAdapterPosition
                                    )
                                    _uiStates.emit(
                                        GRCmeAdapterViewState.OnShareClicked(
                                            data.analyticsMiscData(
                                                model.items.first().score,
                                                model.items.first().postType,
                                                model.items.first().specialityName.title
                                            )
                                        )
                                    )
                                }
                            }

                            is SocialBarViewUiState.BookmarkClicked -> {
                                // This reads the holder's current uiModel at click time, not the
                                // captured item, so a later bindBookmarkState is taken into
                                // account. For example, if the stored first item is already
                                // bookmarked (true), the emitted metadata carries isBookmarked
                                // false, the requested new state.
                                val bookmarkStatus = uiModel?.items?.first()?.isBookmarked ?: false
                                item.courseId?.let { courseId ->
                                    val data = CmeMetaData(
                                        id = courseId,
                                        eventType = CmeEventType.CME_BOOKMARK_CLICK,
                                        screenName = ScreenType.GRAND_ROUND.id,
                                        position = absoluteAdapterPosition,
                                        isBookmarked = !bookmarkStatus
                                    )
                                    _uiStates.emit(
                                        GRCmeAdapterViewState.OnBookmarkClicked(
                                            data.analyticsMiscData(model.items.first().score, model.items.first().postType, model.items.first().specialityName.title)
                                        )
                                    )
                                }
                            }
                            else -> Unit
                        }
                    }.launchIn(delegateScope)
                // The bookmark state and texts are also refreshed by bindBookmarkState, which
                // keeps these three calls in step with that partial path.
                grCmeSocialButtons.setBookmarkState(item.isBookmarked)
                grCmeSocialButtons.setBookmarkText(item.bookmarkButtonText.title)
                grCmeSocialButtons.setShareText(item.shareButtonText.title)

                // highlight title is hidden when explicitly empty
                if(model.textHighlight?.isEmpty() == true){
                    grCmeCardTitle.makeGone()
                    grCmeTopSeparator.makeGone()
                }else{
                    // A null highlight also lands here, so the title stays visible and its text is
                    // set to null. Only an empty string hides it.
                    grCmeCardTitle.makeVisible()
                    grCmeTopSeparator.makeVisible()
                    grCmeCardTitle.text  = model.textHighlight
                }
                grCmeTitle.text = item.courseName.title
                grCmeNumberOfDays.text = item.attemptedAndExpiryDate.title
                grCmeSpeciality.text = item.specialityName.title
                // The link argument joins three parts with "&&": the tag link, the screen name or
                // an empty string, and the CME product id. For example, with tag link "t" and no
                // screen name, it becomes "t&&&&" followed by the id.
                grCmeSpeciality.addHashTagLink(
                    item.tagLink + "&&" +(adapter.analyticsUIInfo?.analyticsScreenName
                        ?: "") + "&&" + GRProductType.CME.id
                )
                // The label is the localized string for its key, then a space, then the
                // accreditor's name.
                accrText.text =
                    adapter.localizationManager.getString("K1681") + " " + item.poweredByName.title
                grCreditLabel.text = item.cmeLabel.title
                grCmePoints.text = item.cmePoints.title
                grAttempts.text = item.numberOfUsers.title
                grCmeFollowPublisher.text = item.followPublisherText.title

                // modules
                tvGrCmeModules.run {
                    // The module count text is shown or hidden by the item's own flag, and it
                    // emits the same card-click state as the whole card.
                    toggleVisibility(item.moduleCountVisibility)
                    text = item.moduleCountText.title
                    setOnClickListener {
                        adapter.delegateScope.launch {
                            item.courseId?.let { id ->
                                _uiStates.emit(
                                    GRCmeAdapterViewState.OnItemClicked(
                                        metaData = CmeMetaData(
                                            id = id,
                                            eventType = CmeEventType.CME_CARD_CLICK,
                                            screenName = ScreenType.GRAND_ROUND.id
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                // banner
                adapter.imageLoader.get().size(ImageSize(grCmeBanner)).fetch(item.banner.image ?: "")
                    .requestOptions {
                        // A missing banner URL is requested as an empty string, and the square
                        // certificate drawable is set as both the placeholder and the error image.
                        error(R.drawable.ic_cme_certificate_placeholder_square_v2_0)
                        placeholder(R.drawable.ic_cme_certificate_placeholder_square_v2_0)
                    }.into(grCmeBanner)

                // ACCR image
                adapter.imageLoader.get().size(ImageSize(accrImage))
                    .fetch(item.poweredByLogo.image ?: "").requestOptions {
                        // The accreditor logo uses the theme's CME placeholder for both the
                        // loading and the error state.
                        error(com.qualetro.atomdesign.theme.R.drawable.ic_cme_placeholder_v1_5)
                        placeholder(com.qualetro.atomdesign.theme.R.drawable.ic_cme_placeholder_v1_5)
                    }.into(accrImage)

                // A click on the whole card uses onItemClick. The follow-publisher text below
                // builds the same state inline.
                itemView.setOnClickListener {
                    onItemClick(adapter, item, it)
                }

                grCmeFollowPublisher.setOnClickListener {
                    adapter.delegateScope.launch {
                        item.courseId?.let { id ->
                            _uiStates.emit(
                                GRCmeAdapterViewState.OnItemClicked(
                                    metaData = CmeMetaData(
                                        id = id,
                                        eventType = CmeEventType.CME_CARD_CLICK,
                                        screenName = ScreenType.GRAND_ROUND.id
                                    )
                                )
                            )
                        }
                    }
                }
                // The lock overlay is applied last, after the banner load has been started, and it
                // is added to the card root over the banner.
                setUpOverlay(item)
                // uiModel is assigned again after binding, so attach and detach analytics read the
                // model of this bind.
                this@ViewHolder.uiModel = model
            }
        }

        /**
         * This is the partial rebind for a bookmark change. It updates the stored model and the
         * bookmark button only, and it leaves the images, overlays and the social-bar collector as
         * they were.
         */
        fun bindBookmarkState(model: GrCmeNestedUiModel, position: Int) {
            with(binding) {
                val item = model.items.firstOrNull() ?: return@with
                this@ViewHolder.uiModel = model
                grCmeSocialButtons.setBookmarkState(item.isBookmarked)
                grCmeSocialButtons.setBookmarkText(item.bookmarkButtonText.title)
            }
        }
    }

    /**
     * The layout is inflated without attaching to the parent, as RecyclerView requires when it
     * adds the view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrCmeItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GrCmeNestedUiModel, viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>, position: Int
    ) {
        // Only the first payload is checked. A bookmark-change payload triggers the partial
        // rebind, and anything else, including no payload, triggers a full bind.
        when (payloads.firstOrNull()) {
            is GrCmeNestedUiModel.ChangePayload.BookmarkStateChanged ->{
                viewHolder.bindBookmarkState(model, position)
            }
            else -> viewHolder.bind(model, position)
        }
    }

    /**
     * With no replay and no buffer, emit waits until the collectors have taken each state. When
     * nothing is collecting, the state is dropped.
     */
    private val _uiStates = MutableSharedFlow<GRCmeAdapterViewState>()
    private val uiStatesFlow = _uiStates.asSharedFlow()

    /**
     * This flow carries the start and end visibility analytics produced by the attach and detach
     * callbacks.
     */
    private var _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    private val homeFeedLifecycleAnalyticsUiStatesFlow =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Consumers get read-only views of both flows, so emitting stays inside this adapter and its
     * holders.
     */
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState>
        get() = homeFeedLifecycleAnalyticsUiStatesFlow
    val uiStates: SharedFlow<GRCmeAdapterViewState>
        get() = uiStatesFlow

    /**
     * When a card appears on screen, an OnStartAnalytics state is emitted for the first item of
     * the holder's stored model, with entity type "CME". A course id of 0 is used when the holder
     * has no model.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {

                _homeFeedLifecycleAnalyticsUiStates.emit(
                    GRListLifeCycleViewState.OnStartAnalytics(
                        productType =GRProductType.CME.id ,
                        productTypeId = viewHolder.uiModel?.items?.first()?.courseId?:0,
                        dreMetaAlgo = viewHolder.uiModel?.items?.first()?.dreMetaAlgo,
                        dreMetaType = viewHolder.uiModel?.items?.first()?.dreMetaType,
                        entityType = "CME",
                        entityCode=viewHolder.uiModel?.items?.first()?.entityCode
                    )
                )

        }
    }

    /**
     * When a card leaves the screen, the matching OnEndAnalytics state is emitted with the same
     * identifying fields as the start event, so the two can be paired.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
                // This runs in a coroutine launched after detach, but it reads uiModel when it
                // runs, so a holder that is quickly rebound may report the new model.
                _homeFeedLifecycleAnalyticsUiStates.emit(
                    GRListLifeCycleViewState.OnEndAnalytics(
                        productType = GRProductType.CME.id ,
                        productTypeId =viewHolder.uiModel?.items?.first()?.courseId?:0,
                        entityType = "CME",
                        entityCode = viewHolder.uiModel?.items?.first()?.entityCode,
                        dreMetaType = viewHolder.uiModel?.items?.first()?.dreMetaType,
                        dreMetaAlgo = viewHolder.uiModel?.items?.first()?.dreMetaAlgo
                    )
                )

        }
    }

}
