package com.qualetro.mychat.ui.story.ui

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.GlobalSetting
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.databinding.FragmentStoryBinding
import com.qualetro.mychat.ui.story.data.models.CtaStoryDetail
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.data.models.ViewedReq
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.mychat.ui.story.ui.actions.DCStoryFragActions
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail
import com.qualetro.mychat.ui.story.ui.viewmodel.DCStoryFragmentVM
import com.qualetro.mychat.ui.story.ui.viewmodel.DeletePopupSharedViewModel
import com.qualetro.mychat.ui.story.utils.StoryContentType
import com.qualetro.mychat.ui.story.utils.StoryMediaType
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.service.DCLocale

class StoryFragment : Fragment() {

    private var popUpWindow: PopupWindow? = null
    private var detailPopUpWindow: PopupWindow? = null

    private var alertDialog: AlertDialog? = null

    private lateinit var deleteSharedViewModel: DeletePopupSharedViewModel

    private var _binding: FragmentStoryBinding? = null
    /**
     * Callers go through safe calls, so UI updates do nothing while _binding is null.
     */
    internal val binding get() = _binding

    private var tagUserPopUpWindow: PopupWindow? = null

    internal var additionalStoryCode: String? = null
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    internal var channelId: String? = null
    internal var data: StoryListDetail? = null
    internal var isSheetOpened = false
    internal var storyPosition = 0
    internal var userCode: String? = null
    private lateinit var viewModel: DCStoryFragmentVM
    private var additionalViewerList: Boolean? = false
    internal var userType: String = ""

    private fun buttonRedirection(cta: CtaStoryDetail) {
        // An unrecognised CTA type does nothing.
        when (cta.type) {
            "TEMPLATE" -> {
                val model = StoryInAppUseModel()
                model.templateCode = cta.id
                analyticTemplateClick()
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_story_listing_fragment",
                    model,
                    source = "STORY_PLAY"
                )
            }

            "DEEPLINK" -> {
                // An empty deeplink URL shows a message instead of opening the splash screen.
                if (cta.url.isNotEmpty()) {
                    DCSplashActivity.openSplashActivity(ApplicationLifecycleManager.mActivity, cta.url)
                } else {
                    Toast.makeText(context, DCLocale.instance.k997, Toast.LENGTH_SHORT).show()
                }
            }

            "LINK" -> {
                DCNavigateTo.targetScreen(
                    ApplicationLifecycleManager.mActivity,
                    "link", null, cta.url, source = "STORY_PLAY"
                )
            }

            "REPOST" -> {
                analyticRepostClick()
                val model = StoryInAppUseModel()
                // getOrNull gives a null story for an out-of-range storyPosition. The model fields
                // then stay null, and no media branch runs.
                val modifiedUniqueId = data?.list?.getOrNull(storyPosition)
                model.productId = getProductDetail()?.entityCode
                model.productType = getProductDetail()?.entityType
                model.storyType = modifiedUniqueId?.storyContentType?.value
                model.cta = modifiedUniqueId?.cta
                model.templateCode = modifiedUniqueId?.templateCode

                // PHARMA and PHARMAREPOST stories fill different code fields. Other content types
                // set neither.
                if (modifiedUniqueId?.storyContentType == StoryContentType.PHARMA) {
                    model.storyCode = modifiedUniqueId.storyCode
                } else if (modifiedUniqueId?.storyContentType == StoryContentType.PHARMAREPOST) {
                    model.pharmaRepostStoryCode = modifiedUniqueId.pharmaRepostStoryCode
                }

                when (modifiedUniqueId?.mediaType) {
                    StoryMediaType.Video -> {
                        model.mediaUrl = modifiedUniqueId.fileUrl.toString()
                        model.fileCode = modifiedUniqueId.fileCode.toString()
                        model.mediaType = "VIDEO"
                        // Missing signed-URL values are sent as empty strings, not null.
                        model.cloudFrontPolicy = modifiedUniqueId.cloudFrontPolicy ?: ""
                        model.cloudFrontKeyPairId = modifiedUniqueId.cloudFrontKeyPairId ?: ""
                        model.cloudFrontSignature = modifiedUniqueId.cloudFrontSignature ?: ""
                        model.thumbNail = modifiedUniqueId.thumbNail ?: ""
                    }
                    StoryMediaType.Image -> {
                        model.mediaUrl = modifiedUniqueId.fileUrl.toString()
                        model.fileCode = modifiedUniqueId.fileCode.toString()
                        model.mediaType = "IMAGE"
                        setImageGifdata(model)
                    }
                    StoryMediaType.Gif -> {
                        model.mediaUrl = modifiedUniqueId.fileUrl.toString()
                        model.fileCode = modifiedUniqueId.fileCode.toString()
                        model.mediaType = "GIF"
                        setImageGifdata(model)
                    }
                    else -> Unit
                }

                if (StoryUtils.checkUserIsReadOnly()) {
                    StoryUtils.nonVerifiedUser()
                } else {
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_story_create_fragment", model, source = "STORY_PLAY")
                }
                // The activity is finished in both branches, including for read-only users.
                ApplicationLifecycleManager.mActivity.finish()
            }

            "VERSION_UPDATE" -> GlobalSetting.openPlayStore()
        }
    }

    /**
     * Advances the progress bar and marks each story viewed, except the last one, then lands on
     * the last index. For a list of 3, stories 0 and 1 are marked and storyPosition becomes 2. An
     * empty list leaves storyPosition unchanged.
     */
    internal fun calcAndJumpToLastStory(storyListDetail: StoryListDetail, isToShowLastStory: Boolean) {
        val lastPosition = storyListDetail.list.size - 1
        for (position in storyListDetail.list.indices) {
            if (lastPosition == position) {
                storyPosition = position
                break
            }

            binding?.storiesProgressView?.handleClick(position, DCStoryFragActions.NextClick)
            viewModel.markAsViewed(ViewedReq(codes = listOf(storyListDetail.list[position].storyCode)))
        }
    }


    /**
     * Starts from the first story when the last one is already viewed. Otherwise it advances past
     * the leading run of viewed stories and stops on the first unviewed one. An empty list throws
     * here, because the last index is -1.
     */
    internal fun calcAndJumpToStoryPosition(storyListDetail: StoryListDetail) {

        val lastStory = storyListDetail.list[storyListDetail.list.size - 1]

        // For PHARMA users, the local viewed state is keyed by channelId instead of userCode.
        var mUserCode = if (userType == "PHARMA") channelId else userCode

        if (lastStory.isViewed || StoryViewedStateManager.isViewedSingleStory(mUserCode.toString(), lastStory.storyCode)) {
            storyPosition = 0
        } else {
            for (index in storyListDetail.list.indices) {
                val item = storyListDetail.list[index]
                if (item.isViewed || StoryViewedStateManager.isViewedSingleStory(mUserCode.toString(), item.storyCode)) {
                    binding?.storiesProgressView?.handleClick(storyPosition, DCStoryFragActions.NextClick)
                    // Caps storyPosition at the last index. A list whose stories are all viewed
                    // before the last still stops on a valid position.
                    if (storyPosition + 1 < storyListDetail.list.size) {
                        storyPosition += 1
                    }
                    continue
                }
                break
            }
        }
    }


    /**
     * The any() check comes first so that an unmatched code does not step through the whole list
     * and mark every story as viewed. With a match, each story before it is advanced and marked
     * viewed. With no match, playback starts at 0.
     */
    internal fun calcAndJumpToStoryPositionViaCode(storyListDetail: StoryListDetail) {
        if (storyListDetail.list.any { it.storyCode == additionalStoryCode }) {
            loop@ for (index in storyListDetail.list.indices) {
                if (additionalStoryCode == storyListDetail.list[index].storyCode) {
                    storyPosition = index
                    break@loop
                } else {
                    binding?.storiesProgressView?.handleClick(index, DCStoryFragActions.NextClick)
                    viewModel.markAsViewed(ViewedReq(codes = listOf(storyListDetail.list[index].storyCode)))
                }
            }
        } else {
            storyPosition = 0
        }
        // Expands the reactions sheet when the viewer list was requested
        Handler(Looper.getMainLooper()).postDelayed({
            // This runs whether or not the code matched, but only when the viewer list was
            // requested. For "ME", the collapsed group is hidden before the sheet expands.
            if (additionalViewerList == true) {
                if (userType == "ME") {
                    binding?.reactionSheetLayout?.collapsedGroup?.hide()
                }
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                isSheetOpened = true
            }
        }, 500)
    }

    /**
     * Each field may be null, so any of these that was never shown is skipped.
     */
    internal fun dismissAllDialogs() {
        popUpWindow?.dismiss()
        tagUserPopUpWindow?.dismiss()
        detailPopUpWindow?.dismiss()
        alertDialog?.dismiss()
    }

    private fun dismissPopup(shouldShow: Boolean) {
        deleteSharedViewModel.hidePopup = shouldShow
    }

    /**
     * Returns true when any CTA has ctaType "PRIMARY", ignoring case. An empty list gives false.
     */
    private fun getDeeplinkInfo(cta: List<CtaStoryDetail>): Boolean {
        for (value: CtaStoryDetail in cta) {
            if (value.ctaType.equals("PRIMARY", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a new downloader on every call.
     */
    internal fun getDownloader(mediaItem: MediaItem, cacheDataSource: CacheDataSource.Factory): ProgressiveDownloader =
        ProgressiveDownloader(mediaItem, cacheDataSource)

}
