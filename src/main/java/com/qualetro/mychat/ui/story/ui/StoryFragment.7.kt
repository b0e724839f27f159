package com.qualetro.mychat.ui.story.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.flexbox.FlexboxLayout
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.databinding.FragmentStoryBinding
import com.qualetro.mychat.databinding.StoryTooltipPopupBinding
import com.qualetro.mychat.ui.story.data.models.TagUser
import com.qualetro.mychat.ui.story.listeners.AutoNavigateListener
import com.qualetro.mychat.ui.story.ui.models.StoryDetail
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail
import com.qualetro.mychat.ui.story.utils.StoryContentType
import com.qualetro.mychat.ui.story.utils.StoryMediaType
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.invisible
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil

/**
 * One page of the story viewer, showing the item at storyPosition in data.list. The host context
 * must implement AutoNavigateListener.
 */
class StoryFragment : Fragment() {

    private var _binding: FragmentStoryBinding? = null
    internal var data: StoryListDetail? = null
    internal var storyPosition: Int = 0
    private var autoNavListener: AutoNavigateListener? = null

    private var tagUserPopUpWindow: PopupWindow? = null

    private var exoPlayer: ExoPlayer? = null
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    private var isStoryVisible: Boolean = false
    internal var userType: String = ""

    private fun tagUsersView(tagUser: List<TagUser>, storyDetail: StoryDetail) {
        if (storyDetail.mediaType is StoryMediaType.Video) {
            setConstrainTagUser()
        }
        val padding = resources.getDimensionPixelSize(src.dcapputils.R.dimen._2dp)

        // Clear earlier tags first so that building the tags again does not add duplicates.
        binding?.tagUserParentView?.removeAllViews()
        // More than two tags use a smaller text size so they fit. For example, three tags get 14
        // and two get 16.
        val textSize = if (tagUser.size > 2) 14F else 16F
        for (user in tagUser) {
            val context = ApplicationLifecycleManager.mActivity
            val tv = TextView(context).apply {
                text = "@${user.fullName}"
                setTextColor(Color.WHITE)
                setBackgroundResource(com.qualetro.mychat.R.drawable.rectangle)
                setTextSize(textSize)
                setPadding(padding, padding, padding, padding)

                setOnClickListener {
                    // Pause before the popup opens. The dismiss listener below plays the story
                    // again.
                    pauseStory()
                    tagUserPopUpWindow = PopupWindow(requireContext())
                    val bindingDialog = StoryTooltipPopupBinding.inflate(LayoutInflater.from(this@StoryFragment.context))


                    bindingDialog.tvTitle.text = user.fullName
                    bindingDialog.tvSpeciality.text = user.speciality
                    bindingDialog.tvSpeciality.visibility = View.VISIBLE
                    bindingDialog.profileImage.visibility = View.VISIBLE
                    DCGlideHandler.displayBanner(
                        requireContext(),
                        user.fileCode,
                        bindingDialog.profileImage,
                        com.qualetro.mychat.R.drawable.default_avatar
                    )
                    tagUserPopUpWindow?.contentView = bindingDialog.root
                    tagUserPopUpWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    tagUserPopUpWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    tagUserPopUpWindow?.isTouchable = true
                    tagUserPopUpWindow?.isFocusable = true
                    tagUserPopUpWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    val location = IntArray(2)
                    this.getLocationOnScreen(location)
                    // This is the vertical center of the tapped tag on screen. For example, a tag
                    // at y = 500 with height 60 gives center 530.
                    val center = (this.height / 2) + location[1]

                    val arrowWidth = this@StoryFragment.resources.getDimensionPixelSize(src.dcapputils.R.dimen._40dp)
                    // Shift left by the arrow width so the popup's arrow lines up with the tag.
                    val x = location[0] - arrowWidth
                    // Place the popup above the tag. With center 530, height 60 and an arrow of
                    // 120px, y = 530 - 120 - 60 = 350.
                    val y = center - arrowWidth - this.height
                    val dismissListener = PopupWindow.OnDismissListener {
                        playStory()
                    }
                    tagUserPopUpWindow?.setOnDismissListener(dismissListener)
                    tagUserPopUpWindow?.showAtLocation(
                        this,
                        Gravity.NO_GRAVITY,
                        x,
                        y
                    )
                    bindingDialog.mainLayout.setOnClickListener {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", user.customId, source = "STORY_PLAY")
                        // Resumes the story through the dismiss listener
                        dismissListener.onDismiss()
                    }
                }
            }
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(padding, padding, padding, padding)
            }
            tv.layoutParams = params

            binding?.tagUserParentView?.addView(tv)
        }
    }


    private fun uiHandlingOnStoryStart() {
        // An out-of-range position or a null list does nothing, so the previous UI stays as it
        // was.
        data?.list?.getOrNull(storyPosition)?.let { story ->
            binding?.apply {

                // Reset every optional element first, because a page can show items of different
                // types. Each branch below shows only what it needs.
                circleTime.hide()
                tagUserParentView.removeAllViews()
                tvStoryText.hide()
                storyImageTemplate.hide()
                storyDisplayImage.hide()
                btnStoryPrimary.invisible()
                btnStorySecondary.invisible()
                groupReact.invisible()


                // Clear old text so a branch that does not set text leaves nothing stale.
                tvStoryText.text = ""
                when (story.mediaType) {
                    is StoryMediaType.Image -> {
                        when (story.storyContentType) {
                            StoryContentType.NOT_DEFINED -> setNotDefindUI(story)

                            StoryContentType.TEMPLATE -> setPharmaTypeUI(story)


                            StoryContentType.PHARMA, StoryContentType.PHARMAREPOST -> setPharmaTypeUI(story)

                            StoryContentType.CERTIFICATE -> {
                                storyDisplayImage.show()
                                tvStoryText.show()
                                // Setting dimensionRatio to null lets the percent height apply, so
                                // the image takes half of its constrained height instead of
                                // following a ratio.
                                spannableTextMessage(story.storyText)
                                (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                                    null
                                (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                                    0.5F
                                setStoryTextConstraints(false)
                            }

                            StoryContentType.REPOST, StoryContentType.STORY -> {
                                storyDisplayImage.show()
                                tvStoryText.show()
                                spannableTextMessage(story.storyText)
                                (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                                    null
                                (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                                    0.5F
                                setStoryTextConstraints(true)

                            }
                            else -> {

                            }
                        }
                    }

                    is StoryMediaType.Video -> {
                        tvStoryText.show()
                        spannableTextMessage(story.storyText)
                        setStoryTextConstraints(false)
                    }

                    is StoryMediaType.NotDefined -> {
                        setNotDefindUI(story)
                    }

                    is StoryMediaType.Gif -> {
                        tvStoryText.show()
                        // GIFs use 40% instead of the 50% used for image stories.
                        spannableTextMessage(story.storyText)
                        (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                            null
                        (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                            0.4F
                        setStoryTextConstraints(true)
                    }
                }

                tvTimePostedStory.text =
                    DateUtil.getTimeGeneric(story.publishOn)
                // The time circle is hidden only for "PHARMA". An empty userType still shows it.
                if (userType != "PHARMA") {
                    circleTime.show()
                }

                // Fill the view count into the localized template. The next line does the same for
                // reactions.
                reactionSheetLayout.viewsCollapsedSheet.text = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                    DCLocale.getInstance().k1909,
                    story.views
                )
                reactionSheetLayout.tvReactionCollapsedSheet.text = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                    DCLocale.getInstance().k1910,
                    story.reactionCount
                )

                setBackgroundGradient(story)
            }
        }


    }

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws ClassCastException if the host does not implement AutoNavigateListener.
        autoNavListener = context as AutoNavigateListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStoryBinding.inflate(inflater, container, false)
        (activity as? StoryActivity)?.apply {
            // Swipe is enabled again each time a page view is created.
            enableViewPagerSwipe()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here rather than in onDestroyView, so it outlives the view while
        // the fragment is kept.
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are gone now, so every use of the binding must be null-safe.
        _binding = null
    }


    override fun onPause() {
        super.onPause()
        isStoryVisible = !isStoryVisible
        pauseStory()
        analyticStoryPlayVisit()
    }

    override fun onResume() {
        super.onResume()
        // The story becomes visible again when the page resumes.
        isStoryVisible = true
        (activity as? StoryActivity)?.setPageTransformAnimation()
        handleOnResumeState()
    }

}
