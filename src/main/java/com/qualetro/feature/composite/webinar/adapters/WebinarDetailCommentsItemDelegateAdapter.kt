/*
 * Keeps the webinar detail comments block in a list: it shows the newest comment as a one-item
 * preview, a title and a new-comments badge, and reports input taps and submitted text as view
 * states on a shared flow. The adapter holds the comment list, the counters and the live flag, and
 * routes every outside call (add, remove, edit, reset) to the last bound view holder. That holder
 * loads comments when it is bound, using the live or the normal use case. It then merges the
 * result with comments added while the load ran and writes the merged list back to the adapter.
 * bindViewHolder must run before the adapter-level methods can change what is shown; before that
 * they only change the list and the counters.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.mapper.LiveCommentListMapper
import com.qualetro.domain.composite.webinar.usecase.GetCommentListUseCase
import com.qualetro.domain.composite.webinar.usecase.GetLiveCommentsUseCase
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.comment.SmartCommentView
import com.qualetro.feature.composite.databinding.WebinarDetailCommentsItemDelegateAdapterBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailCommentsUiModel
import com.qualetro.feature.composite.webinar.extensions.setupCommentView
import com.qualetro.feature.composite.webinar.mapper.CommentUiMapper
import com.qualetro.feature.composite.webinar.states.WebinarDetailCommentsViewState
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class WebinarDetailCommentsItemDelegateAdapter  @Inject constructor(
    private val imageLoader: ImageLoader,
    private val sharedPrefManager: SharedPrefManager,
    private val getCommentListUseCase: GetCommentListUseCase,
    private val getLiveCommentListUseCase: GetLiveCommentsUseCase,
    private val localizationManager: LocalizationManager
) : DelegateAdapter<WebinarDetailCommentsUiModel, WebinarDetailCommentsItemDelegateAdapter.ViewHolder>(WebinarDetailCommentsUiModel::class.java) {
    /**
     * Resolves every user-visible string in this adapter, both titles and the hint, through the
     * localization manager.
     */
    private fun getLocaleKey(enums: WebinarLocalEnums): String {
        return localizationManager.getLocaleString(enums)
    }
    /**
     * Newest comment sits at index 0 and the preview always shows the first element; the loaders
     * replace this list, keeping comments added while they ran.
     */
    private var currentCommentList = mutableListOf<WebinarCommentUiModel>()

    /**
     * Set on each bind, so it always points at the holder bound most recently; while it is null
     * the adapter methods below update state but draw nothing.
     */
    private var currentViewHolder: ViewHolder? = null
    /**
     * Counts other users' comments that arrived in live mode since the last reset; it feeds the
     * "new comments" badge.
     */
    private var newCommentCount = 0
    /**
     * Copied from the model in bindViewHolder; it decides whether a new comment bumps the badge or
     * the total shown in the title.
     */
    private var isLive = false
    /**
     * Seeded from the model's count on a non-live bind, then moved by one on each add or remove;
     * it is never allowed below zero.
     */
    private var totalCommentCount: Int  = 0

    /**
     * Called from outside when a comment is posted or pushed in; the list and counters change even
     * if no holder is bound yet.
     */
    fun addNewComment(newComment: WebinarCommentUiModel) {
        // Add new comment to the top of the list
        currentCommentList.add(0, newComment)

        // Show the new comment as the preview
        currentViewHolder?.updateComment(newComment)

        // Live mode shows no total; it shows a badge of unseen comments instead, so the two
        // branches update different counters.
        if (isLive) {
            // Your own comments never raise the badge: the author id is compared with the
            // signed-in user's custom id.
            if(newComment.userCustomId!=sharedPrefManager.userCustomId)
            {
                // Increment new comment count
                newCommentCount++
                currentViewHolder?.updateCommentCount(newCommentCount)
            }
        }else{
            // A non-live add moves the title from, for example, "(3)" to "(4)"; the holder
            // rebuilds the full title text.
            totalCommentCount = (totalCommentCount + 1).coerceAtLeast(0)
            currentViewHolder?.setCommentsTitleWithCount(totalCommentCount, isLive = false)
        }
    }


    /**
     * Created with no replay, so an event emitted while nobody collects is lost, and emit suspends
     * until the current collectors take it.
     */
    private val _uiStates = MutableSharedFlow<WebinarDetailCommentsViewState>()
    /**
     * Read-only view for the screen to observe input clicks and submissions; all emissions go
     * through the private flow.
     */
    val uiStates = _uiStates.asSharedFlow() //immutable

    /**
     * Inner class, so it reads and writes the adapter's comment list, counters and event flow
     * directly.
     */
    inner class ViewHolder(val binding: WebinarDetailCommentsItemDelegateAdapterBinding) : RecyclerView.ViewHolder(binding.root) {

        // Tapping the previewed comment asks the screen to open input with empty text and clears
        // the new-comments badge.
        private val commentItemAdapter = SingleCommentItemAdapter(
            imageLoader = imageLoader,
            localizationManager = localizationManager,
            onCommentClick = {
                delegateScope.launch {
                    _uiStates.emit(WebinarDetailCommentsViewState.OnCommentInputClicked(""))
                }


                resetCommentCount()})
        private var currentEntityType: String = ""
        private var currentEntityCode: String = ""
        // Kept per holder so a rebind can cancel a load that is still running before it starts the
        // next one.
        private var loadJob: Job? = null

        // Runs once per holder: the layout manager, the preview adapter and the comment bar are
        // set up at creation, not on every bind.
        init {
            binding.commentsRecyclerview.layoutManager = LinearLayoutManager(binding.commentsRecyclerview.context)
            binding.commentsRecyclerview.adapter = commentItemAdapter
            setupSmartCommentView()
        }
        // The return value is not used by init; the call is made for its setup of the comment bar.
        private fun setupSmartCommentView(): SmartCommentView {
            val userAvatar = sharedPrefManager.userProfileImage
            val isVerified = sharedPrefManager.isVerifiedUser()
            val placeholder =getLocaleKey(WebinarLocalEnums.ADD_COMMENT)

            binding.smartCommentView.setupCommentView(
                productType = GRProductType.WEBINAR.id,
                productId = 27,
                userAvatarUrl = userAvatar,
                isUserVerified = isVerified,
                imageLoader = imageLoader,
                hintText = placeholder,
                onSendClick = { apiText, displayText ->
                   handleCommentSubmission(apiText)
                },
                onTextChange = { }
            )

            // The field is made untypable here (not focusable, no cursor, TYPE_NULL), so a tap
            // opens no keyboard and only emits a click event carrying the current text.
            binding.smartCommentView.commentInput.apply {
            isFocusable = false
            isCursorVisible = false
            inputType = InputType.TYPE_NULL
            isClickable = true
            setOnClickListener {
                // Emit click event with the current input text
                delegateScope.launch {
                    _uiStates.emit(WebinarDetailCommentsViewState.OnCommentInputClicked(text.toString()))

                }
            }
            }
            // Replaces the send icon after setupCommentView, so this icon wins over any icon that
            // the setup call sets.
            binding.smartCommentView.setSendButtonIcon(com.qualetro.atomdesign.component.R.drawable.ic_emoji_smile_v2)
            return binding.smartCommentView
        }
        // Only the API form of the text is forwarded; the display text given to onSendClick is
        // dropped.
        private fun handleCommentSubmission(comment: String) {
            delegateScope.launch {
                _uiStates.emit(WebinarDetailCommentsViewState.OnCommentSubmitted(comment))
            }
            // The string was already captured by the launched emit, so clearing the field right
            // away does not change what is emitted.
            binding.smartCommentView.clearComment()
        }

        // Nullable isLive is compared with true throughout, so a null flag is handled the same as
        // not live.
        fun bind(model: WebinarDetailCommentsUiModel) {
            // A color resource passed to getDrawable comes back as a ColorDrawable, so both
            // branches can be assigned as the background.
            val color = if (model.isLive==true) {
                ContextCompat.getDrawable(binding.root.context, R.drawable.webinar_detail_comment_bg_2_0)

            } else {
                ContextCompat.getDrawable(
                    binding.root.context,
                    com.qualetro.atomdesign.theme.R.color.color_primary_white
                )

            }
            binding.root.background = color

            // The live title never shows a count; the non-live title resets the shared total from
            // the model, with negative counts clamped to 0.
            if (model.isLive == true) {
                binding.commentsTitle.text = getLocaleKey(WebinarLocalEnums.LIVE_COMMENTS)
            }else{
                totalCommentCount= model.commentsCount.coerceAtLeast(0)
                setCommentsTitleWithCount(totalCommentCount, isLive = false)
            }
            // The badge is hidden on every bind; it comes back only when updateCommentCount later
            // gets a positive count.
            binding.tvCommentCount.toggleVisibility(false)
            binding.ivLive.toggleVisibility(model.isLive==true)
            if(model.isLive==true) {
                Glide
                    .with(binding.root.context)
                    .asGif()
                    .load(com.qualetro.atomdesign.component.R.drawable.red_dot_live_gif)
                    .into(binding.ivLive)
            }

            // With no legacy id, a live item starts no load and the preview keeps whatever it
            // showed before.
            if (model.isLive == true) {
                model.legacyId?.let { legacyId ->
                    loadLiveComments(27, legacyId.toInt())
                }
            } else {
                loadNormalComments(model.entityType, model.entityCode)
            }
            currentEntityType = model.entityType
            currentEntityCode = model.entityCode

        }
        // Example: not live with count 5 gives the COMMENTS string followed by " (5)"; count 0 or
        // less gives the bare string; live ignores the count.
        fun setCommentsTitleWithCount(count: Int, isLive: Boolean) {
            val title = when {
                isLive -> getLocaleKey(WebinarLocalEnums.LIVE_COMMENTS)
                count > 0 -> "${getLocaleKey(WebinarLocalEnums.COMMENTS)} ($count)"
                else -> getLocaleKey(WebinarLocalEnums.COMMENTS)
            }
            binding.commentsTitle.text = title
        }

        fun showTopSeperator(isVisible: Boolean) {
            binding.commentTopSeperator.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // The preview never holds more than one item, and null empties it.
        fun updateComment(newComment: WebinarCommentUiModel?) {
            if (newComment != null) {
                // If there's a comment, show it
                commentItemAdapter.submitList(listOf(newComment))
            } else {
                // If no comments, update adapter with empty list
                commentItemAdapter.submitList(emptyList())
            }
        }

        // Zero or a negative count hides the badge instead of showing "0".
        fun updateCommentCount(count: Int) {
            if (count > 0) {
                // The localized text holds the "|#X#|" token, which is replaced by the count;
                // count 3 puts "3" in its place.
                binding.tvCommentCount.text = getLocaleKey(WebinarLocalEnums.NEW_COMMENTS).replace("|#X#|",count.toString())
                binding.tvCommentCount.toggleVisibility(true)
            }else{
                binding.tvCommentCount.toggleVisibility(false)
            }
        }
        // Each call cancels the holder's previous load before starting a new one on the main
        // thread. Errors, exceptions, loading and no-network states leave the preview as it was.
        private fun loadLiveComments(entityType: Int, legacyCode: Int) {
            loadJob?.cancel()
            // The ids are captured before launch, so the merge can tell which comments
            // addNewComment added while the request was in flight.
            val idsBeforeLoad = currentCommentList.map { it.id }
            // A new scope on the main thread is used, so the binding and the adapter list are
            // touched only on the UI thread.
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                try {
                    val response = getLiveCommentListUseCase.execute(
                        GetLiveCommentsUseCase.Param(
                            entityType = entityType,
                            entityCode = legacyCode,
                            offset = 1
                        )
                    )
                    // Each emitted Success replaces the preview and the list again; other states
                    // fall through without changing anything.
                    response.collect {
                        when (it) {
                            is Resource.Success -> {
                                it.data?.data?.let { liveData ->
                                    val commentListDataModel =
                                        with(LiveCommentListMapper) { liveData.toLiveCommentListDataModel() }
                                    // The live models are copied field by field into the shared
                                    // comment model; a null code becomes "" and replies are left
                                    // empty.
                                    val commentList = with(CommentUiMapper) {
                                        commentListDataModel.toWebinarLiveCommentUiModels()
                                    }
                                        .map { comment ->
                                            WebinarCommentUiModel(
                                                id = comment.id,
                                                commentCode = comment.commentCode ?: "",
                                                userAvatar = comment.userAvatar,
                                                userName = comment.userName,
                                                userVerified = comment.userVerified,
                                                userCustomId = comment.userCustomId,
                                                userSpecialty = comment.userSpecialty,
                                                commentText = comment.commentText,
                                                userTag = comment.userTag,
                                                likeCount = comment.likeCount,
                                                isLiked = comment.isLiked,
                                                canLike = comment.canLike,
                                                canReply = comment.canReply,
                                                canDelete = comment.canDelete,
                                                replies = emptyList(),
                                                replyCount = comment.replyCount,
                                                isExpanded = comment.isExpanded,
                                                timestamp = comment.timestamp
                                            )
                                    }

                                    // An empty live result is logged and leaves both the preview
                                    // and the stored list as they were.
                                    if (commentList.isNotEmpty()) {
                                        // Example: ids before the load [a, b], current list [n, a,
                                        // b], loaded [x, y] gives [n, x, y]; if n had also been
                                        // loaded, it would be kept only at its loaded position.
                                        val merged = withCommentsAddedDuringLoad(idsBeforeLoad, commentList)
                                        val firstComment = merged.first()
                                        binding.commentsRecyclerview.adapter?.let { adapter ->
                                            if (adapter is SingleCommentItemAdapter) {
                                                adapter.submitList(listOf(firstComment))
                                            }
                                        }
                                        // Replaces the list, keeping comments added through
                                        // addNewComment while this load ran.
                                        this@WebinarDetailCommentsItemDelegateAdapter.currentCommentList = merged.toMutableList()
                                    } else {
                                        // Reached only for an empty list; a null payload skips
                                        // both branches with no log.
                                        Log.e("WebinarDetailComments", "Error loading live comments: $it")
                                    }
                                }
                            }

                            is Resource.Error -> {
                                // Errors are ignored
                            }

                            is Resource.Loading -> {}
                            is Resource.NoInternet -> {}
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    // Errors are ignored
                }
            }
        }

        /** [loaded] under the comments addNewComment put in while its load ran (ids not in [idsBeforeLoad]). */
        private fun withCommentsAddedDuringLoad(idsBeforeLoad: List<String>, loaded: List<WebinarCommentUiModel>) =
            currentCommentList.filter { c -> c.id !in idsBeforeLoad && loaded.none { it.id == c.id } } + loaded

        // Same flow as the live loader, but with string entity keys. The mapper output is used as
        // is, and an empty result is dropped silently.
        private fun loadNormalComments(entityType: String, entityCode: String) {
            loadJob?.cancel()
            // Snapshot taken before launch, for the same merge rule as in the live loader.
            val idsBeforeLoad = currentCommentList.map { it.id }
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                try {
                    val response = getCommentListUseCase.execute(
                        GetCommentListUseCase.Param(
                            entityType = entityType,
                            entityCode = entityCode,
                            offset = 1
                        )
                    )

                    response.collect {
                        when (it) {
                            is Resource.Success -> {
                                // A null payload on Success is ignored, and so is an empty comment
                                // list.
                                it.data?.let { dataModel ->
                                    val comments = with(CommentUiMapper) { dataModel.toWebinarCommentUiModels() }
                                    // Get only the first comment if available
                                    if (comments.isNotEmpty()) {
                                        // The merged list puts comments added during the load in
                                        // front, so the preview shows the newest of them instead
                                        // of the first loaded comment.
                                        val merged = withCommentsAddedDuringLoad(idsBeforeLoad, comments)
                                        val firstComment = merged.first()
                                        binding.commentsRecyclerview.adapter?.let { adapter ->
                                            if (adapter is SingleCommentItemAdapter) {
                                                adapter.submitList(listOf(firstComment))
                                            }
                                        }
                                        // Replaces the list, keeping comments added through
                                        // addNewComment while this load ran.
                                        this@WebinarDetailCommentsItemDelegateAdapter.currentCommentList = merged.toMutableList()
                                    }
                                }
                            }

                            is Resource.Error -> {
                                // Errors are ignored
                            }

                            is Resource.Loading -> {}
                            is Resource.NoInternet -> {}
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    // Errors are ignored
                }
            }
        }
    }

    /**
     * Returns a copy, so callers cannot change the adapter's list by changing the result.
     */
    fun getCurrentCommentList(): List<WebinarCommentUiModel> {
        return currentCommentList.toList()
    }
    /**
     * Removes every entry with the id, then moves the preview to the new first comment, or empties
     * it if none is left.
     */
    fun removeComment(commentId: String) {
        // Nothing else happens when no entry matched, so removing an unknown id leaves the counts
        // untouched.
        val removed = currentCommentList.removeAll { it.id == commentId }
        if (removed) {
            if (currentCommentList.isNotEmpty()) {
                currentViewHolder?.updateComment(currentCommentList.first())
            } else {
                currentViewHolder?.updateComment(null)
            }
            // Live mode keeps no total, so only the non-live title is lowered; a total of 0 stays
            // 0.
            if (!isLive) {
                totalCommentCount = (totalCommentCount - 1).coerceAtLeast(0)
                currentViewHolder?.setCommentsTitleWithCount(totalCommentCount, isLive = false)
            }
        }
    }
    /**
     * Called from outside and by a tap on the preview; the badge is hidden through
     * updateCommentCount(0).
     */
    fun resetCommentCount() {
        newCommentCount = 0
        currentViewHolder?.updateCommentCount(0)
    }
    /**
     * Adapter-level hook; it does nothing until a holder has been bound.
     */
    fun showTopSeparator(isVisible: Boolean) {
        currentViewHolder?.showTopSeperator(isVisible)
    }
    /**
     * Edits only the text of the first comment with this id; an unknown id changes nothing.
     */
    fun updateComment(commentId: String, newText: String) {
        val index = currentCommentList.indexOfFirst { it.id == commentId }
        if (index != -1) {
            // copy keeps every other field, such as likes, replies and timestamp, as it was.
            val updatedComment = currentCommentList[index].copy(commentText = newText)
            currentCommentList[index] = updatedComment

            // If it's the first comment (index 0), update the UI directly
            if (index == 0) {
                currentViewHolder?.updateComment(updatedComment)
            }else{
                // An edit below the top leaves the preview's comment unchanged; the first comment
                // is submitted again as it is.
                currentViewHolder?.updateComment(currentCommentList.first())
            }
        }
    }
    /**
     * The order matters: isLive and currentViewHolder are set before bind, so the loads started by
     * bind and later adapter calls see the current mode and holder.
     */
    override fun bindViewHolder(
        model: WebinarDetailCommentsUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // A null live flag is stored as false, matching the isLive == true checks inside the
        // holder.
        isLive = model.isLive ?: false
        // Only one holder is tracked; binding another item of this type moves all later updates to
        // that holder.
        currentViewHolder = viewHolder
        viewHolder.bind(model)
    }
    /**
     * attachToRoot is false because the RecyclerView adds the item view to its parent itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            WebinarDetailCommentsItemDelegateAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }




}
