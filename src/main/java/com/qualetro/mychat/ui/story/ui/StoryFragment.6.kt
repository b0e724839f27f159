package com.qualetro.mychat.ui.story.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FragmentStoryBinding
import com.qualetro.mychat.keeper.domain.KeeperMediaUrlsManager
import com.qualetro.mychat.ui.story.data.models.TagUser
import com.qualetro.mychat.ui.story.data.models.ViewedReq
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.mychat.ui.story.ui.actions.StoryViewsVisibilityState
import com.qualetro.mychat.ui.story.ui.adapter.StoryReactionSheetAdapter
import com.qualetro.mychat.ui.story.ui.models.StoryDetail
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail
import com.qualetro.mychat.ui.story.ui.viewmodel.DCStoryFragmentVM
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryReactionSheetVM
import com.qualetro.mychat.ui.story.ui.views.StoryProgressView
import com.qualetro.mychat.ui.story.utils.StoryContentType
import com.qualetro.mychat.ui.story.utils.StoryMediaType
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.service.DCLocale
import java.util.Calendar
import java.util.HashMap

class StoryFragment : Fragment() {

    private var _binding: FragmentStoryBinding? = null

    var data: StoryListDetail? = null
    var userCode: String? = null
    var channelId: String? = null
    var currentStoryCode: String? = null

    var storyPosition = 0

    // Prepared media sources, keyed by story code.
    private val mediaSources: HashMap<String, MediaSource?> = hashMapOf()

    var reactionAdapter: StoryReactionSheetAdapter? = null

    private lateinit var viewModel: DCStoryFragmentVM
    lateinit var reactionViewModel: StoryReactionSheetVM

    var userType = ""

    private var lastNoStoryPosition: Int = -1

    private var detailPopUpWindow: PopupWindow? = null

    private var videoStubView: View? = null

    // Whether the current story has finished loading.
    private var isStoryLoaded = false

    private var exoPlayer: ExoPlayer? = null

    private var startTimeForAnalytics: Long = 0

    private lateinit var storyFinishCallback: StoryProgressView.ProgressFinishCallback

    /**
     * Pauses the story while the tooltip is shown; playback resumes only through the dismiss
     * listener.
     */
    private fun showDetailPopup(rawX: Float, rawY: Float) {
        pauseStory()
        detailPopUpWindow = PopupWindow(ApplicationLifecycleManager.mActivity)
        val inflater = LayoutInflater.from(ApplicationLifecycleManager.mActivity)
        val popupView = inflater.inflate(R.layout.story_tooltip_popup, null)

        val tv_title = popupView.findViewById<TextView>(R.id.tvTitle)
        tv_title.text = DCLocale.getInstance().k1917

        detailPopUpWindow?.contentView = popupView
        detailPopUpWindow?.width = LayoutParams.WRAP_CONTENT
        detailPopUpWindow?.height = LayoutParams.WRAP_CONTENT
        detailPopUpWindow?.isTouchable = true
        detailPopUpWindow?.isFocusable = true
        detailPopUpWindow?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // Every way the popup closes, including a tap outside it, resumes the story paused at the
        // top of this method.
        detailPopUpWindow?.setOnDismissListener {
            playStory()
        }

        // rawX and rawY are screen coordinates, so the popup is placed with NO_GRAVITY against the
        // decor view.
        detailPopUpWindow?.showAtLocation(
            activity?.window?.decorView,
            Gravity.NO_GRAVITY,
            rawX.toInt(),
            rawY.toInt()
        )

        val main_layout = popupView.findViewById<ConstraintLayout>(R.id.main_layout)
        main_layout.setOnClickListener {
            // Open the story's deeplink, if it has one
            val storyDeeplink = data?.list?.get(storyPosition)?.deeplink
            // A null or empty deeplink shows the k997 message instead of navigating.
            if (storyDeeplink != null && storyDeeplink.isNotEmpty()) {
                DCSplashActivity.openSplashActivity(ApplicationLifecycleManager.mActivity, storyDeeplink)
            } else {
                Toast.makeText(context, DCLocale.getInstance().k997, Toast.LENGTH_SHORT)
                    .show()

            }
        }
    }

    private fun showHideCTAButton(storyDetail: StoryDetail) {
        binding?.let {
            // While the story is marked unavailable, CTA buttons are left as storyUnavailable set
            // them.
            if (!isStoryUnavailable) {

                // Both buttons are hidden first so buttons from the previous story do not stay
                // visible; unknown ctaType values add no button.
                it.btnStoryPrimary.hide()
                it.btnStorySecondary.hide()
                for (item in storyDetail.cta) {
                    it.buttonSpace.show()
                    if (item.ctaType.equals("PRIMARY", ignoreCase = true)) {
                        it.btnStoryPrimary.show()
                        it.btnStoryPrimary.text = item.text
                    } else if (item.ctaType.equals("SECONDARY", ignoreCase = true)) {
                        it.btnStorySecondary.text = item.text
                        it.btnStorySecondary.show()
                    }
                }


                // With exactly one CTA entry there is nothing to separate, so the spacer is
                // hidden.
                if (storyDetail.cta.size == 1) {
                    it.buttonSpace.hide()
                }
            }
        }
    }

    // Text spannable with background color.
    private fun spannableTextMessage(message: String) {
        if (message.isNotEmpty()) {
            var myColorString = message.trim().toString()
            if (myColorString.isNotEmpty()) {
                // Pads with one space each side so the background extends past the text, e.g. "Hi"
                // becomes " Hi ".
                myColorString = " $message "
            }


            val spanText = SpannableString(myColorString)

            // #60000000 is ARGB: black at alpha 0x60, about 38% opacity.
            spanText.setSpan(
                BackgroundColorSpan(Color.parseColor("#60000000")),
                0,
                myColorString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The view may already be destroyed when this runs.
            if (_binding == null) {
                return
            } else {
                _binding?.tvStoryText?.text = spanText
            }
        }
    }

    private fun startPlayer(storyId: String) {
        // playWhenReady is set before prepare so playback starts as soon as buffering allows.
        exoPlayer?.playWhenReady = true
        val mediaSource = mediaSources.getOrDefault(storyId, null)
        // With no prepared source for this code, prepare runs on whatever item the player already
        // holds.
        if (mediaSource != null) {
            exoPlayer?.setMediaSource(mediaSource)
        }
        exoPlayer?.prepare()
    }

    fun startStory(isFromOnResume: Boolean) {
        startTimeForAnalytics = Calendar.getInstance().timeInMillis

        // Per-story flags are reset before anything else, even if storyPosition has no story.
        isStoryUnavailable = false
        isStoryLoaded = false
        binding?.let { it.tvErrorMsg?.hide() }

        // getOrNull makes an out-of-range position a no-op instead of a crash.
        val story = data?.list?.getOrNull(storyPosition)
        story?.let {

            analyticStoryOpen()
            reactionAdapter?.differ?.submitList(emptyList())
            // Reaction paging restarts at offset 1 for each story.
            reactionViewModel.offset.getAndSet(1) // reset paging offset
            currentStoryCode = it.storyCode
            val id = it.storyCode
            // PHARMA stories are tracked per channel, others per user; with no key the story is
            // neither stored locally as viewed nor reported.
            if (userType == "PHARMA") {
                if (channelId != null) {
                    StoryViewedStateManager.addToViewed(channelId!!, id)
                    viewModel.markAsViewed(ViewedReq(listOf(id)))
                }
            } else {
                if (userCode != null) {
                    StoryViewedStateManager.addToViewed(userCode!!, id)
                    viewModel.markAsViewed(ViewedReq(listOf(id)))
                }
            }


            val file = KeeperMediaUrlsManager.getUrlFromFileCode(it.fileUrl)
            if (it.mediaType is StoryMediaType.Video) {
                inflateExoPlayerIfNeeded()
                handleViewsVisibility(StoryViewsVisibilityState.OnStartStory)
                videoStubView?.findViewById<CardView>(R.id.storyDisplayVideo)?.show()

                exoPlayer?.addListener(object : Player.Listener {
                    override fun onIsLoadingChanged(isLoading: Boolean) {
                        super.onIsLoadingChanged(isLoading)
                        if (isLoading) {
                            binding?.storyDisplayVideoProgress?.show()
                        } else {
                            binding?.storyDisplayVideoProgress?.hide()
                        }
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        super.onIsPlayingChanged(isPlaying)
                        if (isPlaying) {
                            binding?.storyDisplayVideoProgress?.hide()
                            binding?.storiesProgressView?.handleResume(storyPosition)
                        } else {
                            binding?.storiesProgressView?.handlePause(storyPosition)
                        }
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        // isStoryLoaded limits the completion call to once per story, since
                        // STATE_READY recurs after rebuffering or seeking.
                        if (playbackState == Player.STATE_READY && !isStoryLoaded) {
                            onPlayerLoadingCompleted()
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                        // A playback error also ends the loading phase, once, so the story does
                        // not wait on a failed video.
                        if (!isStoryLoaded) onPlayerLoadingCompleted()
                    }
                })
                // When coming back from onResume the video restarts from the beginning rather than
                // just preparing the source.
                if (isFromOnResume) {
                    playFromStart()
                } else {
                    startPlayer(it.storyCode)
                }
            } else {
                handleViewsVisibility(StoryViewsVisibilityState.OnStartStory)
                videoStubView?.findViewById<CardView>(R.id.storyDisplayVideo)?.hide()
                // Template, pharma and repost stories load their image with the true flag; all
                // other types use false.
                if(it.storyContentType==StoryContentType.TEMPLATE || it.storyContentType==StoryContentType.PHARMA || it.storyContentType==StoryContentType.PHARMAREPOST){
                    loadImage(file,true)
                }
                else{
                    loadImage(file,false)

                }
            }
            // Users of type "ME" get no CTA handling.
            if (userType != "ME") {
                buttonHandling(it)
            }

            if (!it.tagUser.isNullOrEmpty()) {
                tagUsersView(it.tagUser as MutableList<TagUser>, it)
            }

            prepareReactionSheet(it.storyCode, it.views)
        }
    }

    private var isStoryUnavailable = false
    fun storyUnavailable() {

        // lastNoStoryPosition (-1 initially) makes the error view apply only once per position.
        if (lastNoStoryPosition != storyPosition) {
            isStoryUnavailable = true
            binding?.let {
                it.optionsStoryDetail.hide()
                it.storyDisplayVideoProgress.hide()
                it.tvErrorMsg.show()
                it.reactionSheetContainer.hide()
                videoStubView?.findViewById<CardView>(R.id.storyDisplayVideo)?.hide()
                it.storyDisplayImage.hide()
                it.storyImageTemplate.hide()
                it.tagUserParentView.hide()
                it.tvStoryText.hide()
                it.groupReact.hide()
                it.btnStorySecondary.hide()
                it.btnStoryPrimary.hide()
                it.tvErrorMsg.text = DCLocale.getInstance().k1916
                // The progress bar still starts for this position with storyFinishCallback, so the
                // timer runs even with no content.
                it.storiesProgressView.startProgress(storyPosition, null, storyFinishCallback)
            }
            lastNoStoryPosition = storyPosition
        }
    }


}
