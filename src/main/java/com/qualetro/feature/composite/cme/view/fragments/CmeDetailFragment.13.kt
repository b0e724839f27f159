package com.qualetro.feature.composite.cme.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.cme.constants.CmeLiveRegisterStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.viewmodels.CmeDetailFragmentViewModel
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetFragment
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.network.ErrorData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CmeDetailFragment : CoreFragment<CmeDetailFragmentBinding>() {

    companion object {

        /**
         * Returns a new instance of [CmeDetailFragment] with the routing model and
         * analytics info stored in its arguments.
         */
        fun newInstance(

            routingModel: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?,
        ): CmeDetailFragment {
            val fragment = CmeDetailFragment()
            val args = Bundle()
            args.putSerializable("arg_fragment", routingModel)
            args.putSerializable("analyticsInfo", analyticsUIInfo)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Every read returns a new empty map.
     */
    override val detailsToSend: HashMap<String, String>
        get() = hashMapOf()
    override var analyticsInfo: AnalyticsUIInfo? = null
    internal val cmeViewModel: CmeDetailFragmentViewModel by viewModels()

    private var isTabsVisible = false
    private var isTabsAnimating = false
    private var currentTabPosition = 0
    private var isProgrammaticTabChange = false
    private var autoNavigateJob: Job? = null
    private var isTabClickScrolling = false
    private var scrollEndRunnable: Runnable? = null


    private var tabInfoList: List<TabInfo> = emptyList()
    data class TabInfo(val title: String, val animationType: AnimationType)


    private var countDownTimer: CountDownTimer? = null


    @Inject
    lateinit var imageLoader: Provider<ImageLoader>


    private fun showSpecialtyUi(speakerListDataModel: List<WebinarSpeakerDetailDataModel>?){
        // The speaker block is filled only for upcoming CMEs with at least one speaker. Otherwise
        // the views stay as they were.
        if(cmeViewModel.cmeDetailDataModel?.cmeRegisterLiveStatus == CmeLiveRegisterStatus.UPCOMING.id){
            if(!speakerListDataModel.isNullOrEmpty()) {
                val topSpeaker = speakerListDataModel.first()
                binding?.apply {
                    speakerLayout.makeVisible()
                    doctorProfileImage.makeVisible()
                    doctorProfileImage.scaleType = ImageView.ScaleType.FIT_CENTER
                    imageLoader.get().size(ImageSize())
                        .fetchImageByFileCode(topSpeaker.profilePic ?: "")
                        .into(doctorProfileImage)
               // trim() removes the space left by a missing first or last name.
               tvName.text = "${topSpeaker.firstName ?: ""} ${topSpeaker.lastName ?: ""}".trim()
                 tvDesignation.text = cmeViewModel.getSpecialityName(topSpeaker.speciality ?: "")
                    // Three speakers show "+2 more". With one speaker the text is empty.
                    tvMore.text =  (speakerListDataModel.size - 1).let { remaining ->
                        if (remaining > 0) "+$remaining more" else ""
                    }
                    llInfo.setOnClickListener{
                        val speakerListItems = cmeViewModel.mapSpeakersToListItems()
                        // The sheet opens only when the mapped list has an item, so first() can't
                        // throw.
                        if (speakerListItems.isNotEmpty()) {
                            WebinarSpeakerBottomSheetFragment.newInstance(speakerListItems.first())
                                .show(childFragmentManager, "WebinarSpeakerBottomSheet")
                        }
                    }
                    tvMore.setOnClickListener{
                        // The speaker map is copied into a HashMap before it is handed to the
                        // sheet.
                        WebinarSpeakerListBottomSheetFragment.newInstance(HashMap(cmeViewModel.getSpeakersByType()))
                            .show(childFragmentManager, "WebinarSpeakerListBottomSheet")
                    }
                }

            }
        }

    }



    private fun showTabs() {
        // Blocks a second start while the tabs are shown or still fading in, so the animators
        // never run twice at once.
        if (isTabsVisible || isTabsAnimating) return
        isTabsVisible = true
        isTabsAnimating = true
        isTabClickScrolling = false
        binding?.swipeLayout?.makeVisible()
        binding?.toolbarContainer?.visibility = View.INVISIBLE
        binding?.tabLayout?.visibility = View.VISIBLE
        // Alpha is set to 0 before the view's first frame, so the tabs don't flash in at full
        // opacity.
        binding?.tabLayout?.alpha = 0f
        binding?.tabLayout?.translationY = -48f
        val alpha = ObjectAnimator.ofFloat(binding?.tabLayout, "alpha", 0f, 1f)
        val translate = ObjectAnimator.ofFloat(binding?.tabLayout, "translationY", -70f, 0f)
        alpha.duration = 200
        translate.duration = 200
        alpha.interpolator = AccelerateDecelerateInterpolator()
        translate.interpolator = AccelerateDecelerateInterpolator()
        // Only the alpha animator clears isTabsAnimating. This works because both animators last
        // 200 ms and start together.
        alpha.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isTabsAnimating = false
            }
        })
        alpha.start()
        translate.start()
    }




    private fun specificCharacterModuleAnalytics(entityCode: String) {
        val event = MiscHelpers
            .createEventBuilder("CLICK", "MODULE_CME_DETAIL")
            .entityType(GRProductType.CME.id)
            .entityCode(entityCode)
            .actionOn("CHAPTER_OPEN")
            .transactionType("RESPONSE_TYPE")
        val config = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(applyPurpleDreMeta(event))
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, requireContext())
    }

    private fun startAutoNavigation(buttonType: String, errorData: ErrorData) {
        // The job is kept in autoNavigateJob. Because it runs in lifecycleScope, it is cancelled
        // when the fragment's lifecycle is destroyed.
        autoNavigateJob =
            lifecycleScope.launch {

                autoNavigate(this@CmeDetailFragment, buttonType, errorData)
            }
    }

    private fun startTimer(expiryTimeInMillis: Long) {
        // Any running timer is cancelled first, so starting again never leaves two countdowns
        // updating the label.
        stopTimer()
        // An expiry 10,000 ms ahead of now gives a 10,000 ms countdown. Zero or less shows the
        // expired text and starts no timer.
        val remainingTime = expiryTimeInMillis - System.currentTimeMillis()
        if (remainingTime <= 0) {
            binding?.bottomTvExpireLabel?.text = getLocalKey(CMELocaleEnum.EXPIRED)

            return
        }
        countDownTimer = TimerCountDown(remainingTime, this)
        countDownTimer?.start()

    }

    private fun stopTimer() {
        countDownTimer?.cancel()
        // Clearing the field makes a later stopTimer() call do nothing.
        countDownTimer = null
    }

    internal fun updateBookmarkUi(add: Boolean) {
        binding?.toolbarBookmakr?.let { bookmarkIcon ->
            val bookmarkButton = cmeViewModel.cmeDetailUiModel?.bookmarkButton
            val bookmarkedButton = cmeViewModel.cmeDetailUiModel?.bookmarkedButton
            if (add) {
                // setImageResource needs an Int, so res is converted. A null res leaves the icon
                // unchanged.
                bookmarkedButton?.drawableUiModel?.res?.let { bookmarkIcon.setImageResource(it.toInt()) }
            } else {
                bookmarkButton?.drawableUiModel?.res?.let { bookmarkIcon.setImageResource(it.toInt()) }
            }
        }
    }

    private fun updateBottomButtonWidth() {
        binding?.apply {
            val label = bottomLabel
            val button = bottomActionButton
            // With the label shown, the button takes 60% of the constrained width and starts at
            // the label's end. Otherwise it spans the full width from the parent's start.
            if (label.visibility == View.VISIBLE) {
                val params = button.layoutParams as ConstraintLayout.LayoutParams
                params.width = MATCH_CONSTRAINT
                params.matchConstraintPercentWidth = 0.6f
                params.startToEnd = label.id
                button.layoutParams = params
            } else {


                val params = button.layoutParams as ConstraintLayout.LayoutParams
                params.width = MATCH_CONSTRAINT
                params.matchConstraintPercentWidth = 1f
                params.startToStart = PARENT_ID
                // The margin is reset so the full-width button isn't pushed in from the start
                // edge.
                params.marginStart = 0
                button.layoutParams = params
            }
        }
    }

    private fun updateTabColors(customView: View, isSelected: Boolean, type: String) {
        val textView = customView.findViewById<TextView>(R.id.tab_text)
        // With no context (fragment detached), the colours stay unchanged.
        context?.let { ctx ->
            if (isSelected) {
                textView.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        com.qualetro.atomdesign.theme.R.color.color_seaweed_green
                    )
                )

            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        com.qualetro.atomdesign.theme.R.color.color_grey_700
                    )
                )

            }
        }
    }


    // Debounces scroll events so the tab is only updated once scrolling settles.
    private fun updateTabOnScroll(scrollY: Int, headerHeight: Int) {
        // Dropping the pending runnable first keeps at most one update queued. Without this, every
        // scroll step would still change the tab later.
        scrollEndRunnable?.let { binding?.nestedScrollView?.removeCallbacks(it) }
        scrollEndRunnable = Runnable {
            updateTabSelectionBasedOnNestedScrollView(scrollY, headerHeight)
        }
        // The 50 ms delay starts again on every scroll event. Events at 0, 20 and 40 ms therefore
        // run the tab update once, at about 90 ms, with the last scrollY.
        binding?.nestedScrollView?.postDelayed(scrollEndRunnable!!, 50)
    }

    private fun updateTabSelection(tabIndex: Int, isUserScroll: Boolean) {
        // Repeated, negative or out-of-range indexes are ignored. While tabInfoList is empty this
        // always returns.
        if (tabIndex == currentTabPosition || tabIndex < 0 || tabIndex >= tabInfoList.size) {
            return
        }
        // The position is stored before select(), so a call made again for the same index returns
        // at the guard.
        currentTabPosition = tabIndex
        binding?.tabLayout?.getTabAt(tabIndex)?.let { tab ->
            if (isUserScroll) {
                // Marks the selection as scroll-driven until the tab change has been handled.
                isProgrammaticTabChange = true

                tab.select()
                // The flag stays true for 100 ms after select(). Code that reads
                // isProgrammaticTabChange in that window treats the change as coming from
                // scrolling.
                binding?.tabLayout?.postDelayed({ isProgrammaticTabChange = false }, 100)
            } else {
                tab.select()
            }
        }
    }
}
