package com.qualetro.mychat.ui.story.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.qualetro.atomdesign.component.Button
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.keeper.domain.KeeperMediaUrlsManager
import com.qualetro.mychat.ui.story.data.cache.CustomCacheKeyFactory
import com.qualetro.mychat.ui.story.data.cache.VideoCache
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.ui.adapter.StoryReactionSheetAdapter
import com.qualetro.mychat.ui.story.ui.models.StoryDetail
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail
import com.qualetro.mychat.ui.story.ui.viewmodel.DCStoryFragmentVM
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryReactionSheetVM
import com.qualetro.mychat.ui.story.utils.StoryBgGradientCreator
import com.qualetro.mychat.ui.story.utils.StoryContentType
import com.qualetro.mychat.ui.story.utils.StoryReactionType
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class StoryFragment : Fragment() {


    internal lateinit var reactionViewModel: StoryReactionSheetVM
    internal var reactionAdapter: StoryReactionSheetAdapter? = null


    /**
     * The scope runs on the main dispatcher by default. Background work launched in it must ask
     * for Dispatchers.IO explicitly.
     */
    internal val fragmentScope = ListenerHelper.createCoroutineScope(null, 1, null, Dispatchers.Main)
    internal var storyPosition: Int = 0
    internal var data: StoryListDetail? = null
    private lateinit var viewModel: DCStoryFragmentVM
    private val mediaSources: HashMap<String, MediaSource?> = HashMap()
    internal var currentStoryCode: String? = null
    private var alertDialog: AlertDialog? = null

    private var animationStubView: View? = null

    /**
     * The story owner is detected only by the literal type "ME", copied into userType when the
     * heading is bound.
     */
    private val isCurrentUser: Boolean get() = userType == "ME"
    internal var userType: String = ""

    private fun sendAnalyticsDeleteStory() {
        // The guard covers only an empty list. storyPosition must still be less than the list
        // size, or get throws.
        if (data?.list?.isNotEmpty() == true) {
            data?.apply {
                val model =
                    data?.list?.get(storyPosition)
                AnalyticsManagerPurple.logEvent(
                    purpleEvent =
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(
                                CallbackRouter.applyEventDetails(
                                    UtilityDispatcher.buildEventWithEntity(51, "CLICK", "STORY_PLAY"),
                                    model?.storyCode ?: "",
                                    "CLICK",
                                    "DELETE_STORY",
                                    "BUTTON"
                                )
                            )
                            .debug(AnalyticsDebug(StoryFragment::class.java.name))
                            .build(), context = context
                )
            }
        }

    }



    private fun setAnimationViews(reactType: StoryReactionType) {
        getBinding()?.apply {
            this@StoryFragment.animationStubView?.let { animationStubView ->
                val constraintSet = ConstraintSet()
                // Cloning from root keeps every other view's constraints, so applyTo only moves
                // the animation stub.
                constraintSet.clone(root)
                // Both horizontal anchors are cleared first so the previous reaction's button does
                // not stay attached alongside the new one.
                constraintSet.clear(animationStubView.id, ConstraintSet.START)
                constraintSet.clear(animationStubView.id, ConstraintSet.END)

                val animationView =
                    this@StoryFragment.animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)

                when (reactType) {
                    is StoryReactionType.Think -> {
                        animationView?.setAnimation(R.raw.think_anim)
                        constraintSet.apply {
                            connect(
                                animationStubView.id,
                                ConstraintSet.START,
                                btnReactThink.id,
                                ConstraintSet.START
                            )
                            connect(
                                animationStubView.id,
                                ConstraintSet.END,
                                btnReactThink.id,
                                ConstraintSet.END
                            )
                        }
                    }

                    is StoryReactionType.None -> {
                        // None reuses the Like animation and anchors to the Like button.
                        animationView?.setAnimation(R.raw.like_anim)
                        constraintSet.apply {
                            connect(
                                animationStubView.id,
                                ConstraintSet.START,
                                btnReactLike.id,
                                ConstraintSet.START
                            )
                            connect(
                                animationStubView.id,
                                ConstraintSet.END,
                                btnReactLike.id,
                                ConstraintSet.END
                            )
                        }
                    }

                    is StoryReactionType.Support -> {
                        animationView?.setAnimation(R.raw.support_anim)
                        constraintSet.apply {
                            connect(
                                animationStubView.id,
                                ConstraintSet.START,
                                btnReactSupport.id,
                                ConstraintSet.START
                            )
                            connect(
                                animationStubView.id,
                                ConstraintSet.END,
                                btnReactSupport.id,
                                ConstraintSet.END
                            )
                        }
                    }

                    is StoryReactionType.Like -> {
                        animationView?.setAnimation(R.raw.like_anim)
                        constraintSet.apply {
                            connect(
                                animationStubView.id,
                                ConstraintSet.START,
                                btnReactLike.id,
                                ConstraintSet.START
                            )
                            connect(
                                animationStubView.id,
                                ConstraintSet.END,
                                btnReactLike.id,
                                ConstraintSet.END
                            )
                        }
                    }

                    is StoryReactionType.Celebrate -> {
                        animationView?.setAnimation(R.raw.celebrate_anim)
                        constraintSet.apply {
                            connect(
                                animationStubView.id,
                                ConstraintSet.START,
                                btnReactCelebrate.id,
                                ConstraintSet.START
                            )
                            connect(
                                animationStubView.id,
                                ConstraintSet.END,
                                btnReactCelebrate.id,
                                ConstraintSet.END
                            )
                        }
                    }

                    is StoryReactionType.Heart -> {
                        animationView?.setAnimation(R.raw.heart_anim)
                        constraintSet.apply {
                            connect(
                                animationStubView.id,
                                ConstraintSet.START,
                                btnReactHeart.id,
                                ConstraintSet.START
                            )
                            connect(
                                animationStubView.id,
                                ConstraintSet.END,
                                btnReactHeart.id,
                                ConstraintSet.END
                            )
                        }
                    }
                }
                // The cloned set changes nothing on screen until it is applied back to root.
                constraintSet.applyTo(root)
            }
        }
    }

    private fun setBackgroundGradient(storyDetail: StoryDetail) {
        // A non-empty colour map becomes a bottom-to-top gradient. Otherwise the flat default
        // story colour is used.
        if (storyDetail.background.isNotEmpty()) {
            val colorList: IntArray =
                StoryBgGradientCreator.getGradientFromColorMap(storyDetail.background)
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colorList)
            getBinding()?.mainLayout?.background = gradientDrawable
        }
        else {
            val color = ContextCompat.getColor(requireContext(), com.quarero.resourcelib.R.color.story_bg_default)
            getBinding()?.apply {
                mainLayout?.setBackgroundColor(color)
            }
        }
    }

    private fun setHeadingUIOnResponse() {
        data?.let { response ->
            getBinding()?.apply {
                // The progress bar always gets at least one segment, even when there are no
                // stories.
                if (response.list.isEmpty()) storiesProgressView.bindViews(1)
                else storiesProgressView.bindViews(response.list.size)

                tvSpecialtyStoryDetail.text = response.speciality
                // A null type becomes the string "null" here, so such a story is never treated as
                // the current user's.
                userType = data?.type.toString()
                if (userType == "ME") tvUsernameStoryDetail.text = DCLocale.getInstance().k1908
                else tvUsernameStoryDetail.text = data?.name


                DCGlideHandler.displayBanner(
                    requireContext(),
                    data?.profileImage.toString(),
                    ivProfileStoryDetail,
                    R.drawable.default_avatar
                )
                storyDisplayVideoProgress.hide()
                group.show()
            }
        }
    }

    /**
     * Template, pharma and pharma-repost stories are captured from the template view. All other
     * types are captured from the display image. filePath is left null when no file is saved.
     */
    private fun setImageGifdata(model: StoryInAppUseModel) {
        when {
            model.storyType == StoryContentType.TEMPLATE.value
                    || model.storyType == StoryContentType.PHARMA.value
                    || model.storyType == StoryContentType.PHARMAREPOST.value -> {
                getBinding()?.apply {
                    // If the view is missing, filePath keeps whatever value it already had.
                    this.storyImageTemplate?.let {
                        val file = StoryUtils.saveScreenshot(
                            StoryUtils.takeScreenshotOfView(
                                it
                            ), requireContext()
                        )
                        model.filePath = file?.absolutePath
                    }
                }
            }

            else -> {
                getBinding()?.apply {
                    this.storyDisplayImage?.let {
                        val file = StoryUtils.saveScreenshot(
                            StoryUtils.takeScreenshotOfView(
                                it
                            ), requireContext()
                        )
                        model.filePath = file?.absolutePath
                    }
                }
            }
        }
    }

    private fun setLanguageTextOnUI() {
        getBinding()?.apply {
            tvErrorMsg.text = DCLocale.getInstance().k1916
        }
    }
    
    /**
     * Signing is used only when the policy, signature and key pair id are all non-empty. If any
     * one is empty, the media is cached under its file code.
     */
    internal fun setMediaItem(story:StoryDetail) {
        context?.let { context ->
            val shouldUseUrlEncryption = story.cloudFrontPolicy.isNotEmpty() && story.cloudFrontSignature.isNotEmpty() && story.cloudFrontKeyPairId.isNotEmpty()

            val dataSourceFactory = StoryUtils.getMediaFactory(context, story.cloudFrontPolicy, story.cloudFrontSignature, story.cloudFrontKeyPairId)
            val keyFactory = CustomCacheKeyFactory(story.fileCode)

            // Signed URLs bypass the custom cache key; unsigned ones are cached by file code
            val cacheDataSourceFactory = if(shouldUseUrlEncryption) CacheDataSource.Factory()
                .setCache(VideoCache.getInstance(context))
                 .setUpstreamDataSourceFactory(dataSourceFactory)
                 .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                 else
                CacheDataSource.Factory()
                    .setCache(VideoCache.getInstance(context))
                    .setUpstreamDataSourceFactory(dataSourceFactory)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                    .setCacheKeyFactory(keyFactory)

            // When the file code does not resolve to a URL, no media source is stored for this
            // story.
            val url = KeeperMediaUrlsManager.getUrlFromFileCode(story.fileUrl)
            if(url != null) {
                val mediaItem = MediaItem.fromUri(url)
                val uri = Uri.parse(url)

                val mediaSource : MediaSource? = DCGlobalUtil.buildMediaSource(uri, cacheDataSourceFactory, null)

                // Keyed by story code, so calling this again for the same story replaces its
                // earlier source.
                mediaSources[story.storyCode] = mediaSource

                fragmentScope.launch(Dispatchers.IO) {
                    try {
                        if (shouldUseUrlEncryption) {
                            StoryUtils.generateSignedUrl(
                                Uri.parse(url).path.toString(),
                                story.cloudFrontKeyPairId, story.cloudFrontPolicy,
                                story.cloudFrontSignature
                            )
                        }

                    } catch (e: Exception) {
                        // Here "this" is the launched coroutine's own scope, so a failure cancels
                        // only this job and leaves fragmentScope usable for later launches.
                        this.cancel()
                    }
                }
            }

        }
    }

    private fun setNotDefindUI(storyDetail: StoryDetail) {
        getBinding()?.apply {
            tvStoryText.show()
            // The ratio is cleared and then set again so that a square ratio is applied even if
            // the same params object already held one.
            spannableTextMessage(storyDetail.storyText)
            (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = null
            (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:1"
            setStoryTextConstraints(false)

        }
    }
    
    private fun setPharmaTypeUI(storyDetail: StoryDetail) {
        getBinding()?.apply {
            storyImageTemplate.show()
            tvStoryText.show()
            spannableTextMessage(storyDetail.storyText)
            setStoryTextConstraints(false)
        }
    }

    private fun setTouchListeners() {
        // One listener instance serves both the previous and next tap areas.
        val onTouchListener = StoryTouchListener(this, requireActivity())
        getBinding()?.prevStory?.setOnTouchListener(onTouchListener)
        getBinding()?.nextStory?.setOnTouchListener(onTouchListener)
    }

    private fun setUpReactionAdapter() {
        reactionAdapter = StoryReactionSheetAdapter()
        getBinding()?.apply {

            reactionSheetLayout?.apply {
                rvReactionsStory.apply {
                    adapter = reactionAdapter
                    layoutManager = LinearLayoutManager(this@StoryFragment.context)
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val visibleItemCount = layoutManager!!.childCount
                            val totalItemCount = (layoutManager as LinearLayoutManager).itemCount
                            val pastVisibleItems =
                                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                            // Load more reactions when close to the end of the list
                            if (visibleItemCount + pastVisibleItems >= totalItemCount - 4) {
                                // findFirstVisibleItemPosition returns -1 when nothing is laid
                                // out, and that case does not request a page.
                                if (pastVisibleItems >= 0) {
                                    // Without a story code in the arguments, scrolling never
                                    // requests reactions.
                                    arguments?.getString("EXTRA_STORY_CODE")?.let {
                                        reactionViewModel.getReactions(it)
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    private fun showDeleteDialog(context: Context) {


        val dialogView = layoutInflater.inflate(R.layout.dialog_delete_story, null)

        alertDialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .create()


        dialogView.findViewById<TextView>(R.id.deleteStoryDialogTitle).setText(
            DCLocale.getInstance().k1913)
        dialogView.findViewById<Button>(R.id.deleteButton).setText(
            DCLocale.getInstance().k270)
        dialogView.findViewById<Button>(R.id.deleteButton).setOnClickListener {
            sendAnalyticsConfirmDeleteStory()
            // With no current story code, the analytics event is still sent but nothing is deleted
            // and the dialog stays cancelable.
            currentStoryCode?.let { storyCode ->
                alertDialog?.setCancelable(false)
                viewModel.deleteStory(storyCode = storyCode)
            }
        }

        dialogView.findViewById<Button>(R.id.cancelButton).setText(
            DCLocale.getInstance().k75)


        dialogView.findViewById<Button>(R.id.cancelButton).setOnClickListener {
            dismissAllDialogs()
        }

        // Every dismissal, including the cancel button and a back press, resumes playback.
        alertDialog?.setOnDismissListener {
            playStory()
            dismissAllDialogs()
        }


        // The size and background are applied after show() so that the dialog's own setup does not
        // override the wrap-content window size.
        alertDialog?.show()
        alertDialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        alertDialog?.window?.let {
            MiscHelpers.setWindowBackgroundColor(
                it, Color.TRANSPARENT
            )
        }
        
        Handler(Looper.getMainLooper()).postDelayed({
            // This runs after 500 ms and does nothing if the binding is already gone.
            getBinding()?.pauseIcon?.hide()
        }, 500)
    }
}
