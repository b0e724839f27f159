/*
 * Binds comment rows in a feed list and turns each tap on them into a CommentAdapterViewState
 * event on the uiStates shared flow. bindViewHolder looks at the first change payload and either
 * refreshes only the upvote or comment parts, or rebinds the whole row. The ViewHolder fills
 * texts, icons and the profile image and wires click listeners, and each listener calls an
 * adapter-level handler that launches in delegateScope to emit. Each holder also hosts a
 * horizontal nested list of auto comments, whose clicks are collected and relayed as
 * OnAutoCommentAdded events. Events reach only collectors already subscribed to uiStates when they
 * are emitted.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.DrawablePosition
import com.qualetro.atomdesign.component.extensions.setDrawableWithResourceId
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.databinding.GrFeedCommentItemLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.GRCommentUiModel
import com.qualetro.feature.composite.grandround.states.adapter.AutoCommentAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.CommentAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.extensions.makeAutoSearchLink
import com.qualetro.feature.core.extensions.makeTaggedUserTextWithSuffix
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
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
 * The auto comment adapter arrives through a Provider, and each ViewHolder calls get() once, so
 * whether holders share one adapter instance depends on how that type is scoped in injection.
 */
class GRFeedCommentDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    private val grAutoCommentDelegateAdapter: Provider<GRAutoCommentDelegateAdapter>,

    ) : DelegateAdapter<GRCommentUiModel, GRFeedCommentDelegateAdapter.ViewHolder>(
    GRCommentUiModel::class.java) {

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and a value emitted while nobody collects is dropped.
     */
    private val _uiStates = MutableSharedFlow<CommentAdapterViewState>()
    val uiStates: SharedFlow<CommentAdapterViewState> = _uiStates.asSharedFlow()

    override fun bindViewHolder(
        model: GRCommentUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // Only the first payload is examined. An empty list, or a first item that is not a
        // ChangePayload, yields null and falls through to a full bind.
        val payload = payloads.firstOrNull() as? GRCommentUiModel.ChangePayload
        when (payload) {
            is GRCommentUiModel.ChangePayload.LikeStateChanged -> {
                // Updates only the upvote text, icon and listeners. The upvote visibility set in
                // bind is left as it was.
                viewHolder.bindLike(model)
            }

            is GRCommentUiModel.ChangePayload.CommentTitleStateChanged -> {
                // Title and reply changes both go through bindComment, which also resets the reply
                // count text, so one path covers both cases.
                viewHolder.bindComment(model)
            }

            is GRCommentUiModel.ChangePayload.CommentReplyStateChanged -> {
                viewHolder.bindComment(model)
            }

            else -> viewHolder.bind(model)
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            GrFeedCommentItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,
                false)
        return ViewHolder(binding)

    }

    inner class ViewHolder(val binding: GrFeedCommentItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the collection of the nested adapter's events. It is cancelled before each
         * relaunch, so a rebound holder keeps a single collector and does not emit duplicates.
         */
        private var uiStateJob: Job? = null
        internal val autoCommentDelegateAdapter: GRAutoCommentDelegateAdapter =
            grAutoCommentDelegateAdapter.get()

        /**
         * Lazy, so the composite adapter is built only when a row with auto comments is first set
         * up, and it is then reused across rebinds.
         */
        private val compositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(autoCommentDelegateAdapter)
                .build()
        }

        /**
         * A full rebind. Every listener captures the model passed here, so rebinding is what keeps
         * taps reporting the row's current data.
         */
        fun bind(model: GRCommentUiModel) {
            binding.tvCommentUpvote.run {
                toggleVisibility(model.commentLikeVisibility)
                setText(model.upVoteCountText.title)
                model.upVoteTextDrawable.res?.let {
                    setDrawableWithResourceId(it, DrawablePosition.LEFT)
                }
                bindUpvoteClick(model)
            }
            binding.tvCommentReply.run {
                setText(model.replyCountText.title)
                setOnClickListener {
                    onReplyClick(model, it)
                }
            }
            // The holder is passed so the emitted event can carry the ivCommentMore view.
            binding.ivCommentMore.run {
                setOnClickListener {
                    onViewMoreClick(model, this@ViewHolder, it)
                }
            }
            binding.tvCommentUserName.run {
                setText(model.userName.title)
                setOnClickListener {
                    onUserNameClick(model, it)
                }
            }
            binding.tvCommentUserDesc.run {
                setText(model.userSpeciality.title)
            }
            bindComment(model)
            // The image request is sized from the view's width and height as they are at bind
            // time.
            binding.pivCommentUserProfile.run {
                isVerifiedUser(model.isUserVerified)
                setBadgeVisibility(true)
                setOnClickListener {
                    onProfileImageClick(model, it)
                }
                // When the model has a resource, it serves as both placeholder and error image.
                // With no resource, neither is set.
                imageLoader.size(ImageSize(width, height)).requestOptions {
                    model.userProfileImage.res?.let {
                        error(it)
                        placeholder(it)
                    }
                }.fetch(model.userProfileImage.image ?: "").into(this.profileImage)
            }
            // Runs last, after all the views of the row are filled.
            setupAutoComment(model)
        }

        /**
         * Besides the upvote, this rebinds the row click so its listener captures the new model,
         * for example the changed isUpVoted.
         */
        fun bindLike(model: GRCommentUiModel) {
            binding.tvCommentUpvote.run {
                setText(model.upVoteCountText.title)
                model.upVoteTextDrawable.res?.let {
                    setDrawableWithResourceId(it, DrawablePosition.LEFT)
                }
                bindUpvoteClick(model)
            }
            bindMainCommentRowClick(model)

        }

        /**
         * Sets the comment text with two callbacks: one for the view-more suffix and one for a
         * tagged user. The suffix colour falls back to -1 when the model has no colour.
         */
        fun bindComment(model: GRCommentUiModel) {
            binding.tvCommentText.run {
                makeTaggedUserTextWithSuffix(
                    model.comment.title,
                    2,
                    model.contentViewMoreText.title,
                    model.contentViewMoreText.colorUiModel?.lightRes ?: -1,
                    true,
                    {
                        delegateScope.launch {
                            _uiStates.emit(
                                CommentAdapterViewState.OnCommentViewMoreTextClicked(
                                    model.id,
                                    model.inlineCardFeedId,
                                    model.inlineCardEntityCode
                                )
                            )
                        }

                    },
                    {
                        // A null tag value from the text helper is sent as an empty string.
                        delegateScope.launch {
                            _uiStates.emit(
                                CommentAdapterViewState.OnCommentTagUserClicked(model.id.toString(),  it ?: "", model.inlineCardFeedId, model.inlineCardEntityCode)
                            )
                        }
                    })

                // Make Auto Search Link ------------------------
                makeAutoSearchLink(
                    lambda = {
                        AnalyticsUtil.sendAnalyticsForDeepLinkClick(
                            context,
                            analyticsUIInfo?.analyticsScreenName ?: "",
                            it
                        )
                        delegateScope.launch {
                            // The analytics call runs synchronously before this emit is launched.
                            // A missing parent product id or type is sent as 0.
                            _uiStates.emit(CommentAdapterViewState.OnContentAutoSearchClicked(
                                model.id,
                                model.mainParentProductId ?: 0,
                                model.mainParentProductType ?: 0,
                                it,
                                model.inlineCardFeedId,
                                model.inlineCardEntityCode
                            ))
                        }
                    })
                // The reply count is refreshed here as well, so the reply-change payload updates
                // it without a full bind.
                binding.tvCommentReply.setText(model.replyCountText.title)

            }
            bindMainCommentRowClick(model)

        }

        private fun bindUpvoteClick(model: GRCommentUiModel) {
            binding.tvCommentUpvote.run {
                setOnClickListener {
                    onUpvoteClick(model, it)
                }
            }

        }

        private fun bindMainCommentRowClick(model: GRCommentUiModel) {
            binding.mainCommentLayout.run {
                setOnClickListener {
                    onMainCommentRowClick(model, it)
                }
            }
        }

        /**
         * An empty autoComments list only hides the nested list. Otherwise the list is shown,
         * given a new horizontal layout manager and the composite adapter, and refilled.
         */
        private fun setupAutoComment(model: GRCommentUiModel) {
            if (model.autoComments.isNotEmpty()) {
                binding.rvAutoComment.run {
                    toggleVisibility(true)
                    layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
                    adapter = compositeAdapter
                    compositeAdapter.submitList(model.autoComments)
                    uiStateJob?.cancel()
                    // Collection runs in the outer adapter's delegateScope, not in a holder scope.
                    // It lasts until the next setup cancels it or that scope ends, and each
                    // relayed event uses the product and inline card fields of the model captured
                    // at this bind.
                    uiStateJob = autoCommentDelegateAdapter.uiState.onEach { adapterState ->
                        when (adapterState) {
                           is AutoCommentAdapterViewState.OnAutoCommentClicked -> {
                               _uiStates.emit(CommentAdapterViewState.OnAutoCommentAdded(
                                   adapterState.autoCommentId,
                                   adapterState.autoComment,
                                   model.mainParentProductType ?: 0,
                                   model.mainParentProductId  ?: 0,
                                   model.inlineCardFeedId,
                                   model.inlineCardEntityCode
                                   ))
                            }
                        }
                    }.launchIn(this@GRFeedCommentDelegateAdapter.delegateScope)
                }
            } else {
                binding.rvAutoComment.run {
                    toggleVisibility(false)
                }
            }
        }
    }

    /**
     * Emits the comment id with the inline card feed and entity code, which every handler below
     * also attaches.
     */
    private fun onReplyClick(
        model: GRCommentUiModel,
        view: View,
    ) {
        delegateScope.launch {
            _uiStates.emit(
                CommentAdapterViewState.OnReplyClicked(
                    model.id,
                    model.inlineCardFeedId,
                    model.inlineCardEntityCode
                )
            )
        }
    }

    /**
     * The event carries the ivCommentMore view itself, not only ids, so the receiver gets the view
     * that was tapped.
     */
    private fun onViewMoreClick(
        model: GRCommentUiModel,
        holder: ViewHolder,
        view: View,
    ) {
        delegateScope.launch {
            _uiStates.emit(CommentAdapterViewState.OnViewMoreClicked(model.id,
                holder.binding.ivCommentMore,
                model.inlineCardFeedId,
                model.inlineCardEntityCode
                ))
        }
    }

    private fun onUpvoteClick(
        model: GRCommentUiModel,
        view: View,
    ) {
        delegateScope.launch {
            // isUpVoted is the value as of the last bind. The event therefore reports the state
            // the row showed, not one refreshed after the tap.
            _uiStates.emit(CommentAdapterViewState.OnLikeClicked(model.id, model.commentCode,model.isUpVoted, model.inlineCardFeedId, model.inlineCardEntityCode))
        }

    }

    private fun onMainCommentRowClick(
        model: GRCommentUiModel,
        view: View,
    ) {
        delegateScope.launch {
            _uiStates.emit(
                CommentAdapterViewState.OnCommentMainLayoutClicked(
                    model.id, model.commentCode,
                    model.inlineCardFeedId, model.inlineCardEntityCode
                )
            )
        }
    }

    /**
     * The profile image and the user name both emit the same OnUserProfileClicked with the same
     * fields, so collectors cannot tell which of the two was tapped.
     */
    private fun onProfileImageClick(
        model: GRCommentUiModel,
        view: View,
    ) {
        delegateScope.launch {
            _uiStates.emit(CommentAdapterViewState.OnUserProfileClicked(
                model.id,
                model.userId,
                model.inlineCardFeedId,
                model.inlineCardEntityCode
            ))
        }
    }

    private fun onUserNameClick(
        model: GRCommentUiModel,
        view: View,
    ) {
        delegateScope.launch {
            _uiStates.emit(CommentAdapterViewState.OnUserProfileClicked(
                model.id,
                model.userId,
                model.inlineCardFeedId,
                model.inlineCardEntityCode
            ))
        }
    }
}
