package com.qualetro.feature.composite.webinar.screens.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dc.framework.DQLiveCommentService
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.databinding.FragmentWebinarLiveCommentBottomSheetBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.adapters.WebinarLiveCommentItemDelegateAdapter
import com.qualetro.feature.composite.webinar.extensions.setupLiveCommentView
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.WebinarLiveCommentBottomSheetUiState
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.WebinarLiveCommentBottomSheetViewModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.obfuscated.ClickDispatcher
import com.qualetro.obfuscated.WebinarLiveCommentRunnable
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The live comments of a live webinar in a bottom sheet. It shares the detail screen's socket
 * service: the list follows the service's comments, a posted comment goes out over the socket,
 * and scrolling to the end asks the service for the next page.
 */
@AndroidEntryPoint
class WebinarLiveCommentBottomSheetFragment :
    Hilt_WebinarLiveCommentBottomSheetFragment<FragmentWebinarLiveCommentBottomSheetBinding>(
        { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
            FragmentWebinarLiveCommentBottomSheetBinding.inflate(inflater, parent, attach)
        }
    ) {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var liveCommentItemDelegateAdapter: Lazy<WebinarLiveCommentItemDelegateAdapter>

    @Inject
    lateinit var localizationManager: LocalizationManager

    @Inject
    lateinit var grInteractor: Lazy<GRInteractor>

    interface OnDismissCallback {
        fun onDismiss()
    }

    internal val viewModel: WebinarLiveCommentBottomSheetViewModel by viewModels()

    /** The detail screen's socket service; the sheet reads and posts through it. */
    var sharedLiveCommentService: DQLiveCommentService? = null

    private var onDismissCallback: OnDismissCallback? = null

    private val compositeAdapter: CompositeAdapter by lazy {
        CompositeAdapter.Builder().add(liveCommentItemDelegateAdapter.get()).build()
    }

    fun setOnDismissCallback(callback: OnDismissCallback?) {
        onDismissCallback = callback
    }

    private fun webinarId(): String = arguments?.getString("parentEntityId").orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.tvTitle.text = arguments?.getString("parentEntityName").orEmpty()
        binding.rvComments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvComments.adapter = compositeAdapter
        binding.rvComments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val state = viewModel.uiState.value
                if (dy > 0 && lm.findLastVisibleItemPosition() >= lm.itemCount - 2 && state.hasMoreData && !state.isLoadingMore) {
                    viewModel.loadMoreComments()
                }
            }
        })
        binding.ivClose.setOnClickListener(ClickDispatcher(this, 17))
        binding.ivBack.visibility = View.GONE
        binding.smartCommentView.setupLiveCommentView(
            productType = arguments?.getInt("productType") ?: 0,
            productId = arguments?.getInt("webinarLegacyId") ?: 0,
            userAvatarUrl = sharedPrefManager.userProfileImage,
            isUserVerified = sharedPrefManager.isVerifiedUser(),
            imageLoader = imageLoader,
            hintText = localizationManager.getLocaleString(com.qualetro.data.core.util.WebinarLocalEnums.ADD_COMMENT),
            onSendClick = { apiText, _ -> if (apiText.isNotBlank()) viewModel.postComment(apiText, webinarId()) },
        )
        viewModel.uiState.onEach { handleUiState(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.scrollToTopEvent.onEach { binding.rvComments.scrollToPosition(0) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        sharedLiveCommentService?.let { viewModel.setSharedLiveCommentService(it) }
        viewModel.ensureCommentsLoaded(
            arguments?.getInt("productType") ?: 0,
            arguments?.getInt("webinarLegacyId") ?: 0
        )
        binding.rvComments.post(WebinarLiveCommentRunnable(this, 0))
        binding.smartCommentView.post(WebinarLiveCommentRunnable(this, 1))
    }

    private fun handleUiState(state: WebinarLiveCommentBottomSheetUiState) {
        val binding = binding ?: return
        binding.pbLoading.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.emptyState.visibility = if (!state.isLoading && state.comments.isEmpty()) View.VISIBLE else View.GONE
        compositeAdapter.submitList(state.comments)
    }

    override fun onDismiss(dialog: DialogInterface) {
        binding?.smartCommentView?.let { viewModel.saveUnsentCommentText(webinarId(), it.getCommentText()) }
        onDismissCallback?.onDismiss()
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "WebinarLiveCommentBottomSheetFragment"

        fun newInstance(
            parentEntityId: String,
            parentEntityName: String?,
            webinarStatus: WebinarStatus? = null,
            sourceName: String?,
            productType: Int,
            webinarLegacyId: Int,
            analyticsUIInfo: AnalyticsUIInfo?,
        ): WebinarLiveCommentBottomSheetFragment = WebinarLiveCommentBottomSheetFragment().apply {
            arguments = bundleOf(
                "parentEntityId" to parentEntityId,
                "parentEntityName" to parentEntityName,
                "webinarStatus" to webinarStatus?.name,
                "sourceName" to sourceName,
                "productType" to productType,
                "webinarLegacyId" to webinarLegacyId,
                "analyticsUIInfo" to analyticsUIInfo,
            )
        }

        @JvmStatic
        fun onCloseClicked(fragment: WebinarLiveCommentBottomSheetFragment, view: View) {
            fragment.dismiss()
        }

        /** Reads the service's comments again and scrolls the list to the newest one. */
        @JvmStatic
        fun postForceSyncWithService(fragment: WebinarLiveCommentBottomSheetFragment) {
            fragment.viewModel.forceSyncWithService()
            fragment.binding?.rvComments?.scrollToPosition(0)
        }

        /** Puts back the draft that was left unsent when the sheet was last closed. */
        @JvmStatic
        fun postRestoreUnsentCommentText(fragment: WebinarLiveCommentBottomSheetFragment) {
            val text = fragment.viewModel.getUnsentCommentText(fragment.webinarId())
            if (text.isNotEmpty()) fragment.binding?.smartCommentView?.setCommentText(text)
        }
    }
}
