/*
 * Renders editor's-choice clinical case cards in a horizontally scrolled feed list and turns user
 * actions on them into events. The adapter creates ViewHolders sized to a fraction of the screen
 * width, and each bind fills in the text, the author block, the images, the mask overlay and the
 * listeners. The model is stored last, so the attach and detach callbacks can read its id. Clicks
 * go out on uiStates and card visibility on homeFeedLifecycleAnalyticsUiStates, each emitted from
 * a coroutine on delegateScope. The unlock button also logs a Purple analytics event directly.
 */
package com.qualetro.feature.composite.grandround.adapter.editorchoice

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrEditorChoiceSingleCaseLayoutBinding
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.eventtype.EditorChoiceEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceCaseUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceCaseAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.extensions.addExpandableWithPrefix
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.EventHelpers
import com.qualetro.obfuscated.FeatureHelpers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GREditorChoiceCaseDelegateAdapter @Inject constructor(private val imageLoader: ImageLoader) :
    DelegateAdapter<GREditorChoiceCaseUiModel, GREditorChoiceCaseDelegateAdapter.ViewHolder>(
        GREditorChoiceCaseUiModel::class.java
    ) {

    /**
     * A MutableSharedFlow built with no arguments has no replay and no extra buffer, so emit
     * suspends until every current subscriber has the value, and a value emitted while nobody
     * collects is dropped.
     */
    private val _uiStates = MutableSharedFlow<GREditorChoiceCaseAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * Carries start and end analytics for card visibility, always tagged with the FEED product id
     * and HORIZONTAL scroll type.
     */
    private val _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflating against the parent with attachToParent false gives the root layoutParams
        // without adding it, because RecyclerView adds the view itself; the init block relies on
        // those params being present.
        return ViewHolder(GrEditorChoiceSingleCaseLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindViewHolder(
        model: GREditorChoiceCaseUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // The id falls back to 0 when no model has been bound to this holder yet, because uiModel
        // is only assigned at the end of bind.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
               GRListLifeCycleViewState.OnStartAnalytics(
                    GRProductType.FEED.id,
                    viewHolder.uiModel?.id ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL,
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
               GRListLifeCycleViewState.OnEndAnalytics(
                    GRProductType.FEED.id,
                    viewHolder.uiModel?.id ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    inner class ViewHolder(
        val binding: GrEditorChoiceSingleCaseLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        init { // card takes 80% of the screen width
            // Uses the whole device display rather than the parent's width, so on a 1080 px wide
            // screen the card becomes 864.0, truncated to 864 px.
            val width = Resources.getSystem().displayMetrics.widthPixels * 0.8
            val params = binding.root.layoutParams
            params.width = width.toInt()
            binding.root.layoutParams = params
        }

        /**
         * Created lazily on the first masked bind and reused on later binds of the same holder.
         */
        private var overlay: ViewOverlay<UnlockContentLayoutBinding>? = null
        /**
         * Written only at the end of bind and read by the attach and detach callbacks to tag
         * analytics with the case id.
         */
        var uiModel: GREditorChoiceCaseUiModel? = null
            private set

        private fun setClickListeners(model: GREditorChoiceCaseUiModel) {
            with(binding) {
                // The listener is replaced on every bind, so a recycled holder reports the id of
                // the model it currently shows.
                root.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(
                           GREditorChoiceCaseAdapterViewState.OnCaseCardClicked(
                                metaData =  EditorChoiceMetaData(
                                    model.id,
                                    GRProductType.FEED.id,
                                    EditorChoiceEventType.FEED_CARD_CLICK,
                                    ScreenType.GRAND_ROUND.id,
                                ),
                                parentId = model.id
                            )
                        )
                    }
                }
            }
        }


        private fun setVisibility(model: GREditorChoiceCaseUiModel) {
            binding.grEcClinicalCaseAuthorLayout.root.toggleVisibility(model.isToShowUserProfile)
        }
        /**
         * A null mask model or a null uiModel does not match the false check, so it skips the
         * early return and the overlay is still created, but its visibility is not changed.
         */
        private fun setupOverlay(binding: GrEditorChoiceSingleCaseLayoutBinding, uiModel: GREditorChoiceCaseUiModel?) {
            // Hide any existing overlay when the case is not masked
            if (uiModel?.maskUiModel?.isMasked == false) {
                overlay?.toggleVisibility(false)
              return
            }
            // Create the overlay once per holder
            if (overlay == null) {
                ViewOverlay<UnlockContentLayoutBinding>().apply {
                    attachTo(
                        parent = binding.root,
                        inflate = UnlockContentLayoutBinding::inflate
                    )
                    applyOverlayOn(binding.root)
                }.also {
                    overlay = it
                }
            }
            // Update the overlay from the mask model
            uiModel?.maskUiModel?.let { maskedUiModel ->
                overlay?.toggleVisibility(maskedUiModel.isMasked)
                // The button text and title fall back to empty when the helpers return null, so
                // leftover text from a previous model is cleared.
                overlay?.getBinding()?.let { uBinding ->
                    uBinding.apply {
                        btnUnlockContentMask.text = FeatureHelpers.getButtonText(maskedUiModel, btnUnlockContentMask)?.title ?: ""
                        btnUnlockContentMask.setOnClickListener {
                            // The entity type here is EDITOR_CHOICE, while the other events in
                            // this holder use FEED, and the case id is sent as a string.
                            sendAnalyticsVerifyMaskBtnClick(GRProductType.EDITOR_CHOICE.id, uiModel.id.toString())
                            delegateScope.launch {
                                _uiStates.emit(
                                   GREditorChoiceCaseAdapterViewState.OnMaskButtonClicked
                                )
                            }
                        }

                        tvUnlockContentMaskTitle.text = FeatureHelpers.getHeaderText(maskedUiModel, tvUnlockContentMaskTitle)?.title ?: ""
                    }
                }
            }
        }

        /**
         * Each call overwrites every view and listener, because the holder may be recycled from
         * another case; position is not used.
         */
        fun bind(model: GREditorChoiceCaseUiModel, position: Int) {
            with(binding) {
                tvEcClinicalCaseHeader.text = model.headerTitle?.title
                // add expandability in description
                val descriptionClick = {
                    delegateScope.launch {
                        _uiStates.emit(
                           GREditorChoiceCaseAdapterViewState.OnCaseCardClicked(
                                metaData = EditorChoiceMetaData(
                                    model?.id,
                                    GRProductType.FEED.id,
                                    EditorChoiceEventType.FEED_VIEWMORE_CLICK,
                                    ScreenType.GRAND_ROUND.id
                                ),
                                parentId = model.id
                            )
                        )
                    }
                }
                // The plain description is set first, then wrapped with a view-more label. Both
                // the prefix and suffix callbacks run descriptionClick, which emits
                // OnCaseCardClicked tagged FEED_VIEWMORE_CLICK rather than FEED_CARD_CLICK.
                tvEcClinicalCaseDescription.text = model.description?.title
               tvEcClinicalCaseDescription.addExpandableWithPrefix(
                    3,
                    model.contentViewMoreText?.title.orEmpty(),
                    model.description?.title ?: "",
                    isToExpandTextView = false,
                    prefixCallback = {
                        descriptionClick()
                    },
                    suffixCallback = {
                        descriptionClick()
                    }
                )
                tvEcClinicalCaseLikeComments.text = model.likeCommentText

                grEcClinicalCaseAuthorLayout.apply {
                    // author name
                    tvProfileName.text = model.userProfileName?.title
                    // author designation
                    tvProfileDesc.apply {
                        // The designation view is shown only when the title is non-null and
                        // non-empty.
                        text = model.userDesignation?.title
                    }.toggleVisibility(model.userDesignation?.title?.isNotEmpty() == true)
                    // user avatar
                    model.userProfileImage?.let { url ->
                        imageLoader.requestOptions {
                            placeholder(com.qualetro.atomdesign.component.R.drawable.ic_default_avatar_2_0)
                        }
                            .size(ImageSize(pivProfileMain.profileImage))
                            .fetch(url)
                            .into(pivProfileMain.profileImage)
                    }

                    // Both the avatar and the name route to onProfileClicked, which emits only
                    // when the profile has a customId.
                    pivProfileMain.setOnClickListener{ onProfileClicked(model) }
                    tvProfileName.setOnClickListener{ onProfileClicked(model) }
                }
                // Cancelling pending loads and clearing the drawable keeps a recycled holder from
                // showing the previous case's banner, either now or when an older request
                // finishes; with no URL the banner stays empty.
                imageLoader.cancelRequestsFor(ivEcClinicalCaseBanner)
                ivEcClinicalCaseBanner.setImageDrawable(null)
                model.bannerImageUrl?.let {
                    imageLoader.requestOptions {
                        placeholder(com.qualetro.atomdesign.component.R.drawable.image_placeholder_v1_5)
                    }
                        .fetch(it)
                        .into(ivEcClinicalCaseBanner)
                }

                // The overlay is set up before visibility and click listeners, and uiModel is
                // assigned last, so attach analytics only see a model once binding has finished.
                setupOverlay(this@ViewHolder.binding, model)
                setVisibility(model)
                setClickListeners(model)
                uiModel = model
            }
        }


        private fun onProfileClicked(model: GREditorChoiceCaseUiModel){
            delegateScope.launch {
                // The content id slot of the metadata is null and the profile's customId is passed
                // as the extra argument; without a customId nothing is emitted.
                model.userProfile?.customId?.let {
                    _uiStates.emit(
                       GREditorChoiceCaseAdapterViewState.OnProfilePicClicked(
                            metaData = EditorChoiceMetaData(
                                null,
                                GRProductType.FEED.id,
                                EditorChoiceEventType.PROFILE_CLICK,
                                ScreenType.GRAND_ROUND.id,
                                it
                            ),
                            parentId = model.id
                        )
                    )
                }
            }
        }



        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String) {
            // Builds a CLICK event with a VERIFY_NOW label and a BUTTON CTA type; the screen name
            // falls back to an empty string when analyticsUIInfo or its name is null.
            var purpleDataProvider =
                FeatureHelpers.setEventMetaAttr(
                    EventHelpers.newBuilder("CLICK"),
                    analyticsUIInfo?.analyticsScreenName ?: "",
                    entityType,
                    entityCode,
                    "VERIFY_NOW"
                ).actionType("CLICK")
                    .ctaType("BUTTON")

            // The event is marked to be sent to the server and tagged for debugging with this
            // ViewHolder's class name.
            val analyticsEventConfig =
                com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(
                    PurpleEventType.EVENT
                ).sendToServer(true)
                    .setPropertiesPurple(purpleDataProvider)
                    .debug(
                        com.qualetro.feature.core.analytics.AnalyticsDebug(
                            ViewHolder::class.java.name
                        )
                    )
                    .build()
            // Logged through the static AnalyticsManagerPurple with the card's context, separately
            // from the OnMaskButtonClicked state that is emitted afterwards.
            AnalyticsManagerPurple.logEvent(
                analyticsEventConfig,
                binding.root.context
            )
        }
    }

}
