package com.qualetro.feature.composite.webinar.screens.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.databinding.FragmentWebinarCommentBottomSheetBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarCommentBottomSheetAdapterManager
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates
import com.qualetro.feature.composite.webinar.extensions.setupCommentView
import com.qualetro.feature.composite.webinar.viewmodel.WebinarCommentBottomSheetUiState
import com.qualetro.feature.composite.webinar.viewmodel.WebinarCommentBottomSheetViewModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.obfuscated.WebinarCommentClickListener
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The comments of a webinar (or DX card) in a bottom sheet: the list with paging, posting a
 * comment, and a replies mode for one comment. The host hears of posted, edited and deleted
 * comments through the callbacks it sets.
 */
@AndroidEntryPoint
class WebinarCommentBottomSheetFragment :
    Hilt_WebinarCommentBottomSheetFragment<FragmentWebinarCommentBottomSheetBinding>(WebinarCommentBottomSheetFragmentBindingInflater) {

    @Inject
    lateinit var webinarCommentAdapterManager: Lazy<WebinarCommentBottomSheetAdapterManager>

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var grInteractor: Lazy<GRInteractor>

    @Inject
    lateinit var updateConnectionStatusUseCase: UpdateConnectionStatusUseCase

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    lateinit var navigation: NavigationManager

    interface OnDismissCallback {
        fun onDismiss()
    }

    interface OnCommentPostedCallback {
        fun onCommentPosted(newComment: WebinarCommentUiModel)
    }

    interface OnCommentDeletedCallback {
        fun onCommentDeleted(commentId: String)
    }

    interface OnCommentEditedCallback {
        fun onCommentEdited(commentId: String, newText: String)
    }

    internal val viewModel: WebinarCommentBottomSheetViewModel by viewModels()

    private var onDismissCallback: OnDismissCallback? = null
    private var onCommentPostedCallback: OnCommentPostedCallback? = null
    internal var onCommentDeletedCallback: OnCommentDeletedCallback? = null
    internal var onCommentEditedCallback: OnCommentEditedCallback? = null

    internal var isRepliesMode = false
    internal var currentParentComment: WebinarCommentUiModel? = null
    private var lastCommentCount = 0
    private var lastFirstCommentId: Any? = null
    private var commentsLoadStarted = false
    private var commentsLoaded = false
    private val compositeAdapter: CompositeAdapter by lazy { webinarCommentAdapterManager.get().createCompositeAdapter() }

    fun setOnDismissCallback(callback: OnDismissCallback?) {
        onDismissCallback = callback
    }

    fun setOnCommentPostedCallback(callback: OnCommentPostedCallback?) {
        onCommentPostedCallback = callback
    }

    fun setOnCommentDeletedCallback(callback: OnCommentDeletedCallback?) {
        onCommentDeletedCallback = callback
    }

    fun setOnCommentEditedCallback(callback: OnCommentEditedCallback?) {
        onCommentEditedCallback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewCreated(this)
    }

    private fun entityCode(): String = arguments?.getString("entityCode").orEmpty()

    private fun entityType(): String = arguments?.getString("entityType").orEmpty()

    private fun setupViews(binding: FragmentWebinarCommentBottomSheetBinding) {
        binding.rvComments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvComments.adapter = compositeAdapter
        binding.rvComments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val state = viewModel.uiState.value
                if (dy > 0 && lm.findLastVisibleItemPosition() >= lm.itemCount - 2 && state.hasMoreComments && !state.isLoadingMore) {
                    currentParentComment?.takeIf { isRepliesMode }?.let { viewModel.loadMoreReplies(it.id) }
                        ?: viewModel.loadMoreComments(entityType(), entityCode())
                }
            }
        })
        binding.ivClose.setOnClickListener(WebinarCommentClickListener(this, 0))
        binding.ivBack.setOnClickListener(WebinarCommentClickListener(this, 1))
        binding.ivBack.visibility = View.GONE
        binding.smartCommentView.setupCommentView(
            productType = -1,
            productId = -1,
            userAvatarUrl = sharedPrefManager.userProfileImage,
            isUserVerified = sharedPrefManager.isVerifiedUser(),
            imageLoader = imageLoader,
            hintText = viewModel.getLocalKey(com.qualetro.data.core.util.WebinarLocalEnums.ADD_COMMENT),
            onSendClick = { apiText, text -> if (text.isNotBlank()) CommentSubmitAction(binding, this).invoke(apiText, text) },
        )
        val unsent = viewModel.getUnsentCommentText(entityCode())
        if (unsent.isNotEmpty()) binding.smartCommentView.setCommentText(unsent)
    }

    /** Shows the list of the current mode and tells the host of a comment that was added. */
    internal fun handleUiState(state: WebinarCommentBottomSheetUiState) {
        val binding = binding ?: return
        binding.pbLoading.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.pbPagination.visibility = if (state.isLoadingMore) View.VISIBLE else View.GONE
        val items = if (isRepliesMode) listOfNotNull(currentParentComment) + state.replies else state.comments
        binding.emptyState.visibility = if (!state.isLoading && items.isEmpty()) View.VISIBLE else View.GONE
        compositeAdapter.submitList(items)
        if (!isRepliesMode && commentsLoaded && state.comments.size > lastCommentCount && state.comments.firstOrNull()?.id != lastFirstCommentId) {
            state.comments.firstOrNull()?.let { onCommentPostedCallback?.onCommentPosted(it) }
        }
        if (!isRepliesMode) {
            lastCommentCount = state.comments.size
            lastFirstCommentId = state.comments.firstOrNull()?.id
            if (state.isLoading) commentsLoadStarted = true
            else if (commentsLoadStarted || state.comments.isNotEmpty()) commentsLoaded = true
        }
        if (state.shouldScrollToTop) {
            scrollRecyclerToTop(binding.rvComments)
            viewModel.resetScrollToTopFlag()
        }
    }

    internal fun clearCommentInput() {
        binding?.smartCommentView?.clearComment()
        viewModel.clearUnsentCommentText(entityCode())
    }

    internal fun switchToRepliesMode(parent: WebinarCommentUiModel) {
        isRepliesMode = true
        currentParentComment = parent
        binding?.ivBack?.visibility = View.VISIBLE
        viewModel.setParentCommentForDirectReplyMode(parent)
        viewModel.loadReplies(parent.id)
        handleUiState(viewModel.uiState.value)
    }

    internal fun switchToCommentsMode() {
        isRepliesMode = false
        currentParentComment?.let { viewModel.syncRepliesToMainComments(it.id) }
        currentParentComment = null
        viewModel.clearReplies()
        binding?.ivBack?.visibility = View.GONE
        handleUiState(viewModel.uiState.value)
    }

    internal fun performDeleteComment(commentId: String) {
        viewModel.deleteComment(commentId)
        onCommentDeletedCallback?.onCommentDeleted(commentId)
    }

    internal fun performDeleteReplyInDedicatedScreen(replyId: String) {
        viewModel.deleteReply(replyId)
    }

    internal fun handleDedicatedReplyDelete(replyId: String) {
        currentParentComment?.let { viewModel.refreshReplies(it.id) }
    }

    internal fun handleInlineReplyDeleteInMainScreen(replyId: String) {
        viewModel.forceStateEmission()
    }

    internal fun updateConnectionStatusForUser(customId: String, statusId: Int) {
        val updated = viewModel.uiState.value.comments.map {
            if (it.userCustomId == customId) it.copy(connectionStatus = statusId) else it
        }
        viewModel.updateCommentsList(updated)
    }

    override fun onDismiss(dialog: DialogInterface) {
        binding?.smartCommentView?.let { UnsentCommentSaver(binding!!, this).invoke(false) }
        onDismissCallback?.onDismiss()
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "WebinarCommentBottomSheetFragment"

        fun newInstance(
            parentEntityInfo: EntityInfo,
            parentEntityName: String?,
            webinarStatus: WebinarStatus? = null,
            sourceName: String?,
            analyticsUIInfo: AnalyticsUIInfo?,
            parentCommentId: String? = null,
            showReply: Boolean = false,
            parentComment: WebinarCommentUiModel? = null,
        ): WebinarCommentBottomSheetFragment = WebinarCommentBottomSheetFragment().apply {
            arguments = bundleOf(
                "entityInfo" to parentEntityInfo,
                "entityCode" to parentEntityInfo.entityId,
                "entityType" to parentEntityInfo.entityType,
                "entityName" to parentEntityName,
                "webinarStatus" to webinarStatus?.name,
                "sourceName" to sourceName,
                "analyticsUIInfo" to analyticsUIInfo,
                "parentCommentId" to parentCommentId,
                "showReply" to showReply,
            )
            currentParentComment = parentComment
        }

        /** Wires the list, the input and the flows, then loads the first page (or the replies asked for). */
        @JvmStatic
        fun handleViewCreated(fragment: WebinarCommentBottomSheetFragment) {
            val binding = fragment.binding ?: return
            fragment.setupViews(binding)
            val info = fragment.arguments?.getParcelable<EntityInfo>("entityInfo")
            fragment.viewModel.setProductData(
                fragment.entityCode(), fragment.entityType(), info?.productId ?: 0, info?.productType ?: 0, info?.entitySubtype
            )
            fragment.viewModel.uiState.onEach { InitObserversUiStateCollector(fragment).emit(it) }
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            fragment.webinarCommentAdapterManager.get().createMergedUiStatesFlow()
                .onEach { fragment.viewModel.handleAdapterEvent(it) }
                .filterIsInstance<WebinarCommentAdapterViewStates.OnCommentReplyClicked>()
                .onEach { e -> fragment.viewModel.uiState.value.comments.find { it.id == e.commentId }?.let(fragment::switchToRepliesMode) }
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                EventDispatcher.collectEventsFlow().collect(ObserveGlobalConnectionStatusCollector(fragment))
            }
            val parent = fragment.currentParentComment
            if (fragment.arguments?.getBoolean("showReply") == true && parent != null) {
                fragment.switchToRepliesMode(parent)
            } else {
                fragment.viewModel.loadComments(fragment.entityType(), fragment.entityCode())
            }
        }

        @JvmStatic
        fun onViewClicked(fragment: WebinarCommentBottomSheetFragment, view: View) {
            fragment.dismiss()
        }

        @JvmStatic
        fun onSetupClick(fragment: WebinarCommentBottomSheetFragment, view: View) {
            if (fragment.isRepliesMode) fragment.switchToCommentsMode() else fragment.dismiss()
        }

        @JvmStatic
        fun scrollRecyclerToTop(recyclerView: RecyclerView) {
            recyclerView.scrollToPosition(0)
        }

        @JvmStatic
        fun restoreRepliesScrollState(restore: Boolean, state: Parcelable?, recyclerView: RecyclerView) {
            if (restore && state != null) recyclerView.layoutManager?.onRestoreInstanceState(state)
        }

        @JvmStatic
        fun onCommentMenuItemClick(fragment: WebinarCommentBottomSheetFragment, comment: WebinarCommentUiModel, item: MenuItem): Boolean {
            fragment.performDeleteComment(comment.id)
            return true
        }

        @JvmStatic
        fun onMessageMenuItemClick(fragment: WebinarCommentBottomSheetFragment, replyId: String, item: MenuItem): Boolean {
            fragment.performDeleteReplyInDedicatedScreen(replyId)
            return true
        }
    }
}
