/*
 * A FrameLayout card that shows one comment and turns every tap into a SingleCommentCardViewState
 * sent to the callback given to bind. setDependencies must run first. Without it the avatar falls
 * back to the default drawable, the text is set plainly, suggestions stay hidden, and every tap
 * that launches on delegateScope sends nothing. bind stores the callback and analytics meta, fills
 * the header and text, then calls setupAutoComment and bindLikeReplyCounts. The latter can later
 * be called alone to refresh counts. Cached id and content keys let repeated binds of identical
 * content skip rebuilding the styled comment text.
 */
package com.qualetro.feature.composite.dxfeed.comment

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.LayoutSingleCommentCardBinding
import com.qualetro.feature.composite.dxfeed.utils.underlineText
import com.qualetro.feature.composite.grandround.adapter.GRAutoCommentDelegateAdapter
import com.qualetro.feature.composite.grandround.states.adapter.AutoCommentAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.extensions.makeAutoSearchLink
import com.qualetro.feature.core.extensions.makeTaggedUserTextWithSuffixV2
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SingleCommentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child during
     * construction.
     */
    private val binding = LayoutSingleCommentCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until the first bind, and bindLikeReplyCounts does nothing while it is null.
     */
    private var onState: ((SingleCommentCardViewState) -> Unit)? = null
    /**
     * The click lambdas read this field when tapped, so they report the meta from the most recent
     * bind, while the model they send is the one captured when they were set.
     */
    private var cardAnalyticsDreMeta: AnalyticsDreMeta? = null

    private var imageLoader: ImageLoader? = null
    private var formatCountUseCase: FormatCountUseCase? = null
    private var localizationManager: LocalizationManager? = null
    private var delegateScope: CoroutineScope? = null
    private var grAutoCommentDelegateAdapter: GRAutoCommentDelegateAdapter? = null
    private var autoCommentCompositeAdapter: CompositeAdapter? = null
    private var autoCommentUiStateJob: Job? = null
    /**
     * Together with lastCommentDisplayKey, this remembers what tvCommentText currently holds so
     * bind can skip rebuilding it.
     */
    private var lastBoundCommentId: String? = null
    private var lastCommentDisplayKey: String? = null
    /**
     * Holds the last accepted like tap. It is a field, so the debounce window carries over across
     * rebinds of this view.
     */
    private var lastLikeClickTimeMs: Long = 0L
    private var likeClickDebounceMs: Long = 500L

    /** Key of the displayed comment content; avoids rebuilding tagged/linkified text when bind runs with identical content. */
    private fun commentDisplayKey(model: WebinarCommentUiModel, readMoreLabel: String?): String =
        "${model.id}\u0000${model.commentText}\u0000${model.userTag}\u0000$readMoreLabel"

    /**
     * Configure helper dependencies (call before [bind]).
     */
    fun setDependencies(
        imageLoader: ImageLoader,
        formatCountUseCase: FormatCountUseCase,
        localizationManager: LocalizationManager,
        delegateScope: CoroutineScope,
        grAutoCommentDelegateAdapter: GRAutoCommentDelegateAdapter
    ) {
        this.imageLoader = imageLoader
        this.formatCountUseCase = formatCountUseCase
        this.localizationManager = localizationManager
        this.delegateScope = delegateScope
        this.grAutoCommentDelegateAdapter = grAutoCommentDelegateAdapter
        // A new CompositeAdapter wrapping the given delegate is built on each call.
        // setupAutoComment attaches it to rvAutoComment.
        this.autoCommentCompositeAdapter = CompositeAdapter.Builder()
            .add(grAutoCommentDelegateAdapter)
            .build()
    }

    private fun setupAutoComment(parentEntityInfo: EntityInfo, model: WebinarCommentUiModel) {
        val adapter = grAutoCommentDelegateAdapter
        val adapterForRv = autoCommentCompositeAdapter
        val scope = delegateScope
        // All three come from setDependencies. If any is missing, the suggestion row is hidden
        // rather than shown without click handling.
        if (adapter == null || adapterForRv == null || scope == null) {
            binding.rvAutoComment.toggleVisibility(false)
            return
        }
        if (model.autoComments.isNotEmpty()) {
            binding.rvAutoComment.toggleVisibility(true)
            // A horizontal layout manager and the adapter are reassigned on every bind with
            // suggestions.
            binding.rvAutoComment.layoutManager = LinearLayoutManager(binding.rvAutoComment.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvAutoComment.adapter = adapterForRv
            adapterForRv.submitList(model.autoComments)
            // Cancelling first keeps a single collector. Otherwise each earlier bind's collector
            // would also forward a click, with a stale model id.
            autoCommentUiStateJob?.cancel()
            // Other emitted states are ignored. Only OnAutoCommentClicked becomes an
            // OnAutoCommentSuggestionClicked carrying this bind's parentEntityInfo and comment id.
            autoCommentUiStateJob = adapter.uiState.onEach { state ->
                if (state is AutoCommentAdapterViewState.OnAutoCommentClicked) {
                    scope.launch {
                        onState?.invoke(
                            SingleCommentCardViewState.OnAutoCommentSuggestionClicked(
                                parentEntityInfo = parentEntityInfo,
                                commentId = model.id,
                                suggestionText = state.autoComment,
                                autoCommentId = state.autoCommentId,
                                analyticsDreMeta = cardAnalyticsDreMeta
                            )
                        )
                    }
                }
            }.launchIn(scope)
        } else {
            // No suggestions hides the row, and bind has already cancelled any earlier collector.
            binding.rvAutoComment.toggleVisibility(false)
        }
    }

    /**
     * Bind data to the view. Call after [setDependencies].
     */
    fun bind(
        parentEntityInfo: EntityInfo,
        model: WebinarCommentUiModel,
        onState: (SingleCommentCardViewState) -> Unit,
        analyticsDreMeta: AnalyticsDreMeta? = null
    ) {
        this.onState = onState
        this.cardAnalyticsDreMeta = analyticsDreMeta
        // Cancelled here as well, so a rebind to a comment without suggestions stops forwarding
        // clicks from the previous one.
        autoCommentUiStateJob?.cancel()

        // Both sections are made visible again on every bind, so a reused view never keeps a
        // hidden state.
        binding.llReplyButton.visibility = View.VISIBLE
        binding.llViewMoreReplies.visibility = View.VISIBLE

        // Avatar, verified badge, name, specialty and tag
        val imageLoader = this.imageLoader
        // The network load runs only with a non-blank URL and a loader. Placeholder and error both
        // use the default avatar, so a failed fetch looks the same as a missing one.
        if (!model.userAvatar.isNullOrBlank() && imageLoader != null) {
            imageLoader.size(ImageSize(binding.ivUserAvatar))
                .requestOptions {
                    placeholder(R.drawable.default_avatar)
                    error(R.drawable.default_avatar)
                }
                .fetch(model.userAvatar)
                .into(binding.ivUserAvatar)
        } else {
            binding.ivUserAvatar.setImageResource(R.drawable.default_avatar)
        }
        binding.ivVerifiedBadge.visibility = if (model.userVerified) View.VISIBLE else View.GONE
        binding.tvUserName.text = model.userName
        // A null or blank specialty hides the line instead of leaving an empty gap; the tag below
        // follows the same rule.
        if (model.userSpecialty.isNullOrBlank()) {
            binding.tvUserSpeciality.visibility = View.GONE
        } else {
            binding.tvUserSpeciality.text = model.userSpecialty
            binding.tvUserSpeciality.visibility = View.VISIBLE
        }
        if (model.userTag.isNullOrBlank()) {
            binding.tvUserTag.visibility = View.GONE
        } else {
            binding.tvUserTag.text = model.userTag
            binding.tvUserTag.visibility = View.VISIBLE
        }

        // Comment text with tagged users, read-more suffix and links; rebuilt only when the displayed content changes
        val tvCommentText = binding.tvCommentText
        val localizationManager = this.localizationManager
        if (localizationManager != null) {
            // The label is part of the display key, so a locale change rebuilds the text even for
            // the same comment.
            val readMoreLabel = localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE)
            // Switching to a different comment id clears the cached key, so its text is always
            // rebuilt.
            if (lastBoundCommentId != model.id) {
                lastBoundCommentId = model.id
                lastCommentDisplayKey = null
            }
            val displayKey = commentDisplayKey(model, readMoreLabel)
            // Example: binding the same model twice yields equal keys, so the second bind keeps
            // the spans built the first time, including the onState they captured.
            if (displayKey != lastCommentDisplayKey) {
                lastCommentDisplayKey = displayKey
                // The text is limited to two lines, and the read-more suffix gets a leading space
                // so it does not join the last word.
                tvCommentText.makeTaggedUserTextWithSuffixV2(
                    input = model.commentText,
                    lines = 2,
                    suffixText = " $readMoreLabel",
                    suffixClick = {
                        delegateScope?.launch {
                            onState(
                                SingleCommentCardViewState.OnViewEntireDiscussionClick(
                                    parentEntityInfo = parentEntityInfo,
                                    commentId = model.id,
                                    analyticsDreMeta = cardAnalyticsDreMeta
                                )
                            )
                        }
                    },
                    taggedUserClick = { tag ->
                        delegateScope?.launch {
                            // A null tag is sent as an empty userId rather than dropped.
                            onState(SingleCommentCardViewState.OnTagUserClicked(commentId = model.id, userId = tag ?: ""))
                        }
                    }
                )
                // Auto-search links are applied after tagging, on the same TextView, and the
                // clicked text is forwarded as the url.
                tvCommentText.makeAutoSearchLink { clickedText ->
                    delegateScope?.launch {
                        onState(
                            SingleCommentCardViewState.OnContentLinkClicked(
                                commentId = model.id,
                                url = clickedText
                            )
                        )
                    }
                }
            }
        } else {
            // Without a localization manager the plain text is shown and the key is cleared, so a
            // later bind with a manager rebuilds the styled text.
            lastBoundCommentId = model.id
            lastCommentDisplayKey = null
            tvCommentText.text = model.commentText
        }

        // Bind auto-comment suggestions RV (visibility + list + click listener)
        setupAutoComment(parentEntityInfo, model)

        // "View entire discussion" label from DX_CARD_VIEW_ENTIRE_DISCUSSION
        val tvConnectedText = localizationManager?.getLocaleString(DxLocaleEnums.DX_CARD_VIEW_ENTIRE_DISCUSSION)?.toString() ?: "View Entire Discussions"
        binding.tvViewMore.underlineText(
            tvConnectedText)
        // Runs after onState is assigned above, so the early return in bindLikeReplyCounts does
        // not trigger here.
        bindLikeReplyCounts(parentEntityInfo, model) // like, reply, more options
        // View more replies → view entire discussion
        binding.llViewMoreReplies.setOnClickListener {
            delegateScope?.launch {
                onState(SingleCommentCardViewState.OnViewEntireDiscussionClick(parentEntityInfo, model.id, cardAnalyticsDreMeta))
            }
        }
        // The root is made clickable and focusable so a tap anywhere outside the inner controls
        // reports OnCardClick.
        binding.root.isClickable = true
        binding.root.isFocusable = true
        binding.root.setOnClickListener {
            delegateScope?.launch {
                onState(SingleCommentCardViewState.OnCardClick(parentEntityInfo, model.id, cardAnalyticsDreMeta))
            }
        }

        // Avatar, name and specialty open the profile
        binding.ivUserAvatar.setOnClickListener {
            // Avatar, name and specialty send the same OnProfileClick, with a null uuid sent as an
            // empty string.
            delegateScope?.launch {
                onState(SingleCommentCardViewState.OnProfileClick(model.id, model.userCustomId, model.uuid ?: ""))
            }
        }
        binding.tvUserName.setOnClickListener {
            delegateScope?.launch {
                onState(SingleCommentCardViewState.OnProfileClick(model.id, model.userCustomId, model.uuid ?: ""))
            }
        }
        binding.tvUserSpeciality.setOnClickListener {
            delegateScope?.launch {
                onState(SingleCommentCardViewState.OnProfileClick(model.id, model.userCustomId, model.uuid ?: ""))
            }
        }
    }

    /**
     * Update engagement strip only (like/reply counts, liked state). Call when comment likes/replies change.
     */
    fun bindLikeReplyCounts(parentEntityInfo: EntityInfo, model: WebinarCommentUiModel) {
        // Returns without touching any view if bind has not yet supplied a callback.
        val onState = onState ?: return
        // Without a formatter the raw count is shown, for example 1200 instead of a formatted
        // form.
        binding.tvLikeCount.text = formatCountUseCase?.formatLikeCountForComment(model.likeCount) ?: model.likeCount.toString()
        val isHero = model.mainCommentId.isNullOrBlank()
        val likeIconRes = when {
            // A liked comment shows the filled heart. Otherwise the grey like icon is used.
            model.isLiked -> R.drawable.ic_heart_filled_v2
            isHero -> R.drawable.grey_like_2_0_icon
            else -> R.drawable.grey_like_2_0_icon
        }
        binding.ivLikeIcon.setImageResource(likeIconRes)
        binding.tvReplyCountText.text = formatCountUseCase?.formatReplyCountForComment(model.replyCount) ?: model.replyCount.toString()

        // Like clicks are debounced
        binding.llLikeButton.setOnClickListener {
            // elapsedRealtime is monotonic, so wall-clock changes cannot shift the window.
            // Example: after a tap accepted at 1000 ms, a tap at 1300 is dropped (300 < 500) and
            // one at 1500 is accepted.
            val now = SystemClock.elapsedRealtime()
            if (now - lastLikeClickTimeMs >= likeClickDebounceMs) {
                lastLikeClickTimeMs = now
                delegateScope?.launch {
                    // Requests the opposite of model.isLiked. Until this method runs again with an
                    // updated model, each accepted tap requests the same value.
                    onState(SingleCommentCardViewState.OnLikeClicked(model.id, model.commentCode, !model.isLiked))
                }
            }
        }
        binding.ivMoreOptions.setOnClickListener {
            delegateScope?.launch {
                // The icon view is included in the event along with the model.
                onState(SingleCommentCardViewState.OnMoreOptionsClicked(model.id, binding.ivMoreOptions, model))
            }
        }
        // The reply event carries the whole model plus its id and author name, and the meta from
        // the latest bind.
        binding.llReplyButton.setOnClickListener {
            delegateScope?.launch {
                onState(
                    SingleCommentCardViewState.OnReplyClicked(
                        parentEntityInfo, model, model.id, model.userName, cardAnalyticsDreMeta
                    )
                )
            }
        }
    }
}
