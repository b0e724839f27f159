package com.qualetro.mychat.ui.story.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.story.data.models.Extra
import com.qualetro.mychat.ui.story.data.models.ViewedReq
import com.qualetro.mychat.ui.story.listeners.AutoNavigateListener
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.mychat.ui.story.ui.actions.DCStoryFragActions
import com.qualetro.mychat.ui.story.ui.actions.StoryViewsVisibilityState
import com.qualetro.mychat.ui.story.ui.models.StoryDetail
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail
import com.qualetro.mychat.ui.story.ui.viewmodel.DCStoryFragmentVM
import com.qualetro.mychat.ui.story.ui.views.StoryProgressView
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.invisible
import com.qualetro.mychat.ui.story.utils.show

class StoryFragment() : Fragment(){
    var userType:String=""
    private var exoPlayer: ExoPlayer? = null
    private var videoStubView : View? = null
    private var animationStubView : View? = null
    var storyPosition=0
    private var lastNoStoryPosition = -1
    private var isStoryLoaded = false
    private var isStoryUnavailable = false
    private lateinit var storyFinishCallback: StoryProgressView.ProgressFinishCallback
    var isSheetOpened=false
    var channelId: String? = null
    var userCode: String? = null
    var data: StoryListDetail? = null
    private var autoNavListener: AutoNavigateListener? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    private lateinit var viewModel: DCStoryFragmentVM

    private fun getProductDetail(): Extra? {
        // Only a null data or list yields null. storyPosition must be a valid index, because get
        // does not tolerate an out-of-range position.
        return data?.list?.get(storyPosition)?.extra
    }

    private fun goToProfile() {
        // PHARMA opens the channel by channelId, while USER and ME open the profile by customId.
        // Any other userType does nothing.
        when (userType){
            "PHARMA"->{
                DCNavigateTo.targetScreen(context =  ApplicationLifecycleManager.mActivity, type =  "channel", id = data?.channelId,source = "STORY_PLAY")
            }

            "USER","ME"->{
                DCNavigateTo.screen(context =  ApplicationLifecycleManager.mActivity, type =  "profile", model = data?.customId,source = "STORY_PLAY")
            }
        }

    }
    private fun handleOnResumeState() {
            dismissAllDialogs()
            dismissPopup(false)
            binding?.tvErrorMsg?.hide()
            // -1 means no position is currently recorded as having no story.
            lastNoStoryPosition = -1
            if (isStoryUnavailable) {
                storyUnavailable()
            } else {
                startStory(true)
            }
            // An open sheet is collapsed on resume rather than left expanded.
            if (isSheetOpened) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
    }
    /******
     * Shows the reaction sheet and anchors the video view's bottom
     * to the parent, as used for the user type ME
     */
    private fun handleUIForMe(){
        binding?.let {
            it.reactionSheetContainer.show()
            videoStubView?.let { vStub ->
                val set = ConstraintSet()
                // Cloning the current root keeps every other constraint. Clearing BOTTOM first
                // replaces whichever bottom anchor an earlier user-type layout attached.
                set.clone(it.root)
                set.clear(vStub.id, ConstraintSet.BOTTOM)
                set.connect(
                    vStub.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                // ConstraintSet margins are in pixels, so this 172 gap is not scaled by screen
                // density. The same applies to the 44 used for the other user types.
                set.setMargin(vStub.id, ConstraintSet.BOTTOM, 172)
                set.applyTo(it.root)
            }
        }
    }

    private fun handleUIForPharma(){
        binding?.let {

            videoStubView?.let { vStub ->
                val set = ConstraintSet()
                set.clone(it.root)
                set.clear(vStub.id, ConstraintSet.BOTTOM)
                set.connect(
                    vStub.id,
                    ConstraintSet.BOTTOM,
                    it.actionBtn.id,
                    ConstraintSet.TOP
                )
                set.setMargin(vStub.id, ConstraintSet.BOTTOM, 44)
                set.applyTo(it.root)
            }
        }
    }

    private fun handleUIForUser(){
        binding?.let {

            videoStubView?.let { vStub ->
                val set = ConstraintSet()
                set.clone(it.root)
                set.clear(vStub.id, ConstraintSet.BOTTOM)
                set.connect(
                    vStub.id,
                    ConstraintSet.BOTTOM,
                    it.btnReactLike.id,
                    ConstraintSet.TOP
                )
                set.setMargin(vStub.id, ConstraintSet.BOTTOM, 44)
                set.applyTo(it.root)
            }
        }
    }

    fun handleViewsVisibility(visibilityState: StoryViewsVisibilityState): Unit {
        when(visibilityState){

            /*******
             * EVENT: On Fragment Creation
             *
             * STATE: Renders Space Based on User Type
             *
             *
             **/
            is StoryViewsVisibilityState.OnFragmentCreation-> {
               // A userType outside these three leaves the video constraints as they are.
               when(userType){
                   "USER"->{
                       handleUIForUser()
                   }
                   "ME"->{
                       handleUIForMe()
                   }
                   "PHARMA"->{
                       handleUIForPharma()
                   }

               }
            }
            /*******
             * EVENT: On Start Story
             *
             *
             * STATE: Render User specific Visibility Settings, then apply the story start UI
             *
             *
             **/
           is StoryViewsVisibilityState.OnStartStory-> {
                when(userType){
                    "USER"->{
                        handleUIForUser()
                    }
                    "ME"->{
                        handleUIForMe()
                    }
                    "PHARMA"->{
                        handleUIForPharma()
                    }

                }
                uiHandlingOnStoryStart()
            }
            /*******
             * EVENT: On Long Click
             *
             *
             * STATE: Hide story buttons, reactions, overlay group, timer and options
             *
             *
             **/
            is StoryViewsVisibilityState.OnLongClick ->{
                binding?.run{
                    // INVISIBLE keeps each view's layout space, so hiding during a long press does
                    // not shift the other views.
                    if(btnStoryPrimary.isVisible)
                        btnStoryPrimary.invisible()

                    if(btnStorySecondary.isVisible)
                        btnStorySecondary.invisible()

                    if(groupReact.isVisible)
                        groupReact.invisible()

                    group.invisible()
                    circleTime.invisible()
                    optionsStoryDetail.visibility = View.INVISIBLE
                }

            }
            /*******
             * EVENT: On ActionUp || On ActionCancel
             *
             *
             * STATE: Show overlay group
             *         Show timer [only when story is available and user type != PHARMA]
             *         Show Settings Menu [only when user type = ME]
             *         Show story buttons [only when user type != ME and story is loaded]
             *
             **/
            is StoryViewsVisibilityState.OnActionUp, StoryViewsVisibilityState.OnActionCancel -> {
                binding?.run{
                    group.show()
                    // The timer returns only for an available story and never for PHARMA.
                    if(!isStoryUnavailable && userType!= "PHARMA")
                        circleTime.show()

                    // For non-ME users, buttons are rebuilt only once the story has loaded.
                    // getOrNull ignores a position outside the list.
                    if(userType != "ME" && isStoryLoaded){
                        optionsStoryDetail.visibility = View.INVISIBLE
                        data?.list?.getOrNull(storyPosition)?.let { buttonHandling(it) }

                    }

                    else if(userType  == "ME")
                        optionsStoryDetail.visibility = View.VISIBLE

                }

            }
        }
    }
    /******
     * Inflates the animation view on first use,
     * sets animationStubView reference; later calls show it again
     *
     */
    private fun inflateAnimationView(): Unit {
            // A ViewStub can be inflated only once, so the inflated view is kept and reused.
            if(animationStubView==null) {
                animationStubView = binding?.stubAnimation?.inflate()

                val view = animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)
                if (view != null) {
                    // The view hides itself when the animation ends, so later calls must show it
                    // again before replaying.
                    view.addAnimatorListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                view.hide()
                            }
                        }
                    )
                }
            }
            else{
               val view = animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)
                view?.show()
            }

    }
    /******
     * Inflates the ExoPlayerView on first use and creates the player,
     * sets videoStubView reference
     *
     */
    private fun inflateExoPlayerIfNeeded(): Unit {
        if (videoStubView == null) {
            videoStubView = binding?.stubStoryDisplayVideo?.inflate()

            val exoView = videoStubView?.findViewById<PlayerView>(R.id.exoplayerView)

            // This runs only on the first inflation. Once videoStubView is set, later calls skip
            // it even if no player was built here.
            context?.let {
                exoPlayer = ExoPlayer.Builder(it).build()
                exoView?.player = exoPlayer
                // Playback starts as soon as the media is prepared, with no separate play call.
                exoPlayer?.playWhenReady = true
            }
        }
    }


    private fun isStoryTemplateType(data: StoryDetail): Boolean {
        // ctaType is matched ignoring case, but type must be exactly "TEMPLATE".
        return data.cta.any { cta -> cta.ctaType.equals("PRIMARY", ignoreCase = true) && cta.type=="TEMPLATE"}
    }
    private fun loadImage(url: String?, isImageTemplate:Boolean = false): Unit {
        // The story is marked viewed before its image loads. PHARMA keys the viewed state by
        // channelId and other types by userCode. When that key is null, nothing is marked and no
        // buttons are rendered.
        if(userType=="PHARMA")
        {

            channelId?.let {
                data?.list?.getOrNull(storyPosition)?.let { storyDetail ->
                StoryViewedStateManager.addToViewed(it, storyDetail.storyCode)
                viewModel.markAsViewed(ViewedReq(listOf(storyDetail.storyCode)))
                    buttonHandling(storyDetail)
                }
            }
        }
        else{

                userCode?.let {
                    data?.list?.getOrNull(storyPosition)?.let { storyDetail ->
                        StoryViewedStateManager.addToViewed(it, storyDetail.storyCode)
                        viewModel.markAsViewed(ViewedReq(listOf(storyDetail.storyCode)))
                        // ME stories never get CTA buttons rendered.
                        if(userType != "ME") buttonHandling(storyDetail)
                    }
                }
        }
        // A missing or empty url counts as a text story, which completes at once without Glide.
        if (url.isNullOrEmpty()) {
            onTextStoryLoadingCompleted()
            return
        }
        binding?.let { binding ->

            val glideErrorListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Load failure also completes the story, so the progress bar still starts and
                    // the story can advance. The isStoryLoaded guard keeps progress from being
                    // started twice for one load.
                    if (!isStoryLoaded) {
                        onGlideLoadingCompleted()
                    }
                    // Returning false lets Glide go on with its default handling of the target.
                    return false
                }


                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    if (!isStoryLoaded) {
                        onGlideLoadingCompleted()
                    }
                    return false
                }
            }
            var imageViewForStory:ImageView
            // Only the chosen image view is shown here; the other one keeps its current
            // visibility.
            if(isImageTemplate){
                imageViewForStory=binding.storyImageTemplate
            }
            else {
                imageViewForStory=binding.storyDisplayImage

            }
            imageViewForStory.show()
            Glide.with(this).load(url).listener(glideErrorListener).apply(RequestOptions()).into(imageViewForStory)

        }
    }

    /******
     * Pauses the Current Story && Starts the Next Story,
     * or navigates to the next page after the last story
     */
    fun nextStoryClick() {
        pauseStory()
        binding?.storiesProgressView?.handleClick(
            storyPosition,
            DCStoryFragActions.NextClick
        )
        data?.list?.let { list ->
            if (storyPosition + 1 >= list.size){
                // A null userCode is passed as the text "null".
                autoNavListener?.nextPageNavigate(data?.userCode.toString())
            }
            else{
                // The visit analytic is recorded before the increment, so it refers to the story
                // being left.
                analyticStoryPlayVisit()
                storyPosition += 1
                startStory(false)
            }
        }
    }
    private fun onGlideLoadingCompleted() {
        analyticStoryPlayEntry()
        isStoryLoaded = true
        // A successful load clears any recorded no-story position.
        lastNoStoryPosition = -1
        binding?.storyDisplayVideoProgress?.hide()

        binding?.storiesProgressView?.startProgress(
                position=storyPosition,
                duration = null,
                storyFinishCallback
            )
    }


    private fun onPlayerLoadingCompleted(){
        isStoryLoaded=true
        lastNoStoryPosition=-1
        binding?.storyDisplayVideoProgress?.hide()

        // A null player gives a null duration, which is the same value the image path passes.
        // ExoPlayer reports C.TIME_UNSET while the duration is still unknown.
        binding?.storiesProgressView?.startProgress(
            position=storyPosition,
            duration = exoPlayer?.duration,
            storyFinishCallback
        )
    analyticStoryPlayEntry()

    }

}
