/*
 * Renders one webinar comment row in a RecyclerView and turns every tap on it into a
 * WebinarCommentAdapterViewStates event emitted on the shared uiStates flow. The outer adapter
 * creates a ViewHolder per row, and each bind rewrites avatar, texts, like state, auto-comment
 * chips and replies from the current WebinarCommentUiModel. Each ViewHolder owns a nested
 * ReplyAdapter for up to two inline replies and a horizontal CompositeAdapter for auto comments,
 * whose events it forwards. All click handlers launch coroutines in delegateScope and emit into
 * the same _uiStates, so a single collector of uiStates receives comment, reply and profile events
 * alike.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.WebinarCommentItemDelegateAdapterBinding
import com.qualetro.feature.composite.databinding.WebinarReplyItemDelegateAdapterBinding
import com.qualetro.feature.composite.grandround.adapter.GRAutoCommentDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.core.extensions.makeAutoSearchLink
import com.qualetro.feature.core.extensions.makeTaggedUserTextWithSuffixV2
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Delegate adapter for webinar comment items.
 * Handles rendering and binding of comment UI elements including user info, content, engagement metrics, and actions.
 */
class WebinarCommentItemDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    private val sharedPrefManager: SharedPrefManager,
    private val localizationManager: LocalizationManager,
    private val formatCountUseCase: FormatCountUseCase,
    private val grAutoCommentDelegateAdapter: Provider<GRAutoCommentDelegateAdapter>
) : DelegateAdapter<WebinarCommentUiModel, RecyclerView.ViewHolder>(
    WebinarCommentUiModel::class.java
) {

    var webinarTitle: String? = null
    /**
     * Internal so the inner holders, and handler objects built with this adapter as an argument,
     * can emit; consumers should collect the read-only uiStates below. Created with no replay, so
     * events emitted while nobody collects are lost rather than queued.
     */
    internal val _uiStates = MutableSharedFlow<WebinarCommentAdapterViewStates>()
    val uiStates = _uiStates.asSharedFlow()
    var webinarCode: String = ""

    /** Controls whether replies are shown inline in the comment ViewHolder. */
    var showRepliesSection: Boolean = true

    // ============================================================
    // ViewHolder Creation
    // ============================================================

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself when it lays
        // out the row.
        val binding = WebinarCommentItemDelegateAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Every row of this delegate uses the same holder type, and bindViewHolder casts back to
        // it and ignores payloads, so any change rebinds the whole row.
        return ViewHolder(binding)
    }
    // ============================================================
    // ViewHolder Binding
    // ============================================================

    override fun bindViewHolder(
        model: WebinarCommentUiModel,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        (viewHolder as ViewHolder).bind(model)
    }

    // ============================================================
    // ViewHolder Definition
    // ============================================================


    inner class ViewHolder(
        private val binding: WebinarCommentItemDelegateAdapterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One reply adapter per comment holder, kept across rebinds; each bind only swaps its
         * list.
         */
        private val replyAdapter = ReplyAdapter()

        // Auto-Comment Delegate Adapter (GRAutoCommentDelegateAdapter)
        private val autoCommentDelegateAdapter = grAutoCommentDelegateAdapter.get()

        /**
         * Built on the first bind that has auto comments, so rows without any never create it.
         */
        private val autoCommentCompositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(autoCommentDelegateAdapter)
                .build()
        }

        /**
         * Holds the collection of the auto-comment adapter's uiState; kept so the next bind can
         * cancel it before starting a new one.
         */
        private var autoCommentUiStateJob: Job? = null

        /**
         * Shows the horizontal auto-comment strip only when the model has entries, otherwise hides
         * it; the layout manager and adapter are set on every such bind because the view may have
         * been recycled from another row.
         */
        private fun setupAutoComment(model: WebinarCommentUiModel) = binding.run {
            if (model.autoComments.isNotEmpty()) {
                rvAutoComment.toggleVisibility(true)
                rvAutoComment.layoutManager = LinearLayoutManager(
                    rvAutoComment.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                rvAutoComment.adapter = autoCommentCompositeAdapter

                // Submit list to GRAutoCommentDelegateAdapter
                autoCommentCompositeAdapter.submitList(model.autoComments)

                // Forward events of the auto comment adapter, replacing any previous collection
                autoCommentDelegateAdapter.let {
                    // Cancelling first keeps a rebound holder from stacking collectors, which
                    // would otherwise forward each auto-comment event several times.
                    autoCommentUiStateJob?.cancel()
                    autoCommentUiStateJob = it.uiState.onEach { state ->
                        handleAutoCommentState(this@WebinarCommentItemDelegateAdapter, state)
                    }.launchIn(delegateScope)
                }

            } else {
                // Hides the strip without clearing its list, since a recycled holder may still
                // carry items from an earlier row.
                rvAutoComment.toggleVisibility(false)
            }
        }

        // ============================================================
        // Reply Section Setup - Set reply count text
        // ============================================================
        /**
         * Sets up the reply count text (replies only, NOT likes).
         */
        private fun setupReplyCountText(model: WebinarCommentUiModel) {
            // Always written, even when replyCount is zero, so the label never keeps a value from
            // a previously bound row.
            val formattedReplyText = formatCountUseCase.formatReplyCountForComment(model.replyCount)

            binding.tvReplyCountText.text = formattedReplyText
        }

        // ============================================================
        // Reply Section Setup
        // ============================================================

        /**
         * Sets up the replies section based on replyCount and replies list.
         * - If replyCount <= 0 or showRepliesSection is false: Hide replies section completely
         * - If replyCount <= 2: Show inline replies (full list)
         * - If replyCount > 2: Show the first 2 replies and a "View X more replies" text
         */
        private fun setupReplySection(model: WebinarCommentUiModel) {
            // Scenario 1: No replies or replies section disabled - Hide section completely
            if (model.replyCount <= 0 || !showRepliesSection) {
                // The early return skips all reply setup, so while hidden the inner RecyclerView
                // keeps whatever list it last received.
                binding.llRepliesSection.visibility = GONE
                return
            }

            binding.llRepliesSection.visibility = VISIBLE

            // Example: replyCount 2 shows the model's replies list in full; replyCount 5 shows its
            // first two and links the remaining three.
            when {
                // Scenario 2: Inline replies - replyCount <= 2
                model.replyCount <= 2 -> {
                    showRepliesInline(model, model.replies)
                }

                // Scenario 3: View more - replyCount > 2
                else -> {
                    showRepliesWithViewMore(model)
                }
            }
        }

        /**
         * Hides the "view more" text and icon explicitly because a recycled holder may have shown
         * them for a comment with more than two replies.
         */
        private fun showRepliesInline(model: WebinarCommentUiModel, replies: List<WebinarReplyUiModel>) {
            binding.tvReplyCount.visibility = GONE
            binding.ivExpandIcon.visibility = GONE
            binding.rvReplies.visibility = VISIBLE

            binding.rvReplies.run {
                // A new LinearLayoutManager is created on each bind; the shared replyAdapter is
                // reattached and then given the list.
                layoutManager = LinearLayoutManager(context)
                adapter = replyAdapter
                replyAdapter.submitList(replies)
            }
        }

        /**
         * Unlike showRepliesInline, this path makes the count text and expand icon visible.
         */
        private fun showRepliesWithViewMore(model: WebinarCommentUiModel) {
            binding.rvReplies.visibility = VISIBLE
            // Show only first 2 replies inline
            binding.rvReplies.run {
                layoutManager = LinearLayoutManager(context)
                adapter = replyAdapter
                // take(2) returns fewer items when the model carries fewer than two replies, so
                // the inline list can be shorter than two even here.
                replyAdapter.submitList(model.replies.take(2))
            }
            // Show "View X more replies" text

            binding.tvReplyCount.text =
                localizationManager.getLocaleString(WebinarLocalEnums.VIEW_X_MORE_REPLIES)
                    .replace("|#X#|", (model.replyCount - 2).toString())

            // ORing sets the underline bit and leaves other paint flags intact; repeating it on
            // rebind changes nothing.
            binding.tvReplyCount.paintFlags =
                binding.tvReplyCount.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            binding.tvReplyCount.visibility = VISIBLE
            binding.ivExpandIcon.visibility = VISIBLE
            // Click on text to expand
            binding.tvReplyCount.setOnClickListener {
                // The listener captures this bind's model, so a recycled holder emits for the
                // comment it currently shows.
                delegateScope.launch {
                    emitViewMoreReplies(this@WebinarCommentItemDelegateAdapter, model)
                }
            }
        }

        // ============================================================
        // Bind Data to Views
        // ============================================================

        /**
         * Main bind method - orchestrates all sub-init methods
         */
        fun bind(model: WebinarCommentUiModel) {
            // Every view field is set in both branches of its condition, and every listener is
            // reassigned, so nothing from a previously bound comment survives recycling.
            binding.run {
                // User Avatar with Glide
                if (model.userAvatar != null) {
                    // Loads the avatar sized to the ImageView, with the default avatar as
                    // placeholder while the request runs.
                    imageLoader
                        .size(ImageSize(ivUserAvatar))
                        .requestOptions { placeholder(R.drawable.default_avatar) }
                        .fetch(model.userAvatar)
                        .into(ivUserAvatar)
                } else {
                    // Sets the default image directly when there is no avatar URL, replacing any
                    // picture left from a recycled row.
                    ivUserAvatar.setImageResource(R.drawable.default_avatar)
                }

                // Verified badge
                ivVerifiedBadge.visibility = if (model.userVerified) VISIBLE else GONE

                // User name and specialty
                tvUserName.text = model.userName
                // User speciality can be null for students or users without specialty
                if (model.userSpecialty != null) {
                    tvUserSpeciality.text = model.userSpecialty
                    tvUserSpeciality.visibility = VISIBLE
                } else {
                    tvUserSpeciality.visibility = GONE
                }

                // Click listeners for avatar, name, and specialty
                val emitCommentProfileClick: () -> Unit = {
                    delegateScope.launch {
                        // An empty userCustomId is sent as null, so receivers see either a usable
                        // custom id or nothing, alongside the comment id and uuid.
                        _uiStates.emit(
                            WebinarCommentAdapterViewStates.OnCommentAuthorProfileClicked(
                                model.id, model.userCustomId.takeIf { it.isNotEmpty() }, model.uuid
                            )
                        )
                    }
                }
                // Avatar, name and specialty share one lambda, so all three taps emit the
                // identical author-profile event.
                ivUserAvatar.setOnClickListener { emitCommentProfileClick() }
                tvUserName.setOnClickListener { emitCommentProfileClick() }
                tvUserSpeciality.setOnClickListener { emitCommentProfileClick() }

                // Comment text with "read more" suffix and auto search links
                tvCommentText.makeTaggedUserTextWithSuffixV2(
                    model.commentText,
                    0,
                    localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE),
                    taggedUserClick = WebinarCommentTagUserClickHandler(this@WebinarCommentItemDelegateAdapter, model)
                )
                // Runs after the tagged-user text has been applied to the same TextView, and gets
                // its own handler built from this adapter and the model.
                tvCommentText.makeAutoSearchLink(
                    WebinarCommentContentAutoSearchClickHandler(this@WebinarCommentItemDelegateAdapter, model)
                )
                // Called on every bind, so the auto-comment strip is refreshed or hidden to match
                // the current comment.
                setupAutoComment(model)

                // User tag
                if (model.userTag != null && model.userTag.isNotEmpty()) {
                    // The tag is shown only when it is non-null and non-empty; otherwise the view
                    // is hidden.
                    tvUserTag.text = model.userTag
                    tvUserTag.visibility = VISIBLE
                } else {
                    tvUserTag.visibility = GONE
                }

                // Like count and icon
                tvLikeCount.text = formatCountUseCase.formatLikeCountForComment(model.likeCount)
                // The icon reflects model.isLiked only; a tap does not change it until a new model
                // with the updated state is bound.
                ivLikeIcon.setImageResource(
                    if (model.isLiked) R.drawable.ic_heart_filled_v2
                    else R.drawable.grey_like_2_0_icon
                )

                // Reply count text (Replies section)
                setupReplyCountText(model)

                // Replies section
                setupReplySection(model)
                // Click listeners for buttons
                llLikeButton.setOnClickListener {
                    // Emits the requested new state, the inverse of the current isLiked, e.g.
                    // false becomes true; the row itself is not changed here.
                    delegateScope.launch {
                        _uiStates.emit(WebinarCommentAdapterViewStates.OnCommentLikeClicked(model.id, !model.isLiked))
                    }
                }
                // Sends the ivMoreOptions view along with the comment id, so the receiver has the
                // tapped view to work with.
                ivMoreOptions.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(
                            WebinarCommentAdapterViewStates.OnCommentMoreOptionsClicked(model.id, binding.ivMoreOptions)
                        )
                    }
                }
                // Passes the author name with the comment id, so the receiver knows whom the reply
                // is addressed to.
                llReplyButton.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(WebinarCommentAdapterViewStates.OnCommentReplyClicked(model.id, model.userName))
                    }
                }
            }
        }
    }

    // ============================================================
    // RecyclerView Adapter for Replies
    // ============================================================


    /**
     * RecyclerView Adapter for displaying replies
     */
    inner class ReplyAdapter : RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder>() {

        /**
         * Starts empty, so getItemCount is zero until the first submitList.
         */
        private var replies = listOf<WebinarReplyUiModel>()


        /**
         * Inner class so it can use the outer adapter's imageLoader, formatCountUseCase,
         * delegateScope and _uiStates without passing them in.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
            val binding = WebinarReplyItemDelegateAdapterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ReplyViewHolder(binding)
        }

        /**
         * position is always below replies.size because getItemCount reports that size.
         */
        override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
            holder.bind(replies[position])
        }

        /**
         * Reports the size of the list from the latest submitList.
         */
        override fun getItemCount(): Int {
            return replies.size
        }

        /**
         * Keeps the given list reference rather than copying it, then redraws every row; there is
         * no diffing, so each comment bind refreshes all reply rows.
         */
        fun submitList(newReplies: List<WebinarReplyUiModel>) {
            val size = newReplies.size

            replies = newReplies
            notifyDataSetChanged()
        }

        // =================================================
        // ViewHolder Definition
        // =================================================


        inner class ReplyViewHolder(
            private val binding: WebinarReplyItemDelegateAdapterBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            // =================================================
            // Bind Reply Data
            // =================================================

            /**
             * Main bind method for reply item.
             */
            fun bind(model: WebinarReplyUiModel) {
                // Mirrors the comment bind for avatar, badge, name and specialty so recycled reply
                // rows are fully overwritten.
                binding.run {
                    // User Avatar with Glide
                    if (model.userAvatar != null) {
                        imageLoader
                            .size(ImageSize(ivUserAvatar))
                            .requestOptions { placeholder(R.drawable.default_avatar) }
                            .fetch(model.userAvatar)
                            .into(ivUserAvatar)
                    } else {
                        ivUserAvatar.setImageResource(R.drawable.default_avatar)
                    }

                    // Verified badge
                    ivVerifiedBadge.visibility = if (model.userVerified) VISIBLE else GONE

                    // User name and specialty
                    tvUserName.text = model.userName
                    // User speciality can be null for students or users without specialty
                    if (model.userSpecialty != null) {
                        tvUserSpeciality.text = model.userSpecialty
                        tvUserSpeciality.visibility = VISIBLE
                    } else {
                        tvUserSpeciality.visibility = GONE
                    }

                    // Click listeners for avatar, name, and specialty
                    val emitReplyProfileClick: () -> Unit = {
                        delegateScope.launch {
                            // Unlike the comment profile event, no reply id is sent, only the
                            // custom id (null when empty) and uuid.
                            _uiStates.emit(
                                WebinarCommentAdapterViewStates.OnReplyAuthorProfileClicked(
                                    model.userCustomId.takeIf { it.isNotEmpty() }, model.uuid
                                )
                            )
                        }
                    }
                    ivUserAvatar.setOnClickListener { emitReplyProfileClick() }
                    tvUserName.setOnClickListener { emitReplyProfileClick() }
                    tvUserSpeciality.setOnClickListener { emitReplyProfileClick() }

                    // Prefixes the addressed user, e.g. repliedToUserName "user" and text "hello"
                    // give "@user hello"; without a target the text is shown as is.
                    tvReplyText.text = if (model.repliedToUserName != null) {
                        "@${model.repliedToUserName} ${model.replyText}"
                    } else {
                        model.replyText
                    }

                    // User tag
                    tvUserTag.text = model.userTag

                    // Like count and icon
                    tvLikeCount.text = formatCountUseCase.formatLikeCountForComment(model.likeCount)
                    // Same like icon rule as the comment row: the filled heart only when the model
                    // says isLiked.
                    ivLikeIcon.setImageResource(
                        if (model.isLiked) R.drawable.ic_heart_filled_v2
                        else R.drawable.grey_like_2_0_icon
                    )

                    // Click listeners for buttons
                    llLikeButton.setOnClickListener {
                        // Sends the reply id together with parentCommentId so the receiver can
                        // find the reply under its comment.
                        delegateScope.launch {
                            _uiStates.emit(WebinarCommentAdapterViewStates.OnReplyLikeClicked(model.id, model.parentCommentId, !model.isLiked))
                        }
                    }
                    // Sends both ids and the tapped view, matching the comment-level more-options
                    // event.
                    ivMoreOptions.setOnClickListener {
                        delegateScope.launch {
                            _uiStates.emit(
                                WebinarCommentAdapterViewStates.OnReplyMoreOptionsClicked(model.id, model.parentCommentId, binding.ivMoreOptions)
                            )
                        }
                    }

                    // Reply button
                    llReplyButton.setOnClickListener {
                        // Passes reply id, parent comment id and the reply author's name so the
                        // receiver can address the new reply.
                        delegateScope.launch {
                            _uiStates.emit(WebinarCommentAdapterViewStates.OnReplyToReplyClicked(model.id, model.parentCommentId, model.userName))
                        }
                    }
                }
            }
        }
    }
}
