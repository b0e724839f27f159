/*
 * Shows one reply in a webinar comment list and turns every tap on it into an event on a shared
 * flow. createViewHolder inflates a view binding for each holder. bind fills the avatar, verified
 * badge, name, speciality, tag, message and like state from a WebinarReplyUiModel. Each click
 * handler launches a coroutine in delegateScope that emits a WebinarCommentAdapterViewStates value
 * into _uiStates, and outside code collects uiStates to react. Handlers capture the model from the
 * latest bind, so their events carry that bind's data.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.atomdesign.component.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.WebinarReplyItemDelegateAdapterBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates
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

class WebinarReplyItemDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    private val localizationManager: LocalizationManager
) : DelegateAdapter<WebinarReplyUiModel, RecyclerView.ViewHolder>(WebinarReplyUiModel::class.java) {

    /**
     * Default MutableSharedFlow has no replay and no buffer: an event emitted while nothing
     * collects is dropped, and with collectors emit suspends until they take it.
     */
    private val _uiStates = MutableSharedFlow<WebinarCommentAdapterViewStates>()
    /**
     * Read-only view, so only this adapter can emit events.
     */
    val uiStates: SharedFlow<WebinarCommentAdapterViewStates> = _uiStates.asSharedFlow()

    /**
     * attachToParent is false because the RecyclerView attaches the row itself; parent is passed
     * only so layout params resolve.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = WebinarReplyItemDelegateAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * payloads and position are ignored, so a partial payload update still rebinds the whole row.
     * The cast relies on the holder coming from createViewHolder.
     */
    override fun bindViewHolder(
        model: WebinarReplyUiModel,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        (viewHolder as ViewHolder).bind(model)
    }

    /**
     * inner so its handlers can reach the adapter's _uiStates and delegateScope.
     */
    inner class ViewHolder(private val binding: WebinarReplyItemDelegateAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every view state and listener is set again on each bind, and
         * each show/hide branch sets visibility both ways to clear a previous row's state.
         */
        fun bind(model: WebinarReplyUiModel) {
            binding.apply {
                // Shared by avatar, name and speciality clicks
                val emitReplyProfileClick = {
                    delegateScope.launch {
                        // An empty userCustomId is sent as null, while uuid is always sent.
                        _uiStates.emit(
                            WebinarCommentAdapterViewStates.OnReplyAuthorProfileClicked(
                                userCustomId = model.userCustomId.ifEmpty { null },
                                uuid = model.uuid
                            )
                        )
                    }
                }

                // The placeholder and error images are both the default avatar. With a null avatar
                // it is set directly, so the view never keeps an earlier user's picture.
                if (model.userAvatar != null) {
                    imageLoader
                        .size(ImageSize(ivUserAvatar))
                        .requestOptions {
                            placeholder(R.drawable.default_avatar)
                            error(R.drawable.default_avatar)
                        }
                        .fetch(model.userAvatar)
                        .into(ivUserAvatar)
                } else {
                    binding.ivUserAvatar.setImageResource(R.drawable.default_avatar)
                }

                // GONE also removes the badge from layout, not just from sight.
                ivVerifiedBadge.setVisibility(if (model.userVerified) View.VISIBLE else View.GONE)
                tvUserName.setText(model.userName)

                // Only null hides the speciality; an empty string leaves an empty visible view,
                // unlike the tag below, which hides on empty too.
                if (model.userSpecialty != null) {
                    tvUserSpeciality.text = model.userSpecialty
                    tvUserSpeciality.visibility = View.VISIBLE
                } else {
                    tvUserSpeciality.visibility = View.GONE
                }

                val tvMessage = tvReplyText

                // A null tag from the tagged-user callback is emitted as an empty string, and the
                // reply id is sent as text.
                tvMessage.makeTaggedUserTextWithSuffixV2(
                    model.replyText,
                    lines = 0,
                    suffixText = localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE),
                    suffixClick = {},
                    taggedUserClick = { tag ->
                        delegateScope.launch {
                            _uiStates.emit(
                                WebinarCommentAdapterViewStates.OnCommentTagUserClicked(
                                    model.id.toString(),
                                    tag ?: ""
                                )
                            )
                        }
                    }
                )

                // Called on the same TextView after the tagged-text setup; the emitted event pairs
                // the reply id with the value the link callback passes.
                tvMessage.makeAutoSearchLink {
                    delegateScope.launch {
                        _uiStates.emit(
                            WebinarCommentAdapterViewStates.OnContentAutoSearchClicked(model.id, it)
                        )
                    }
                }

                // Hidden when the tag is null or empty.
                if (!model.userTag.isNullOrEmpty()) {
                    binding.tvUserTag.setText(model.userTag)
                    binding.tvUserTag.visibility = View.VISIBLE
                } else {
                    binding.tvUserTag.visibility = View.GONE
                }


                // A count of 0 shows nothing, 1 shows "1", and any other count shows its decimal
                // form, e.g. 12 gives "12".
                tvLikeCount.text = if (model.likeCount == 0) "" else if (model.likeCount == 1) "1" else model.likeCount.toString()

                // Filled heart when liked, grey icon otherwise.
                ivLikeIcon.setImageResource(
                    if (model.isLiked) R.drawable.ic_heart_filled_v2 else R.drawable.grey_like_2_0_icon
                )

                ivLikeIcon.setOnClickListener { _ ->
                    delegateScope.launch {
                        // The sent isLiked is the inverse of isLiked from the last bind, so repeated
                        // taps send the same value until an updated model is bound.
                        _uiStates.emit(
                            WebinarCommentAdapterViewStates.OnReplyLikeClicked(
                                replyId = model.id,
                                parentCommentId = model.parentCommentId,
                                isLiked = !model.isLiked
                            )
                        )
                    }
                }

                // More options
                ivMoreOptions.setOnClickListener { _ ->
                    delegateScope.launch {
                        // The event carries the icon view itself as anchorView, so it holds a
                        // reference to a view in this holder.
                        _uiStates.emit(
                            WebinarCommentAdapterViewStates.OnReplyMoreOptionsClicked(
                                replyId = model.id,
                                parentCommentId = model.parentCommentId,
                                anchorView = ivMoreOptions
                            )
                        )
                    }
                }

                // Reply to reply
                ivReplyIcon.setOnClickListener { _ ->
                    delegateScope.launch {
                        // userName is sent along with both ids.
                        _uiStates.emit(
                            WebinarCommentAdapterViewStates.OnReplyToReplyClicked(
                                replyId = model.id,
                                parentCommentId = model.parentCommentId,
                                userName = model.userName
                            )
                        )
                    }
                }

                // Avatar, name and speciality all fire the same profile event through the shared
                // lambda.
                ivUserAvatar.setOnClickListener { emitReplyProfileClick() }
                tvUserName.setOnClickListener { emitReplyProfileClick() }
                tvUserSpeciality.setOnClickListener { emitReplyProfileClick() }

            }
        }
    }
}
