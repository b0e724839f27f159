/*
 * Renders community cards in a delegate-based RecyclerView list and turns user actions into events
 * on shared flows. The adapter inflates one binding per holder and picks a full or partial rebind
 * from the first payload. The holder then fills in text, the expandable description, the hashtag
 * link, the image, the visibility flags and the click listeners. Clicks and description callbacks
 * emit view states on uiStates from delegateScope. Attach and detach emit start and end analytics
 * on homeFeedLifecycleAnalyticsUiStates, using the model from the holder's last full bind, and
 * share clicks also log an analytics event directly.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrCommunityCardLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.CommunityEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.CommunityMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrCommunityUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCommunityCardAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.extensions.addExpandableWithPrefixAndMakeAutoSearchLink
import com.qualetro.feature.core.extensions.addHashTagLink
import com.qualetro.feature.core.extensions.updateExpandableTextWithPrefixAndMakeAutoSearchLink
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.convertToHtml

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GRCommunityCardDelegateAdapter @Inject constructor(private val imageLoader: Provider<ImageLoader>) : DelegateAdapter<GrCommunityUiModel, GRCommunityCardDelegateAdapter.ViewHolder>(GrCommunityUiModel::class.java) {
    /**
     * A MutableSharedFlow built with defaults has no replay and no extra buffer, so emit suspends
     * until every current collector takes the value. A value emitted while nothing collects is
     * lost.
     */
    private val _uiStates: MutableSharedFlow<GRCommunityCardAdapterViewState> = MutableSharedFlow()
    val uiStates: SharedFlow<GRCommunityCardAdapterViewState> = _uiStates.asSharedFlow()
    /**
     * Carries only the attach and detach analytics states, kept apart from the user-action states
     * in uiStates.
     */
    private var _homeFeedLifecycleAnalyticsUiStates: MutableSharedFlow<GRListLifeCycleViewState> = MutableSharedFlow()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(GrCommunityCardLayoutBinding.inflate(inflater, parent, false))
    }

    override fun bindViewHolder(
        model: GrCommunityUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is checked. An empty list, or a payload that is not a
        // ChangePayload, casts to null and falls through to a full bind. For example,
        // [UpdateJoinButton] leads to bindJoinCta, while [] leads to bind.
        val payload = payloads.firstOrNull() as? GrCommunityUiModel.ChangePayload
        when (payload) {
            is GrCommunityUiModel.ChangePayload.UpdateRequestResponse -> {
                // Both payload cases refresh only the join button, the share button visibility and
                // the listeners, leaving the rest of the card as it was.
                viewHolder.bindJoinCta(model, position)
            }
            is GrCommunityUiModel.ChangePayload.UpdateJoinButton -> {
                viewHolder.bindJoinCta(model, position)
            }
            else -> {
                viewHolder.bind(model, position)
            }
        }
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // Fires each time the card enters the window. If the holder has never been fully bound,
        // productTypeId falls back to 0 and the other metadata is null.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = GRProductType.COMMUNITY.id,
                    productTypeId = viewHolder.uiModel?.daId ?: 0,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    entityType = "COMMUNITY",
                    entityCode = viewHolder.uiModel?.entityCode
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        // Pairs with the start event on attach and carries the same identifying fields, so start
        // and end can be matched.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = GRProductType.COMMUNITY.id,
                    productTypeId = viewHolder.uiModel?.daId ?: 0,
                    entityType = "COMMUNITY",
                    entityCode = viewHolder.uiModel?.entityCode,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo
                )
            )
        }
    }

    inner class ViewHolder(val binding: GrCommunityCardLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned only at the end of bind. bindJoinCta leaves it unchanged, so lifecycle
         * analytics read the model from the last full bind.
         */
        var uiModel: GrCommunityUiModel? = null

        /**
         * Receives links tapped inside the description text and forwards them as a content search
         * state.
         */
        internal fun onUrlClicked(url: String){
            delegateScope.launch {
                _uiStates.emit(
                    GRCommunityCardAdapterViewState.OnContentSearchClicked (
                        url = url
                    )
                )
            }
        }

        private fun sendAnalyticsCommunityShareClick(entityCode: String) {
            // The screen name comes from analyticsUIInfo and becomes empty when that is absent.
            // The event runs synchronously on the click, before the share state is emitted.
            val event = UtilityDispatcher.buildEvent("CLICK").screenName(analyticsUIInfo?.analyticsScreenName.orEmpty())
                .entityType(GRProductType.COMMUNITY.id)
                .entityCode(entityCode)
                .actionType("CLICK")
                .actionOn("SHARE")
                .ctaType("BUTTON")

            AnalyticsManagerPurple.logEvent(
                config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(this@ViewHolder::class.java.name))
                    .build(), context = binding.root.context)
        }

        /**
         * Setting a listener replaces the previous one, so each bind captures the current model
         * and a recycled holder never reports stale data.
         */
        private fun setClickListeners(model: GrCommunityUiModel, position: Int) {
            binding.grCommunityCardJoinButton.setOnClickListener {
                delegateScope.launch {
                    // The position is read from absoluteAdapterPosition at click time, so it
                    // reflects the card's current place in the list. flagShowJoinButton is the
                    // inverse of isViewCommunityVisible.
                    _uiStates.emit(
                        GRCommunityCardAdapterViewState.JoinBtnClicked (
                            CommunityMetaData(id = model.id, productTypeId = model.daId, joinType = model.joinType, requestType = model.requestType, requestResponse = (model.requestResponse), flagShowJoinButton = !model.isViewCommunityVisible, position = this@ViewHolder.absoluteAdapterPosition, screenName = ScreenType.GRAND_ROUND.id)
                        )
                    )
                }
            }
            binding.grCommunityCardShareButton.setOnClickListener {
                sendAnalyticsCommunityShareClick(model.daId.toString())
                delegateScope.launch {
                    _uiStates.emit(
                        GRCommunityCardAdapterViewState.OnShareClicked (
                            CommunityMetaData(productTypeId = model.daId, screenName = ScreenType.GRAND_ROUND.id, eventType = CommunityEventType.COMMUNITY_SHARE_CLICK)
                        )
                    )
                }
            }
            // A tap on the whole card passes true for communityCardClicked and so reports
            // COMMUNITY_CARD_CLICK.
            binding.root.setOnClickListener {
                viewCommunityDetail(model.daId, model.id, true)
            }
        }

        /**
         * The event type comes from communityCardClicked. With the defaults, as used by the "view
         * more" suffix, the event is COMMUNITY_VIEW_CLICK with isContentExpanded false. Passing
         * true gives COMMUNITY_CARD_CLICK.
         */
        internal fun viewCommunityDetail(daId: Int?, id: String?, communityCardClicked: Boolean = false, isContentExpanded: Boolean = false) {
            delegateScope.launch {
                _uiStates.emit(GRCommunityCardAdapterViewState.ViewCommunityDetails (CommunityMetaData(id = id, productTypeId = daId, screenName = ScreenType.GRAND_ROUND.id, eventType = if (communityCardClicked) CommunityEventType.COMMUNITY_CARD_CLICK else CommunityEventType.COMMUNITY_VIEW_CLICK, isContentExpanded=isContentExpanded)))
            }
        }

        fun bind(model: GrCommunityUiModel, position: Int) {
            val adapter = this@GRCommunityCardDelegateAdapter
            binding.grCommunityCardHeader.setText(model.attributeText.title)
            binding.grCommunityCardCommunityName.setText(model.title.title)
            binding.grCommunityCardCommunityCreator.setText(model.createdByFullName.title)

            val grCommunityCardCommunityDesc = binding.grCommunityCardCommunityDesc

            // The full text is set first, and the expandable helper below then works on the full
            // description as its prefix.
            grCommunityCardCommunityDesc.setText(model.description.title)
            // In the collapsed state the description is limited to 4 lines with a coloured suffix.
            // Tapping the suffix opens details. Tapping the text expands it in place, switches to
            // expanded-mode callbacks and emits details with isContentExpanded true.
            if(!model.isContentExpanded)
            {
                grCommunityCardCommunityDesc.addExpandableWithPrefixAndMakeAutoSearchLink(
                    lines = 4,
                    suffixText = model.viewMoreText.title,
                    prefixText = model.description.title,
                    suffixColor = com.qualetro.atomdesign.theme.R.color.color_secondary_blue,
                    suffixCallback = { viewCommunityDetail(daId = model.daId, id = model.id) },
                    prefixCallback = {
                        grCommunityCardCommunityDesc.setText(model.description.title)
                        grCommunityCardCommunityDesc.updateExpandableTextWithPrefixAndMakeAutoSearchLink(
                            prefixText = model.description.title,
                            prefixCallback = { viewCommunityDetail(daId = model.daId, id = model.id, true)},
                            urlClickedCallback = { onUrlClicked(it)}
                        )
                        viewCommunityDetail(daId = model.daId, id = model.id, isContentExpanded=true)
                    },
                    urlClickedCallback = { url -> onUrlClicked(url) }
                )
            }
            else {
                // In the expanded state the full description is shown. As in the in-place
                // expansion, a tap on the text reports a card click and links still go to
                // onUrlClicked.
                grCommunityCardCommunityDesc.updateExpandableTextWithPrefixAndMakeAutoSearchLink(
                    prefixText = model.description.title,
                    prefixCallback = { viewCommunityDetail(daId = model.daId, id = model.id, true) },
                    urlClickedCallback = { url -> onUrlClicked(url) },
                )
            }

            binding.grCommunityCardTaggedSpeciality.apply {
                text = model.specialities.title.convertToHtml(true)

                // The link payload joins three parts with "&&". With tagLink "t" and screen name
                // "S", it is "t&&S&&" followed by the community product id.
                addHashTagLink("${model.tagLink}&&" +
                        "${adapter.analyticsUIInfo?.analyticsScreenName.orEmpty()}&&${GRProductType.COMMUNITY.id}")
            }

            binding.grCommunityCardJoinButton.updateButtonType(
                isPrimaryButton = model.flagIsButtonPrimary
            )

            // The creator name, the dot separator and the privacy icon share one flag, so they
            // always appear or hide together.
            binding.grCommunityCardCommunityCreator.toggleVisibility(model.flagShowCommunityCreator)
            binding.grCommunityCardDotSeparator.toggleVisibility(model.flagShowCommunityCreator)
            binding.grCommunityCardPrivacy.toggleVisibility(model.flagShowCommunityCreator)

            // When the model has no gradient, the root background is left unchanged.
            model.backgroundGradientDrawable?.let {
                binding.root.background = model.backgroundGradientDrawable
            }

            // Only the first media item is loaded. A null image URL is passed as an empty string,
            // and the same placeholder drawable also serves as the error image. A fresh loader is
            // taken from the Provider on each bind.
            model.mediaList?.firstOrNull()?.let {
                imageLoader.get()
                    .size(ImageSize(binding.grCommunityCardProfilePicture))
                    .fetch(it.mediaUrl.image ?: "")
                    .requestOptions {
                        placeholder(R.drawable.bg_community_placeholder_v1_5)
                        error(R.drawable.bg_community_placeholder_v1_5)
                    }
                    .into(binding.grCommunityCardProfilePicture)
            }

            // The privacy icon is set only when it is visible, since the same flag hides it
            // otherwise.
            if (model.flagShowCommunityCreator) {
                model.privacyIcon.res?.let {
                    binding.grCommunityCardPrivacy.setImageResource(it)
                }
            }

            binding.grCommunityCardJoinButton.setText(model.joinButtonText.title)


            if (model.flagShowShareButton) {
                binding.grCommunityCardShareButton.makeVisible()
            } else {
                binding.grCommunityCardShareButton.makeGone()
            }

            // Listeners are attached before uiModel is stored. Both use the same model, which
            // keeps click events and lifecycle analytics consistent for this bind.
            setClickListeners(model, position)
            uiModel = model
        }

        /**
         * Partial rebind for join state changes. The listeners are re-attached so the next join
         * click sends the updated joinType, requestType and requestResponse, while uiModel and the
         * other views keep their values.
         */
        fun bindJoinCta(model: GrCommunityUiModel, position: Int) {
            binding.grCommunityCardJoinButton.apply {
                setText(model.joinButtonText.title)
                updateButtonType(isPrimaryButton = model.flagIsButtonPrimary)
            }

            if (model.flagShowShareButton) {
                binding.grCommunityCardShareButton.makeVisible()
            } else {
                binding.grCommunityCardShareButton.makeGone()
            }

            setClickListeners(model, position)
        }
    }
}
