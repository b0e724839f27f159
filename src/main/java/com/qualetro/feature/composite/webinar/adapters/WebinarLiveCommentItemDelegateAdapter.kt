/*
 * Binds live webinar comment rows in a RecyclerView and turns user taps into events.
 * createViewHolder inflates the row binding, bindViewHolder hands each model to the inner
 * ViewHolder, and bind fills the avatar, author details, comment text and the like and reply
 * controls from that model. Each tap on a tagged user, auto-search link or button launches a
 * coroutine in delegateScope. That coroutine emits a WebinarCommentAdapterViewStates value into
 * one shared flow, which a collector reads through uiStates and acts on using the comment id
 * carried in the event.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.WebinarLiveCommentItemViewBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarLiveCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.core.extensions.makeAutoSearchLink
import com.qualetro.feature.core.extensions.makeTaggedUserTextWithSuffixV2
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * DelegateAdapter for live webinar comments
 */
class WebinarLiveCommentItemDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    private val localizationManager: LocalizationManager,
    private val formatCountUseCase: FormatCountUseCase
) : DelegateAdapter<WebinarLiveCommentUiModel, RecyclerView.ViewHolder>(WebinarLiveCommentUiModel::class.java) {

    /**
     * No replay or buffer is configured, so emit suspends until every current collector has
     * received the event. An event emitted while nobody collects uiStates is dropped rather than
     * stored.
     */
    private val _uiStates = MutableSharedFlow<WebinarCommentAdapterViewStates>()
    /**
     * Read-only view of the event stream; it must be collected before users interact with the
     * list, or their tap events are lost.
     */
    val uiStates: SharedFlow<WebinarCommentAdapterViewStates> = _uiStates.asSharedFlow()

    public var webinarTitle: String? = null
    public var webinarCode: String = ""

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = WebinarLiveCommentItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // ViewHolder is inner so its bind code can reach imageLoader, localizationManager,
        // formatCountUseCase and the shared flow of this adapter instance.
        return ViewHolder(binding)
    }

    /**
     * Payloads and position are ignored, so even a partial update rebinds the whole row.
     */
    override fun bindViewHolder(model: WebinarLiveCommentUiModel, viewHolder: RecyclerView.ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        (viewHolder as ViewHolder).bind(model)
    }

    inner class ViewHolder(private val binding: WebinarLiveCommentItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each condition below sets visibility on both of its branches, so a recycled row does not
         * keep a shown or hidden view from the comment it displayed before.
         */
        fun bind(model: WebinarLiveCommentUiModel) {
            // 1. Load User Avatar
            imageLoader.requestOptions {
                // A null avatar url is passed on as an empty string, and the placeholder set here
                // covers the avatar view while the image loads.
                placeholder(R.drawable.default_avatar)
            }.size(ImageSize(binding.ivUserAvatar))
                .fetch(model.userAvatar ?: "")
                .into(binding.ivUserAvatar)

            // 2. Bind User Info
            binding.ivVerifiedBadge.visibility = if (model.userVerified) View.VISIBLE else View.GONE
            binding.tvUserName.text = model.userName
            
            // User Tag (Optional container)
            binding.tvUserTag.visibility = if (model.userTag.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvUserTag.text = model.userTag
            
            // A null specialty becomes empty text, and the next statement hides the view for both
            // null and empty values.
            binding.tvUserSpeciality.text = model.userSpecialty ?: ""
            binding.tvUserSpeciality.visibility =
                if (model.userSpecialty.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            // 3. Bind Comment Text
            binding.tvCommentText.makeTaggedUserTextWithSuffixV2(
                model.commentText,
                0,
                localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE),
                suffixClick = { },
                taggedUserClick = { taggedId ->
                    delegateScope.launch {
                        // The comment id is sent as a string in this event, and a null tagged id
                        // is sent as an empty string.
                        _uiStates.emit(WebinarCommentAdapterViewStates.OnCommentTagUserClicked(model.id.toString(), taggedId ?: ""))
                    }
                }
            )

            // Applied after the tagged-user formatting on the same TextView; each search text it
            // reports is emitted together with the comment id.
            binding.tvCommentText.makeAutoSearchLink { searchText ->
                delegateScope.launch {
                    _uiStates.emit(
                        WebinarCommentAdapterViewStates.OnContentAutoSearchClicked(
                            model.id, searchText
                        )
                    )
                }
            }

            // 4. Bind Like Button
            if (model.canLike && model.likeCount > 0) {
                // Shown only when liking is allowed and the count is positive, so a comment with
                // zero likes gets no like button at all.
                binding.llLikeButton.visibility = View.VISIBLE
                binding.tvLikeCount.text = formatCountUseCase.formatLikeCountForComment(model.likeCount)
                
                // Toggle Icon state (Filled vs Outline)
                binding.ivLikeIcon.setImageResource(
                    if (model.isLiked) R.drawable.ic_heart_filled_v2 else R.drawable.ic_heart_v2
                )
            } else {
                binding.llLikeButton.visibility = View.GONE
            }

            // 5. Bind Reply Button
            if (model.canReply && model.replyCount > 0) {
                // For example, a replyCount of 1 shows the REPLY string and 3 shows REPLIES, while
                // a count of 0 or canReply false hides the button.
                binding.llReplyButton.visibility = View.VISIBLE
                // "Reply" (1) or "Replies" (>1)
                binding.tvReplyCountText.text = if (model.replyCount == 1) 
                    localizationManager.getLocaleString(WebinarLocalEnums.REPLY) 
                else 
                    localizationManager.getLocaleString(WebinarLocalEnums.REPLIES)
            } else {
                binding.llReplyButton.visibility = View.GONE
            }
            
            // 6. Replies Visibility (Expand/Collapse)
            binding.llRepliesSection.visibility =
                if (model.isExpanded && model.replyCount > 0) View.VISIBLE else View.GONE

            // 7. Click Listeners
            setupClickListeners(model)

            binding.llLikeButton.toggleVisibility(false)
            binding.llReplyButton.toggleVisibility(false)
            binding.llRepliesSection.toggleVisibility(false)
            binding.ivMoreOptions.toggleVisibility(false)
        }

        /**
         * Listeners are replaced on each bind and capture that bind's model. Tapping twice before
         * a rebind therefore emits the same toggled value twice.
         */
        private fun setupClickListeners(model: WebinarLiveCommentUiModel) {
            binding.llLikeButton.setOnClickListener {
                delegateScope.launch { 
                    // Sends the opposite of the current like state, so isLiked true emits false,
                    // and leaves the actual update to the collector.
                    _uiStates.emit(WebinarCommentAdapterViewStates.OnCommentLikeClicked(model.id, !model.isLiked)) 
                }
            }

            binding.llReplyButton.setOnClickListener {
                 delegateScope.launch {
                    _uiStates.emit(WebinarCommentAdapterViewStates.OnCommentReplyClicked(model.id, model.userName))
                }
            }
            
            binding.ivMoreOptions.setOnClickListener {
                 delegateScope.launch {
                    // The tapped view itself travels in the event along with the comment id.
                    _uiStates.emit(WebinarCommentAdapterViewStates.OnCommentMoreOptionsClicked(model.id, it))
                }
            }

            // Reply count toggles the replies section
            binding.tvReplyCount.setOnClickListener {
                 delegateScope.launch {
                    // Requests the opposite of isExpanded; the replies section only changes once a
                    // model with the flipped value is bound again.
                    _uiStates.emit(WebinarCommentAdapterViewStates.OnToggleRepliesClicked(model.id, !model.isExpanded))
                }
            }
        }
    }
}
