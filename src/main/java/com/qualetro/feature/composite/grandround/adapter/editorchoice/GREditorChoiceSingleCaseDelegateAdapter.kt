/*
 * Renders one editor's-choice clinical case card in a delegated RecyclerView list and reports user
 * actions and card visibility as two shared flows. createViewHolder inflates the card layout, and
 * bindViewHolder passes the model to ViewHolder.bind, which fills the texts, author block, images,
 * mask overlay and click listeners. At the end of bind the model is stored in uiModel. The attach
 * and detach callbacks read uiModel to emit start and end analytics states, so before a holder is
 * bound they report id 0. Every emission is launched in delegateScope, and a tap on the mask's
 * button also logs a server-bound analytics event directly.
 */
package com.qualetro.feature.composite.grandround.adapter.editorchoice

import com.qualetro.obfuscated.AnalyticsEventBuilders
import com.qualetro.obfuscated.SharedHelpers
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrEditorChoiceSingleCaseLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.eventtype.EditorChoiceEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceSingleCaseUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceCaseAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.extensions.addExpandableWithPrefix
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class GREditorChoiceSingleCaseDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
) : DelegateAdapter<GREditorChoiceSingleCaseUiModel, GREditorChoiceSingleCaseDelegateAdapter.ViewHolder>(GREditorChoiceSingleCaseUiModel::class.java) {

    /**
     * Created with default settings, so there is no replay and no buffer: emit suspends until
     * current collectors take the value, and states emitted while nobody collects are lost, which
     * is why every emit runs inside a launched coroutine.
     */
    private val _uiStates = MutableSharedFlow<GREditorChoiceCaseAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * Kept apart from uiStates so lifecycle analytics can be collected separately from click
     * events.
     */
    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * Inflates with attachToParent false because RecyclerView adds the item view to the parent
     * itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            GrEditorChoiceSingleCaseLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun bindViewHolder(
        model: GREditorChoiceSingleCaseUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every update rebinds the whole card.
        viewHolder.bind(model, position)
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            // Falls back to id 0 when the holder has not been bound yet and uiModel is still null.
            _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnStartAnalytics(GRProductType.FEED.id, viewHolder.uiModel?.id ?: 0, HomeFeedCardScrollType.HORIZONTAL))
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            // Mirrors the attach callback with the same product id and HORIZONTAL scroll type, so
            // each start event for a card id can be paired with an end event.
            _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnEndAnalytics(GRProductType.FEED.id, viewHolder.uiModel?.id ?: 0, HomeFeedCardScrollType.HORIZONTAL))
        }
    }

    inner class ViewHolder(val binding: GrEditorChoiceSingleCaseLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created lazily on the first masked bind and reused on later rebinds of this holder
         * rather than attached again.
         */
        private var overlay: ViewOverlay<UnlockContentLayoutBinding>? = null

        /**
         * Assigned last in bind and read by onViewAttachedToWindow and onViewDetachedFromWindow.
         */
        var uiModel: GREditorChoiceSingleCaseUiModel? = null

        fun bind(model: GREditorChoiceSingleCaseUiModel, position: Int) {
            with(binding) {

                ViewCompat.setElevation(root, 20f)
                tvEcClinicalCaseHeader.text = model.headerTitle?.title
                tvEcClinicalCaseDescription.apply {
                    // Both the description prefix and the view-more suffix call this listener,
                    // which emits FEED_VIEWMORE_CLICK; a tap on the rest of the card emits
                    // FEED_CARD_CLICK instead.
                    val viewMoreClickListener: () -> Unit = {
                        delegateScope.launch { _uiStates.emit(GREditorChoiceCaseAdapterViewState.OnCaseCardClicked(EditorChoiceMetaData(model.id, GRProductType.FEED.id, EditorChoiceEventType.FEED_VIEWMORE_CLICK, ScreenType.GRAND_ROUND.id), model.id),) }
                    }
                    text = model.description?.title
                    // The prefix falls back to an empty string when the description is null, and
                    // taps on either part go through the same listener.
                    addExpandableWithPrefix(lines = 3, suffixText = model.contentViewMoreText.title, prefixText = model.description?.title.orEmpty(), isToExpandTextView = false, suffixCallback = { viewMoreClickListener() }, prefixCallback = { viewMoreClickListener() })
                }

                tvEcClinicalCaseLikeComments.text = model.likeCommentText
                grEcClinicalCaseAuthorLayout.apply {
                    tvProfileName.text = model.userProfileName?.title
                    tvProfileDesc.text = model.userDesignation?.title
                    // The designation line is hidden when its title is null or empty.
                    tvProfileDesc.toggleVisibility(!model.userDesignation?.title.isNullOrEmpty())
                    // The avatar is requested only when an image is present, showing the default
                    // avatar placeholder while loading and sized to the profile image view.
                    model.userProfileImage?.let { userImage ->
                        imageLoader.requestOptions {
                            placeholder(R.drawable.ic_default_avatar_2_0)
                        }
                            .size(ImageSize(grEcClinicalCaseAuthorLayout.pivProfileMain.profileImage))
                            .fetch(userImage)
                            .into(grEcClinicalCaseAuthorLayout.pivProfileMain.profileImage)
                    }
                    // The state is emitted only when the user profile has a non-null customId;
                    // otherwise the tap does nothing. The metadata carries a null case id and the
                    // customId instead.
                    pivProfileMain.setOnClickListener {
                        delegateScope.launch {
                            model.userProfile?.customId?.let { customId ->
                                _uiStates.emit(GREditorChoiceCaseAdapterViewState.OnProfilePicClicked(EditorChoiceMetaData(null, GRProductType.FEED.id, EditorChoiceEventType.PROFILE_CLICK, ScreenType.GRAND_ROUND.id, customId), model.id))
                            }
                        }
                    }
                }

                // Pending requests are cancelled and the old drawable is cleared first, so a
                // recycled holder does not show the previous card's banner; with no banner URL the
                // view stays empty.
                imageLoader.cancelRequestsFor(ivEcClinicalCaseBanner)
                ivEcClinicalCaseBanner.setImageDrawable(null)
                model.bannerImageUrl?.let { imageLink ->
                    imageLoader.requestOptions {
                        placeholder(R.drawable.image_placeholder_v1_5)
                    }
                        .fetch(imageLink)
                        .into(ivEcClinicalCaseBanner)
                }

                // The overlay, author visibility and card click listener are set before uiModel is
                // updated, so uiModel changes only after the whole card is bound.
                setupOverlay(binding, model)
                setVisibility(model)
                setClickListeners(model)

                uiModel = model
            }
        }

        private fun setClickListeners(model: GREditorChoiceSingleCaseUiModel) {
            // Tapping anywhere on the card emits a case-click state tagged FEED_CARD_CLICK.
            binding.root.setOnClickListener {
                delegateScope.launch { _uiStates.emit(GREditorChoiceCaseAdapterViewState.OnCaseCardClicked(EditorChoiceMetaData(model.id, GRProductType.FEED.id, EditorChoiceEventType.FEED_CARD_CLICK, ScreenType.GRAND_ROUND.id), model.id),) }
            }
        }

        private fun setVisibility(model: GREditorChoiceSingleCaseUiModel) {
            binding.grEcClinicalCaseAuthorLayout.apply {
                // The whole author block follows isToShowUserProfile.
                root.toggleVisibility(model.isToShowUserProfile)
            }
        }

        /**
         * There are three outcomes. When the mask model is present with isMasked false, the
         * overlay is hidden and the method returns. When uiModel or its mask model is null, the
         * overlay is still created if missing, but its visibility and texts are left unchanged.
         * Otherwise, visibility follows isMasked and the button and title texts are refreshed.
         */
        private fun setupOverlay(binding: GrEditorChoiceSingleCaseLayoutBinding, uiModel: GREditorChoiceSingleCaseUiModel?) {
            // Content that is explicitly not masked needs no overlay
            if (uiModel?.maskUiModel?.isMasked == false) {
                overlay?.toggleVisibility(false)
                return
            }

            // The overlay is attached and applied to the main container only once per holder.
            if (overlay == null) {
                overlay = ViewOverlay<UnlockContentLayoutBinding>().apply {
                    //attach Overlay to the ViewGroup
                    attachTo(binding.clEcClinicalSingleCaseMain) { layoutInflater, parent, attachToParent ->
                        UnlockContentLayoutBinding.inflate(layoutInflater, parent, attachToParent)
                    }
                    applyOverlayOn(binding.clEcClinicalSingleCaseMain)
                }
            }
            uiModel?.maskUiModel?.let { maskModel->
                overlay?.toggleVisibility(maskModel.isMasked)
                //interact with content
                overlay?.getBinding()?.apply {

                    btnUnlockContentMask.also { btnVerifyNow->
                        val maskBtnItem = SharedHelpers.buttonVisibilityText(maskModel, btnVerifyNow)
                        btnVerifyNow.apply {
                            text = maskBtnItem?.title.orEmpty()
                            setOnClickListener {
                                // Analytics here use the EDITOR_CHOICE product type with the case
                                // id as a string, while the feed states use FEED; the analytics
                                // event is logged before the mask-click state is emitted.
                                sendAnalyticsVerifyMaskBtnClick(GRProductType.EDITOR_CHOICE.id, uiModel.id.toString())
                                delegateScope.launch { _uiStates.emit(GREditorChoiceCaseAdapterViewState.OnMaskButtonClicked) }
                            }
                        }
                    }

                    tvUnlockContentMaskTitle.also { tvTitle->
                        val titleItem = SharedHelpers.titleVisibilityText(maskModel, tvTitle)
                        tvTitle.text = titleItem?.title.orEmpty()
                    }
                }
            }
        }

        /**
         * Builds a CLICK event for the VERIFY_NOW button, with an empty screen name when
         * analyticsUIInfo is null, and marks it to be sent to the server with the holder's class
         * name as the debug tag.
         */
        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String) {
            val properties =
                SharedHelpers.withScreenAndEntity(
                    AnalyticsEventBuilders.newEventBuilder("CLICK"),
                    analyticsUIInfo?.analyticsScreenName.orEmpty(),
                    entityType,
                    entityCode,
                    "VERIFY_NOW"
                )
                    .actionType("CLICK")
                    .ctaType("BUTTON")
            val analyticsEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(ViewHolder::class.java.name))
                .build()
            // The card root's context is passed when logging the event.
            AnalyticsManagerPurple.logEvent(analyticsEvent, binding.root.context)
        }
    }
}
