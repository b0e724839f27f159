package com.qualetro.mychat.ui.newpost.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.purple.network.model.request.FeedPostGroupOptionsRequestParam
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.domain.composite.redaction.usecase.RedactionUseCase
import com.qualetro.domain.composite.redaction.usecase.RefineCheckListUseCase
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.listener.OnPollListner
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.mappers.legacy.toDCFeedBModel
import com.qualetro.mychat.databinding.FragmentDqPostBinding
import com.qualetro.mychat.ui.newpost.DQPostActivity
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.newpost.adapters.DQFeedPollOptionAdapter
import com.qualetro.mychat.ui.newpost.adapters.DQRepostAdapter
import com.qualetro.mychat.ui.newpost.adapters.toPostingOptionUiModels
import com.qualetro.mychat.ui.newpost.model.DQMediaListItem
import com.qualetro.mychat.ui.newpost.util.DQPostMediaHandler
import com.qualetro.mychat.ui.newpost.viewmodel.DQPostFragmentVM
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.ToastD
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The new post composer (router key "intent_posting_feed_new", "intent_posting_feed_new_edit" for the edit of a post), shown by DQPostActivity: the text, media, audience and
 * anonymous options and drafts live in DQPostFragmentVM, which posts through DQFeedPostingService.
 */
@AndroidEntryPoint
class DQPostFragment : Hilt_DQPostFragment<FragmentDqPostBinding>(DQPostFragmentInflater) {
    companion object {
        const val TAG = "DQPostFragment"
    }

    @Inject
    lateinit var dqRepostAdapterFactory: DQRepostAdapter.Factory
    @Inject
    lateinit var redactionUseCase: RedactionUseCase
    @Inject
    lateinit var refineCheckListUseCase: RefineCheckListUseCase
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var localizationManager: LocalizationManager

    val viewModel: DQPostFragmentVM by viewModels()
    private var mediaHandler: DQPostMediaHandler? = null
    private val sourceScreenName
        get() = (arguments?.getSerializable("analytics_info") as? AnalyticsUIInfo)?.analyticsScreenName.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaHandler = DQPostMediaHandler(this, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An edit (the router's key for it) opens on the post the host was handed, its text in the box, and posts as its edit.
        val edited = (DQPostActivity.data as? GRFeedDataModel)?.takeIf { arguments?.getString("deepLinkData") == "intent_posting_feed_new_edit" }
        if (viewModel.data == null) viewModel.initData(edited?.toDCFeedBModel() ?: DCFeedBModel(), null)
        val binding = binding ?: return
        edited?.let { binding.dcEditText.setText(it.content) }
        binding.dcEditText.hint = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_POST_HINT_SHARE_CASES)
        binding.btnPost.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_POST_PRIMARY)
        binding.tvDraftTitle.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMPOSE_DRAFT_LABEL)
        binding.tvPostAnonymously.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_POST_ANONYMOUS_LABEL)
        binding.dcEditText.doAfterTextChanged { viewModel.typeContent(it ?: "") }
        binding.togglePostAnonymously.setOnCheckedChangeListener { _, checked -> viewModel.setAnonymousPostingEnabled(checked) }
        binding.llGallery.setOnClickListener { mediaHandler?.onGalleryClick() }
        binding.llDocument.setOnClickListener { mediaHandler?.onDocumentClick() }
        viewModel.mSelectedMediaList.observe(viewLifecycleOwner) { binding.clMedia.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
        // The audience: the group options' default, or the one picked in the post options sheet.
        viewModel.feedPostPublicLabel.observe(viewLifecycleOwner) { binding.tvPostPublic.text = it }
        viewModel.fetchFeedPostGroupOptions(FeedPostGroupOptionsRequestParam())
        childFragmentManager.setFragmentResultListener(DQPostingOptionBottomSheetFragment.REQUEST_KEY_POSTING_OPTION_RESULT, viewLifecycleOwner) { _, result ->
            viewModel.feedPostPublicKey.value = result.getString(DQPostingOptionBottomSheetFragment.BUNDLE_KEY_SELECTED_OPTION_KEY)
            viewModel.feedPostPublicLabel.value = result.getString(DQPostingOptionBottomSheetFragment.BUNDLE_KEY_SELECTED_OPTION_VALUE)
        }
        // The media grid's edit opens the media list sheet, where a picture is cropped and a video trimmed.
        binding.handleMultipleImages.tvEdit.setOnClickListener { openMediaList() }
        childFragmentManager.setFragmentResultListener(DQMediaListBottomSheetFragment.REQUEST_KEY_MEDIA_LIST_ACTION, viewLifecycleOwner) { _, result ->
            if (result.getString(DQMediaListBottomSheetFragment.BUNDLE_KEY_MEDIA_LIST_ACTION) == DQMediaListBottomSheetFragment.ACTION_DONE) {
                onMediaListDone(result.getSerializable(DQMediaListBottomSheetFragment.BUNDLE_KEY_UPDATED_MEDIA_LIST) as ArrayList<DQMediaListItem>)
            }
        }
        binding.tvPostPublic.setOnClickListener {
            DQPostingOptionBottomSheetFragment.newInstance(viewModel.feedPostGroupOptions.value.orEmpty().toPostingOptionUiModels(),
                viewModel.feedPostPublicKey.value.orEmpty(), "", sourceScreenName).show(childFragmentManager, "DQPostingOption")
        }
        binding.tvDraftTitle.setOnClickListener {
            DQDraftBottomSheetFragment.newInstance(sourceScreenName).apply {
                setDraftSelectedListener { draft ->
                    viewModel.initData(draft, null)
                    this@DQPostFragment.binding?.dcEditText?.setText(draft.content)
                }
            }.show(childFragmentManager, "DQDraft")
        }
        // A question: the poll button opens its answers (two to start, more added), which the post sends as a poll.
        binding.tvAddChoice.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_POST_ADD_POLL_CHOICE)
        binding.tvRemovePoll.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_POST_REMOVE_POLL)
        binding.llPollDetail.isVisible = viewModel.isPollVisible
        val answers = DQFeedPollOptionAdapter(requireContext(), ArrayList(), object : OnPollListner {
            override fun removeItem(pos: Int?) = viewModel.removeItem(pos!!)
            override fun updateItem(pos: Int?, value: String?) = viewModel.updateItem(pos, value)
            override fun specialityButtonState(value: Boolean) {}
        })
        binding.pollRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.pollRecyclerView.adapter = answers
        viewModel.mPollLiveData.observe(viewLifecycleOwner) { answers.updateList(it.orEmpty()) }
        binding.llPoll.setOnClickListener {
            viewModel.isPollVisible = true
            viewModel.reinitializePollList()
            binding.llPollDetail.isVisible = true
            binding.dcEditText.hint = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_POST_HINT_ASK_QUESTION)
        }
        binding.tvAddChoice.setOnClickListener { viewModel.addAnotherClick() }
        binding.tvRemovePoll.setOnClickListener {
            viewModel.removeAllPollItems()
            binding.llPollDetail.isVisible = false
            binding.dcEditText.hint = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_POST_HINT_SHARE_CASES)
        }
        binding.ivPostCross.setOnClickListener { close() }
        binding.btnPost.setOnClickListener {
            viewModel.enqueuePostWork(requireContext(), System.currentTimeMillis(), edited != null, { activity?.finish() },
                { ToastD.displayToast(activity, it.message) })
        }
    }

    /** The post's media in the media list sheet, each item named by its place among them. */
    private fun openMediaList() {
        val items = viewModel.mTempMediaList.filterIsInstance<DCMediaBModel>().mapIndexedTo(ArrayList()) { index, media ->
            DQMediaListItem(media.fileUrl.orEmpty(), media.preview_url.orEmpty(), media.fileType.orEmpty(), index.toString(),
                media.mediaCode.orEmpty(), media.thumbnailCode.orEmpty())
        }
        DQMediaListBottomSheetFragment.newInstance(items, 31, "0", sourceScreenName).show(childFragmentManager, "DQMediaList")
    }

    /** The media the sheet kept become the post's; a cropped picture or trimmed video is taken as a new file. */
    private fun onMediaListDone(items: List<DQMediaListItem>) {
        val media = viewModel.mTempMediaList.filterIsInstance<DCMediaBModel>()
        viewModel.replaceMediaListAndSyncDraft(items.mapIndexed { index, item ->
            media[item.mediaId.toInt()].apply {
                if (fileUrl == item.fileUrl) return@apply
                fileUrl = item.fileUrl
                isMediaFileUploaded = false
                isPreviewUploaded = false
                if (fileType == "image") {
                    preview_url = item.fileUrl
                    DCGlobalUtil.getWidthHeightOfImage(item.fileUrl).let { fileWidth = it.first; fileHeight = it.second }
                } else {
                    // A trimmed video's preview is taken from it again.
                    preview_url = ""
                    viewModel.generateVideoThumbnail(this, item.fileUrl, index)
                }
            }
        })
    }

    /** Written text is offered to keep as a draft before the composer closes. */
    private fun close() {
        if (viewModel.mContent.isNullOrBlank()) return dismiss()
        DQSavePostBottomSheetFragment.newInstance(sourceScreenName).apply {
            setActionListener(object : DQSavePostBottomSheetFragment.OnSavePostActionListener {
                override fun onSaveDraft() = viewModel.saveDraftWork(finishActivity = true)
                override fun onKeepEditing() {}
                override fun onDiscard() = this@DQPostFragment.dismiss()
            })
        }.show(childFragmentManager, "DQSavePost")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaHandler?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }
}
