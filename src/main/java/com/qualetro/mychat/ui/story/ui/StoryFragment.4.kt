package com.qualetro.mychat.ui.story.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FragmentStoryBinding
import com.qualetro.mychat.ui.story.data.models.CtaStoryDetail
import com.qualetro.mychat.ui.story.listeners.AutoNavigateListener
import com.qualetro.mychat.ui.story.ui.actions.DCStoryFragActions
import com.qualetro.mychat.ui.story.ui.actions.StoryViewsVisibilityState
import com.qualetro.mychat.ui.story.ui.models.StoryDetail
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail
import com.qualetro.mychat.ui.story.ui.viewmodel.DCStoryFragmentVM
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryReactionSheetVM
import com.qualetro.mychat.ui.story.ui.views.StoryProgressView
import com.qualetro.mychat.ui.story.utils.StoryContentType
import com.qualetro.mychat.ui.story.utils.StoryReactionType
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoryFragment : Fragment() {

    private lateinit var viewModel: DCStoryFragmentVM
    private lateinit var storyFinishCallback : StoryProgressView.ProgressFinishCallback
    var data: StoryListDetail? = null
    internal var currentStoryCode: String? = null
    internal var isSheetOpened = false
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    lateinit var reactionViewModel: StoryReactionSheetVM
    private var animationStubView: View? = null
    internal var storyPosition = 0
    private var isStoryLoaded = false
    private var popUpWindow: PopupWindow? = null
    private var startY = 0f
    private var exoPlayer: ExoPlayer? = null
    var autoNavListener: AutoNavigateListener? = null
    private var lastNoStoryPosition = -1

    private fun analyticStoryPlayVisit() {
        // The play visit is sent only once an event id has been set.
        if(AnalyticsHelper.analyticsEventIdStoryPlay.isEmpty().not()) sendAnalyticsStoryPlayVisit()
    }

    private fun analyticStoryReactClick(actionOn: String) {
        val code = data?.list?.get(storyPosition)?.storyCode
        AnalyticsHelper.sendAnalyticsStoryReact(AnalyticsHelper.analyticsEventIdStoryPlay, code, actionOn)
    }

    private fun onTextStoryLoadingCompleted() {
        analyticStoryPlayEntry()
        isStoryLoaded = true
        // A loaded text story resets lastNoStoryPosition to -1 and starts the progress with a null
        // duration.
        lastNoStoryPosition = -1
        getBinding()?.storyDisplayVideoProgress?.hide()
        getBinding()?.storiesProgressView?.startProgress(storyPosition, null, storyFinishCallback)
    }

    // Touch handling on the story: hold pauses, swipe down closes, release resumes
    @SuppressLint("ClickableViewAccessibility")
    private fun onStoryTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stored so that ACTION_MOVE can measure how far the finger has moved down.
                startY = event.y
                pauseStory()
                handleViewsVisibility(StoryViewsVisibilityState.OnLongClick)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Closes once the finger has moved more than 200 px down from the ACTION_DOWN
                // point. This is ignored while the reaction sheet is open, so dragging the sheet
                // does not close the story.
                if (event.y - startY > 200f && !isSheetOpened) {
                    (activity as? StoryActivity)?.closeActivityWithAnimation()
                    (activity as? StoryDetailActivity)?.closeActivityWithAnimation(data?.userCode.toString())
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                handleViewsVisibility(StoryViewsVisibilityState.OnActionUp)

                // Playback stays paused while the reaction sheet is open. It resumes only after
                // the sheet closes.
                if (!isSheetOpened) {
                    playStory()
                }

                val currentStory: StoryDetail? = data?.list?.get(storyPosition)
                // The detail popup opens for every non-STORY item, and for STORY items only when
                // getDeeplinkInfo finds a matching CTA.
                if (currentStory?.storyContentType != StoryContentType.STORY || getDeeplinkInfo(currentStory?.cta)) {
                    showDetailPopup(event.rawX, event.rawY)
                }

                // Calling performClick keeps accessibility click events working while this
                // listener consumes the touch.
                view.performClick()
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                handleViewsVisibility(StoryViewsVisibilityState.OnActionCancel)
                if (!isSheetOpened) {
                    playStory()
                }
                return true
            }
        }

        // Other actions are not consumed.
        return false
    }

    /**
     * Returns true on the first CTA whose ctaType matches, ignoring case. A null or empty list
     * gives false.
     */
    private fun getDeeplinkInfo(cta: List<CtaStoryDetail>?): Boolean {
        if (cta != null && cta.isNotEmpty()) {
            for (i in cta.indices) {
                val ctaDetail = cta[i]
                if (ctaDetail.ctaType.equals("Deepling", ignoreCase = true)) {
                    return true
                }
            }
        }

        return false
    }

    private fun handleViewsVisibility(visibilityState: StoryViewsVisibilityState) {
        when (visibilityState) {
            StoryViewsVisibilityState.OnLongClick -> {
                getBinding()?.ivProfile?.hide()
                getBinding()?.storyUserName?.hide()
                getBinding()?.storyUserTime?.hide()
                getBinding()?.storyCloseButton?.hide()
                getBinding()?.root?.apply {
                    // A plain black background while the story is held, with the overlays hidden.
                    setBackgroundColor(android.graphics.Color.BLACK)
                }
                getBinding()?.storiesProgressView?.hide()
                getBinding()?.bottomLayout?.hide()
                getBinding()?.viewCountLayout?.hide()
            }
            StoryViewsVisibilityState.OnActionUp, StoryViewsVisibilityState.OnActionCancel -> {
                getBinding()?.ivProfile?.show()
                getBinding()?.storyUserName?.show()
                getBinding()?.storyUserTime?.show()
                getBinding()?.storyCloseButton?.show()

                getBinding()?.root?.apply {
                    // Restores the dimmed background when the hold ends.
                    setBackgroundColor(ResourcesCompat.getColor(resources, R.color.color_black_dim, activity?.theme))
                }

                getBinding()?.storiesProgressView?.show()

                getBinding()?.bottomLayout?.show()

                getBinding()?.viewCountLayout?.show()

            }
        }
    }

    private fun showDetailPopup(rawX: Float, rawY: Float) {
        (activity as? StoryActivity?)?.showStoryPopUp(rawX, rawY)
        (activity as? StoryDetailActivity?)?.showStoryPopUp(rawX, rawY)
    }

    override fun onResume() {
        super.onResume()
        data?.let {
            it.list?.let { storyList ->
                if (storyList.isNotEmpty() && storyPosition < storyList.size && currentStoryCode != storyList[storyPosition]?.storyCode.orEmpty()) {
                    startStory(false)
                }
            }
        }
    }

    private fun showDeleteDialog() {
        AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
            .setTitle(DCLocale.getInstance().storyEntityData.deleteStory)
            .setMessage(DCLocale.getInstance().storyEntityData.deleteStoryDes)
            .setPositiveButton(DCLocale.getInstance().storyEntityData.confirmAction) { di, _ ->
                di.cancel()
                (viewModel as StoryViewModel?)?.deleteCallback?.let {
                    sendAnalyticsConfirmDeleteStory()
                    it.deleteStory(data?.userCode, data?.list?.get(storyPosition))
                }
            }
            .setNegativeButton(DCLocale.getInstance().storyEntityData.deleteCancel) { di, _ ->
                di.cancel()
            }
            .show()
    }
    private fun sendAnalyticsConfirmDeleteStory() {
        data?.let { storyListDetail ->
            storyListDetail.list?.let { storyDetailList ->
               if(storyDetailList.isNotEmpty()) {
                   val currentStory: StoryDetail? = data?.list?.get(storyPosition)
                   val builder = UtilityDispatcher.buildEventWithEntity(51, "CLICK", "STORY_PLAY")
                   val eventPurple = CallbackRouter.applyEventDetails(builder, currentStory?.storyCode ?: "", "CLICK", "DELETE_STORY_CONFIRM", "BUTTON")
                   val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(eventPurple)
                       .debug(AnalyticsDebug(StoryFragment::class.java.name)).build()
                   AnalyticsManagerPurple.logEvent(config, context)
               }
            }
        }
    }

    lateinit var mBinding: FragmentStoryBinding
    /**
     * Returns null once the fragment's view is gone, so every getBinding()?. call becomes a no-op
     * instead of touching views that no longer exist.
     */
    private fun getBinding() = if (view != null) mBinding else null

    private fun goToProfile() {
        (activity as? StoryActivity?)?.goToUserProfile(data)
        (activity as? StoryDetailActivity?)?.goToUserProfile(data)
    }

    private fun startStory(isFromOnResume: Boolean) {
        // Clearing the recorded code lets the check below pass even when the same story is shown
        // again, for example after stepping back to it.
        if(!isFromOnResume) currentStoryCode = null
        // While the activity reports a video playing, nothing is set up and the progress bar is
        // left as it is.
        if(((activity as? StoryActivity?)?.isVideoPlaying == true) || ((activity as? StoryDetailActivity?)?.isVideoPlaying == true)) return
        getBinding()?.storiesProgressView?.hide()
        getBinding()?.reactionSheetLayout?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it.storyBottomSheet)
        }
        // Starts only when the list is non-empty, storyPosition is in range and the story there
        // differs from currentStoryCode, so the story already recorded as started is not started
        // again.
        if (data?.list?.isNotEmpty() == true && storyPosition < data?.list?.size ?: 0 && currentStoryCode != data?.list?.get(storyPosition)?.storyCode.orEmpty()) {
            when (data?.list?.get(storyPosition)?.storyContentType) {
                StoryContentType.STORY -> {
                    // From onResume a text story is resumed where it stopped; otherwise it is
                    // started over.
                    if(isFromOnResume) {
                        playStory()
                    }else {
                        startTextStory()
                    }
                }
                StoryContentType.MEDIA -> {
                    // Both branches call startImageStory. When no CTA matches, storyDisplayImage
                    // is hidden first.
                    if (!getDeeplinkInfo(data?.list?.get(storyPosition)?.cta!!)) {
                        getBinding()?.storyDisplayImage?.hide()
                        startImageStory()
                    } else {
                        startImageStory()
                    }
                }
                StoryContentType.VIDEO -> {
                    getBinding()?.storyDisplayImage?.hide()
                    // A null mediaUrl is passed on as an empty string.
                    playVideo(data?.list?.get(storyPosition)?.mediaUrl ?: "")
                }
                null -> {
                }
            }

            // After 100 ms the progress bar is shown again and the story code is recorded. Until
            // then currentStoryCode stays null, so onResume may start the story again and the
            // reaction handlers send no reaction.
            Handler(Looper.getMainLooper()).postDelayed({
                getBinding()?.storiesProgressView?.show()
                data?.let { storyListDetail ->
                    storyListDetail.list?.let { storyDetailList ->
                        if (storyDetailList.isEmpty().not() && storyPosition < storyDetailList.size) {
                            currentStoryCode = storyDetailList[storyPosition]?.storyCode ?: ""
                        }
                    }
                }
            }, 100)
        }

    }

    internal fun pauseStory() {
        // Detaching the surface as well as stopping playWhenReady lets playStory reattach the
        // view's holder when playback resumes.
        exoPlayer?.videoComponent?.clearVideoSurface()
        exoPlayer?.playWhenReady = false
        getBinding()?.storiesProgressView?.pause(storyPosition)
    }

    internal fun playStory() {
        exoPlayer?.videoComponent?.setVideoSurfaceHolder(getBinding()?.pvStoryDisplayVideo?.holder)
        exoPlayer?.playWhenReady = true
        getBinding()?.storiesProgressView?.resume(storyPosition)
    }

    private fun onReactionSheetCloseClick(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    // Shows the options popup aligned to the options button, near the right screen edge
    private fun onDetailPopupClick(view: View) {
        getBinding()?.optionsStoryDetail?.let { optionsStoryDetail ->
            val location = IntArray(2)
            optionsStoryDetail.getLocationOnScreen(location)
            val optionsStoryDetailTopYPos = location[1]
            val density = resources.displayMetrics.density
            val screenWidth = resources.displayMetrics.widthPixels
            val leftMargin = (125 * density).toInt()
            val marginInPixels = (16 * density).toInt()
            // Example: at density 3 with a screen 1080 px wide, leftMargin is 375 and the margin
            // is 48, so the popup's left edge is at x = 657.
            val xOffset = screenWidth - leftMargin - marginInPixels
            // Paused before the popup shows, so the story does not advance behind it.
            pauseStory()
            popUpWindow?.showAtLocation(activity?.window?.decorView, Gravity.NO_GRAVITY, xOffset, optionsStoryDetailTopYPos)
        }
    }

    private fun onCloseClick(view: View) {
        onDestroy()
        (activity as? StoryActivity)?.closeActivityWithAnimation()
        (activity as? StoryDetailActivity)?.closeActivityWithAnimation(data?.userCode.toString())
    }

    private fun onProfileClick(view: View) {
        goToProfile()
    }

    private fun onProfileNameClick(view: View) {
        goToProfile()
    }

    private fun onProfileTimeClick(view: View) {
        goToProfile()
    }

    private fun onLikeReactionClick(view: View) {
        inflateAnimationView()
        // The reaction is sent only once currentStoryCode has been recorded. The animation and
        // analytics run either way.
        currentStoryCode?.let { viewModel.reactToStory(it, "LIKE") }
        setAnimationViews(StoryReactionType.Like)
        animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)?.playAnimation()
        analyticStoryReactClick("LIKE")
    }

    private fun onCelebrateReactionClick(view: View) {
        inflateAnimationView()
        currentStoryCode?.let { viewModel.reactToStory(it, "CELEBRATE") }
        setAnimationViews(StoryReactionType.Celebrate)
        animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)?.playAnimation()
        analyticStoryReactClick("CELEBRATE")
    }

    private fun onLoveReactionClick(view: View) {
        inflateAnimationView()
        currentStoryCode?.let { viewModel.reactToStory(it, "LOVE") }
        setAnimationViews(StoryReactionType.Heart)
        animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)?.playAnimation()
        analyticStoryReactClick("LOVE")
    }

    private fun onSupportReactionClick(view: View) {
        inflateAnimationView()
        currentStoryCode?.let { viewModel.reactToStory(it, "SUPPORT") }
        setAnimationViews(StoryReactionType.Support)
        animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)?.playAnimation()
        analyticStoryReactClick("SUPPORT")
    }

    private fun onThinkReactionClick(view: View) {
        inflateAnimationView()
        currentStoryCode?.let { viewModel.reactToStory(it, "THINK") }
        setAnimationViews(StoryReactionType.Think)
        animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)?.playAnimation()
        // The THINK reaction is reported to analytics under the label INSIGHTFUL.
        analyticStoryReactClick("INSIGHTFUL")
    }

    private fun onPrimaryButtonClick(view: View) {
        val cta = data?.list?.get(storyPosition)?.cta
        // Template-only CTAs are not tracked as a story CTA click
        if (cta != null && cta.any { it.type != "TEMPLATE" }) {
            analyticStoryCTAClick("STORY_CTA")
        }
        primaryButtonHandling()
    }

    private fun onSecondaryButtonClick(view: View) {
        analyticStoryCTAClick("REPOST_ON_STORY")
        secondaryButtonHandling()
    }

    private fun playFromStart() {
        exoPlayer?.seekTo(0L)
        exoPlayer?.playWhenReady = true
        // Progress restarts from zero using the player's current duration.
        getBinding()?.storiesProgressView?.reset(storyPosition, exoPlayer?.duration, storyFinishCallback)
    }

    private suspend fun preCacheVideo(mediaItem: MediaItem, cacheDataSource: CacheDataSource.Factory, uri: String) {
        withContext(Dispatchers.IO) {
            val dataSpec = DataSpec(Uri.parse(uri))
            // CacheWriter.cache() blocks until the range is written, which is why it runs on
            // Dispatchers.IO.
            CacheWriter(cacheDataSource.createDataSource(), dataSpec, null, null).cache()
        }
    }

    private fun prepareReactionSheet(storyCode: String, noOfViews: Int) {
        getBinding()?.reactionSheetLayout?.tvTitleStorySheet?.text = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k1912, noOfViews)
        reactionViewModel.getReactions(storyCode)
    }

    internal fun prevStoryClick(){
        pauseStory()
        // The progress view is updated for the old position before storyPosition changes.
        getBinding()?.storiesProgressView?.handleClick(storyPosition, DCStoryFragActions.PrevClick)
        data?.list?.let {
            // On the first story, control passes to autoNavListener to move to the previous page
            // instead of going below index 0. If the list is null, only the pause happens.
            if (storyPosition - 1 < 0) {
                autoNavListener?.backPageNavigate()
            } else {
                analyticStoryPlayVisit()
                storyPosition--
                getBinding()?.storiesProgressView?.setProgressToZero(storyPosition)
                startStory(false)
            }
        }
    }

    private fun primaryButtonHandling() {
        data?.list?.get(storyPosition)?.cta?.let { answerList ->
            if (answerList.isNotEmpty()) {
                // Every CTA of type PRIMARY triggers a redirection, so several matches mean
                // several redirections.
                for (i in answerList.indices) {
                    answerList[i].ctaType.let {
                        when {
                            it.equals("PRIMARY", ignoreCase = true) -> {
                                buttonRedirection(answerList[i])
                            }
                        }
                    }
                }
            }
        }
    }

    private fun secondaryButtonHandling() {
        data?.list?.get(storyPosition)?.cta?.let { answerList ->
            if (answerList.isNotEmpty()) {
                for (i in answerList.indices) {
                    answerList[i].ctaType.let {
                        when {
                            // Every CTA of type SECONDARY triggers a redirection, in list order.
                            it.equals("SECONDARY", ignoreCase = true) -> {
                                buttonRedirection(answerList[i])
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Runs only when the list is non-null. It passes the last shown position and the list
        // size.
        data?.list?.size?.let {
            viewModel.updateReadByCode(storyPosition, it)
        }
        super.onDestroy()
    }

}
