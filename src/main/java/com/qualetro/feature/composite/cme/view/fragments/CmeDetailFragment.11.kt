package com.qualetro.feature.composite.cme.view.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.tabs.TabLayout
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeLiveRegisterStatus
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.utils.CustomTooltip
import com.qualetro.feature.composite.cme.utils.applyReadMore
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.core.extensions.setStatusBarColor
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.util.core.isEmptyOrNull
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CmeDetailFragment : Hilt_CmeDetailFragment<CmeDetailFragmentBinding>() {

    private var currentTabPosition = 0
    private var isHeaderHeightCalculated = false
    /**
     * While true, selecting or reselecting a tab only recolors it and records its position.
     * Scrolling to the section is skipped, so a selection made from code doesn't move the scroll
     * view.
     */
    private var isProgrammaticTabChange = false
    private var lastHeaderContentHeight = 0

    // Recalculates the header height when the description changes its size
    private val headerContentLayoutChangeListener =
        View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            if (view.height != lastHeaderContentHeight) {
                lastHeaderContentHeight = view.height
                isHeaderHeightCalculated = false
                calculateHeaderHeightAfterLayout()
            }
        }

    private fun setCreditCountText(model: CmeDetailUiModel) {
        binding?.apply {
            tvCreditCount.text = model.creditPoints.title
            bottomTvCreditCount.text = model.creditPoints.title
            // With no credit title, both credit labels are hidden.
            if (model.creditPoints.title.isEmptyOrNull()) {
                tvCreditCount.makeGone()
                bottomTvCreditCount.makeGone()
                tvModule.toggleVisibility(model.type == CmeCategoryType.MODULE)
            } else {
                tvCreditCount.apply {
                    // The info icon shows only while the reward is in progress and the attempt is
                    // pending or failed. Tapping it shows the credits-pending-approval tooltip.
                    if (model.rewardStatus == CmeRewardStatus.INPROGRESS && (model.attemptStatus == CmeAttemptStatus.PENDING || model.attemptStatus == CmeAttemptStatus.FAILED)) {
                        ivInfoIcon.makeVisible()
                    } else {
                        ivInfoIcon.makeGone()
                    }
                    text = model.creditPoints.title
                    model.creditPoints.drawableUiModel?.res?.let { icon ->
                        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)

                    }
                    model.creditPoints.backgroundUiModel?.res?.let { background ->
                        setBackgroundResource(background)
                    }

                    makeVisible()
                }
                ivInfoIcon.setOnClickListener {
                    // When the fragment has no context, tapping shows nothing.
                    context?.let { context ->
                        val tooltip = CustomTooltip(context)
                        tooltip.showTooltip(ivInfoIcon, getLocalKey(CMELocaleEnum.CREDITS_PENDING_APPROVAL))

                    }
                }


                bottomTvCreditCount.apply {
                    this.text = model.creditPoints.title
                    model.creditPoints.drawableUiModel?.res?.let { icon ->
                        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                    }
                    model.creditPoints.backgroundUiModel?.res?.let { background ->
                        setBackgroundResource(background)
                    }
                    // The bottom credit label stays hidden while the reward is in progress, even
                    // when a title exists.
                    if (model.rewardStatus == CmeRewardStatus.INPROGRESS){
                        bottomTvCreditCount.makeGone()
                    }else{
                        bottomTvCreditCount.makeVisible()
                    }
                }
            }
        }
    }

    private fun setDetailData(model: CmeDetailUiModel) {
        binding?.apply {


            titleBottom.text = model.courseName.title

            loadSponsorMedia(model.sponsorIcon)
            loadBannerMedia(model)
            binding?.tvChannelTitle?.text = model.sponsorName.title
            binding?.tvChannelLabel?.text = getLocalKey(CMELocaleEnum.ACCREDITED_BY_DETAIL)
            tvTitle.text = model.courseName.title

            // The header listener is removed from the description before rebinding, so a rebind
            // doesn't leave it attached.
            tvDescription.removeOnLayoutChangeListener(headerContentLayoutChangeListener)
            if (model.summary.title.isEmptyOrNull()) {
                tvDescription.makeGone()
                // -1 never equals a real height, so the next height comparison always counts as a
                // change.
                lastHeaderContentHeight = -1
            } else {
                tvDescription.applyReadMore(
                    text = model.summary.title,
                    maxLength = 6,
                    readMoreLabel = getLocalKey(CMELocaleEnum.READ_MORE),
                    readLessLabel = getLocalKey(CMELocaleEnum.READ_LESS),
                    separator = "..... ",
                    readMoreStyle = com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SmallBold,
                    readMoreColor = com.qualetro.atomdesign.theme.R.color.color_grey_100,
                    onReadMoreClick = { readMoreClickAnalytics("Read More") },
                    onReadLessClick =  { readMoreClickAnalytics("Read Less") }
                )
                (tvDesignation as View).setTag(-1001, null)
                (tvDesignation as View).let { topView ->
                    if (topView.isLaidOut && !topView.isLayoutRequested) {
                        lastHeaderContentHeight = topView.height
                    } else {
                        topView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself first so it records the height from
                                // the first layout only.
                                v.removeOnLayoutChangeListener(this)
                                lastHeaderContentHeight = v.height
                            }
                        })
                    }
                }
            }

            model.isBookmarked?.let { isBookmarked ->
                updateBookmarkUi(isBookmarked)
            }

            if (model.isToShowNoOfUserAttempted) {
                tvUserCount.text = model.noOfUserAttempted.title
                tvUserCount.makeVisible()
            } else {
                tvUserCount.makeGone()
            }
            // This is posted to the scroll view's queue so the header is measured after this
            // binding pass finishes, not partway through the updates.
            binding?.nestedScrollView?.post { resetHeaderHeight() }


            if (model.type == CmeCategoryType.MODULE && !model.moduleCount.title.isEmptyOrNull()) {
                tvModule.setTextOrGoneIfEmpty(model.moduleCount.title)
            } else {
                tvModule.makeGone()
            }

            setCreditCountText(model)
            setBtnViewDetailNReattemptUi(model)
            if (model.mediaModel?.fileType == KeeperFileType.VIDEO) {

                tvVideoTypeLabel.makeVisible()
                tvVideoTypeLabel.text = getLocalKey(CMELocaleEnum.VIDEO)

                if (model.cmeStatus == CmeStatus.INPROGRESS) {
                    bottomActionButton.text = getLocalKey(CMELocaleEnum.CONTINUE_TEXT_DETAIL)
                } else {
                    bottomActionButton.text = getLocalKey(CMELocaleEnum.WATCH_SESSION)
                }
            }
        }
    }

    private fun resetHeaderHeight() {
        // The flag is cleared first so the calculation runs again for the new content instead of
        // keeping the earlier result.
        isHeaderHeightCalculated = false
        calculateHeaderHeightAfterLayout()
    }

    private fun setLoader() {
        binding?.apply {
            ivBlackBackView.makeVisible()
            ivBlackBackView.setOnClickListener {
                handleBackNav(it)
            }
            pbMain.makeVisible()
            hideToolbarEngagementActionsUntilLoaded()
        }
        // The status bar is white during loading, with isLightStatusBar false.
        setToolbarColor(com.qualetro.atomdesign.theme.R.color.color_primary_white, false)
    }

    private fun handleBackNav(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()

    }

    private fun setToolbarColor(color: Int, isLightStatusBar: Boolean) {
        context?.let {
            setStatusBarColor(
                color = ContextCompat.getColor(it, color),
                isLightStatusBar = isLightStatusBar
            )
        }
    }

    private fun setUiAfterResponse(uiModel: CmeDetailUiModel) {

        // The detail data is bound first. The bottom-area steps below may overwrite the button
        // text and visibility it set.
        setDetailData(uiModel)

        if (uiModel.detailList.isEmpty()) {
            binding?.recyclerView?.makeGone()
        } else {
            // With a single item, the list's top padding is removed. Left, right and bottom
            // padding are kept.
            if(uiModel.detailList.size == 1){
                binding?.recyclerView?.apply {
                    setPadding(paddingLeft,0,paddingRight,paddingBottom)
                }
            }
            getCompositeAdapter().submitList(uiModel.detailList)
        }

        if (uiModel.specialityList.isEmpty()) {
            binding?.rvSpeciality?.makeGone()
        } else {
            getSpecialityCompositeAdapter().submitList(uiModel.specialityList)
        }
        
        // Create tabs from content items
        createTabsFromContent(uiModel.detailList)
        
        setBottomButtonsUi(uiModel)
        showSpecialtyUi(getCmeViewModel().cmeDetailDataModel?.speakerListDataModel)
        // Only these four status pairs change the bottom area. Any other pair keeps what
        // setBottomButtonsUi produced.
        if (uiModel.cmeStatus == CmeStatus.COMPLETED && uiModel.attemptStatus == CmeAttemptStatus.PASSED) {
            showCertificateLayout(uiModel)
        } else if (uiModel.cmeStatus == CmeStatus.COMPLETED && uiModel.attemptStatus == CmeAttemptStatus.FAILED) {
            setBottomButtonsUiFailed(uiModel)
        } else if (uiModel.cmeStatus == CmeStatus.INPROGRESS && uiModel.attemptStatus == CmeAttemptStatus.PENDING) {
            setBottomButtonUiInProgress(uiModel)
        } else if (uiModel.cmeStatus == CmeStatus.INPROGRESS && uiModel.attemptStatus == CmeAttemptStatus.FAILED) {
            // Handle retake visibility logic
            binding?.let { binding ->
                // Show bottom layout based on retake count
                if (uiModel.retakeCount > 0) {
                    binding.bottomLayout.makeVisible()
                    binding.bottomActionButton.setEnabledBg(true)
                    binding.bottomActionButton.text = uiModel.continueButton.title
                } 
            }
        }
        // This check runs last so an upcoming live session hides the progress, failed and action
        // UI set by any branch above and shows the notify-me layout instead.
        if(uiModel.cmeLiveRegisterStatus == CmeLiveRegisterStatus.UPCOMING){
            binding?.failedContainer?.makeGone()
            binding?.progressContainer?.makeGone()
            binding?.bottomLabel?.makeGone()
            binding?.bottomActionButton?.makeGone()
            inflateNotifyMeLayout(uiModel)
        }
    }

    private fun setupBottomLayout() {
        updateBottomButtonWidth()
    }

    private fun setupScrollListener() {
        binding?.nestedScrollView?.apply {
            setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                handleScrollChangeFromListener(view, scrollX, scrollY, oldScrollX, oldScrollY)
            })
        }
    }

    private fun handleScrollChangeFromListener(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        handleScrollChange(scrollY)
    }

    private fun handleScrollChangeFromView(view: NestedScrollView) {
        handleScrollChange(view.scrollY)
    }

    private fun setupTabLayout() {
        binding?.tabLayout?.apply {

            // The tab layout starts hidden, fully transparent and shifted 70 px up.
            visibility = View.GONE
            alpha = 0f
            translationY = -70f
            
            // Set tab mode to allow horizontal scrolling
            tabMode = TabLayout.MODE_SCROLLABLE
            tabGravity = TabLayout.GRAVITY_START
            
            // Remove the underline/indicator line between tabs
            setSelectedTabIndicator(null)
            
            // Add spacing between tab items
            addTabSpacing()
        }
    }


    
    private fun setupTabSelectionListener(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs without a TabInfo tag are neither recolored nor scrolled to.
                val tabInfo = tab.tag as? TabInfo
                tabInfo?.let { info ->
                    tab.customView?.let { customView ->
                        updateTabColors(customView, true, info.type)
                        currentTabPosition = info.position
                        
                        // Skip scrolling when the tab was changed programmatically
                        if (!isProgrammaticTabChange) {
                            scrollToContentSection(info)
                        }
                    }
                }
            }
            
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { customView ->
                    val tabInfo = tab.tag as? TabInfo
                    tabInfo?.let { info ->
                        updateTabColors(customView, false, info.type)
                    }
                }
            }
            
            // Reselecting a tab scrolls to its section again, for example after the user has
            // scrolled away from it.
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Scroll to the section of the reselected tab
                if (!isProgrammaticTabChange) {
                    val tabInfo = tab.tag as? TabInfo
                    tabInfo?.let { info ->
                        scrollToContentSection(info)
                    }
                }
            }
        })
    }
    
}
