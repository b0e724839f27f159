/*
 * A fragment that shows a tabbed product dashboard: a toolbar with back and search buttons, a
 * custom tab row over a ViewPager2 with swiping turned off, and a progress bar until tabs are
 * available. Tabs may arrive through setTabs before or after the view exists. onViewCreated
 * applies any stored tabs, or else shows the loading state. applyTabs builds a new adapter and
 * posts the tab row setup to runApplyTabsLambda, which also hides the loading state. Analytics
 * events go out on resume, pause, back press and tab clicks, and any exception thrown while
 * building or logging them is caught and dropped.
 */
package com.qualetro.feature.composite.dashboard

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.CustomTabLayoutV2
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.dashboard.adapter.GenericDashboardPagerAdapter
import com.qualetro.feature.composite.dashboard.model.ProductTabConfig
import com.qualetro.feature.composite.databinding.FragmentGenericProductDashboardBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.Destination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The binding is read as nullable throughout, so every view access goes through binding? or
 * returns early when the view is gone.
 */
@AndroidEntryPoint
class GenericProductDashboardFragment :
    Hilt_GenericProductDashboardFragment<FragmentGenericProductDashboardBinding>(FragmentGenericProductDashboardBinding::inflate) {

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Kept across view recreation, so onViewCreated can apply the same tabs again to a new view.
     */
    private var currentTabs: List<ProductTabConfig> = emptyList()
    /**
     * -1 means no tab is recorded yet, and the tab click callback then sends no analytics;
     * runApplyTabsLambda sets it to the start page and onDestroyView resets it to -1.
     */
    private var selectedTabIndexForAnalytics: Int = -1
    /**
     * The setter writes to the title view only while a binding exists; onViewCreated copies the
     * value again, so a title set before the view exists still shows.
     */
    var screenTitle: String = ""
        set(value) {
            field = value
            binding?.title?.text = value
        }
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    var screenName: String = ""
    /**
     * setInitialTabIndex clamps this to at least 0, and runApplyTabsLambda clamps it to the last
     * tab, so 7 with 3 tabs opens tab 2.
     */
    private var initialTabIndex: Int = 0
    /**
     * Set only by hideLoadingState and never cleared, so once tabs have shown, showLoadingState
     * does nothing and setupViewPager restores visibility on a new view.
     */
    private var hasContent = false
    private var isViewPagerInitialized = false
    /**
     * Holds "TOP_BAR" between the toolbar back click and handleBackPress, which reads it and
     * clears it; when it is null the back press is reported as "BUTTON".
     */
    private var pendingBackCtaType: String? = null
    /**
     * Fallback analytics screen name for exit and tab click events when a tab has no
     * listScreenNameForAnalytics; it is cleared in onViewCreated and onDestroyView.
     */
    internal var previousListScreenNameForChaining: String? = null

    companion object {
        /** The tab row set up once the pager is laid out: tabs, start page, then the loading state goes. */
        @JvmStatic
        fun runApplyTabsLambda(binding: FragmentGenericProductDashboardBinding, tabData: ArrayList<CustomTabLayoutV2.TabDataV2>, fragment: GenericProductDashboardFragment, tabs: List<ProductTabConfig>): Unit = with(fragment) {
            val viewPager = binding.viewPagerGenericProductDashboard
            binding.tabLayoutGenericProductDashboard.setTabs(
                tabData,
                { position ->
                    if (viewPager.adapter != null) {
                        viewPager.setCurrentItem(position, true)
                    }
                    // The event names the tab being left (the stored index) and the tab being
                    // entered (position), so the old index is copied before it is overwritten
                    // below.
                    if (selectedTabIndexForAnalytics >= 0) {
                        val previousIndex = selectedTabIndexForAnalytics
                        // A position without a tab gives an empty title, which
                        // sendAnalyticsTabClick turns into the plain "TAB" action.
                        sendAnalyticsTabClick(previousIndex, tabs.getOrNull(position)?.tabTitle ?: "", tabs)
                    }
                    selectedTabIndexForAnalytics = position
                },
                viewPager
            )
            // applyTabs returns early on an empty list, so the range 0..size-1 here always has at
            // least one value.
            val startIndex = initialTabIndex.coerceIn(0, tabs.size - 1)
            // The start page is set without animation, and recording it lets the first user click
            // report this tab as the one left.
            viewPager.setCurrentItem(startIndex, false)
            selectedTabIndexForAnalytics = startIndex
            binding.tabLayoutGenericProductDashboard.makeVisible()
            // Also sets hasContent, which later keeps the loading state from coming back.
            hideLoadingState()
            isViewPagerInitialized = true
        }

        private const val ARG_ANALYTICS_INFO = "ARG_ANALYTICS_INFO"
        private const val ARG_SCREEN_NAME = "ARG_SCREEN_NAME"

        @DrawableRes
        private val DEFAULT_ICON_RES = R.drawable.ic_tab_for_you_v2

        /**
         * Factory method with analytics info support.
         * @param screenName The screen name used for analytics.
         * @param analyticsUIInfo Optional analytics UI info.
         */
        fun newInstance(
            screenName: String,
            analyticsUIInfo: AnalyticsUIInfo? = null
        ): GenericProductDashboardFragment {
            // onViewCreated reads both arguments back; a null analyticsUIInfo is stored as null
            // and read back as null.
            return GenericProductDashboardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ANALYTICS_INFO, analyticsUIInfo)
                    putString(ARG_SCREEN_NAME, screenName)
                }
            }
        }
    }

    fun setInitialTabIndex(index: Int) {
        // A negative index becomes 0; the upper bound is applied only when the tabs are laid out.
        initialTabIndex = index.coerceAtLeast(0)
    }

    /**
     * With no view yet, the tabs are only stored and onViewCreated applies them; an empty list is
     * stored but leaves the current adapter in place.
     */
    fun setTabs(tabs: List<ProductTabConfig>) {
        currentTabs = tabs
        // If view is already created, update adapter immediately
        if (view != null && currentTabs.isNotEmpty()) {
            applyTabs(currentTabs)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset the screen chain on each fresh dashboard entry
        previousListScreenNameForChaining = null
        // Get analyticsUIInfo and screenName from arguments
        arguments?.let { args ->
            analyticsUIInfo = args.getSerializable(ARG_ANALYTICS_INFO) as? AnalyticsUIInfo
            // The default screen name applies when the argument is absent.
            screenName = args.getString(ARG_SCREEN_NAME, "GENERIC_PRODUCT_DASHBOARD")
        }
        
        // Apply screen title if already set
        binding?.title?.text = screenTitle

        // The pager is configured before applyTabs sets its adapter.
        setupViews()

        // Apply tabs - if not set yet, show loading (pbMain) and keep viewpager hidden
        if (currentTabs.isNotEmpty()) {
            applyTabs(currentTabs)
        } else {
            // Show loading state only if we don't have content
            showLoadingState()
        }
    }

    private fun setupViews() {
        setupToolbar()
        setupViewPager()
    }

    private fun setupToolbar() {
        binding?.toolbarGenericProductDashboard?.apply {
            setTitle("")
            setBackButtonVisible(true)
            setFilterButtonVisible(false)
            setSearchButtonVisible(true)
            setSearchButtonImage(R.drawable.ic_search_v2)
            setSearchButtonClickListener {
                openGlobalSearch()
            }
            setShareButtonVisible(false)
            setBackButtonClickListener {
                pendingBackCtaType = "TOP_BAR"
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun setupViewPager() {
        val viewPager = binding?.viewPagerGenericProductDashboard ?: return

        // An adapter already on the pager marks a view that was not rebuilt from scratch.
        val isInitialized = viewPager.adapter != null

        // Configuration runs only on first setup; otherwise, if content was shown before, the
        // pager and tabs are made visible again.
        if (!isViewPagerInitialized && !isInitialized) {
            viewPager.apply {
                // Disable swipe
                isUserInputEnabled = false

                // Set uniform offscreen page limit
                offscreenPageLimit = 4

                // Disable overscroll indicators
                val recyclerView = getChildAt(0) as? RecyclerView
                recyclerView?.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    isNestedScrollingEnabled = false
                }

                setPageTransformer(null)
            }
        } else if (hasContent) {
            // Restore visibility if we are restoring state
            restoreViewPagerVisibility()
        }

        if (isInitialized && !isViewPagerInitialized) {
            // We just detected an existing adapter (restoration), mark as initialized
            isViewPagerInitialized = true
        }
    }

    /**
     * Each call replaces the pager's adapter with a new one for these tabs. The tab row is set up
     * in a post so that it runs after the pager has been laid out with the new adapter.
     */
    private fun applyTabs(tabs: List<ProductTabConfig>) {
        val binding = binding ?: return
        if (tabs.isEmpty()) return

        // Create adapter
        val adapter = GenericDashboardPagerAdapter(tabs, this)

        // Set adapter on ViewPager
        val viewPager = binding.viewPagerGenericProductDashboard
        viewPager.setAdapter(adapter)

        // Convert ProductTabConfig to CustomTabLayoutV2.TabDataV2
        val tabData = ArrayList<CustomTabLayoutV2.TabDataV2>(tabs.size)
        for (tab in tabs) {
            val iconRes = tab.iconRes
            // A tab without a selected icon uses its normal icon in both states.
            val selectedIconRes = tab.selectedIconRes ?: tab.iconRes
            tabData.add(
                CustomTabLayoutV2.TabDataV2(
                    iconRes,
                    selectedIconRes,
                    tab.tabTitle
                )
            )
        }

        // Post tab setup to the view's message queue
        viewPager.post { runApplyTabsLambda(binding, tabData, this, tabs) }
    }

    private fun sendDashboardEntryAnalytics() {
        try {
            // Missing analytics info is sent as entityType 0, entityCode "0" and an empty source
            // screen name.
            val analyticsBuilder = EventPurple.Builder()
                .eventName("DASHBOARD_ENTRY")
                .screenName(screenName)
                .entityType(analyticsUIInfo?.entityType ?: 0)
                .entityCode(analyticsUIInfo?.entityCode ?: "0")
                .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")

            val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(analyticsBuilder)
                .debug(
                    AnalyticsDebug(
                        GenericProductDashboardFragment::class.java.name
                    )
                )
                .build()

            val eventInfo = AnalyticsManagerPurple.logEvent(analyticsEventConfig, requireContext())
            // Stores the start time returned by logEvent so that the exit and back events can send
            // it; if analyticsUIInfo is null it stays null and no start time is kept.
            analyticsUIInfo = analyticsUIInfo?.copy(startTime = eventInfo?.startTime)
        } catch (e: Exception) {
        }
    }

    private fun sendDashboardExitAnalytics() {
        try {
            // Derive screenName from the current tab's listScreenNameForAnalytics
            val currentTabIndex = binding?.viewPagerGenericProductDashboard?.currentItem
            val currentTab = currentTabIndex?.let { currentTabs.getOrNull(it) }
            val dynamicScreenName = currentTab?.listScreenNameForAnalytics ?: previousListScreenNameForChaining ?: screenName
            val analyticsBuilder = EventPurple.Builder()
                .eventName("DASHBOARD_EXIT")
                .screenName(dynamicScreenName)
                .entityType(analyticsUIInfo?.entityType ?: 0)
                .entityCode(analyticsUIInfo?.entityCode ?: "0")
                .startTime(analyticsUIInfo?.startTime ?: "")

            val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(analyticsBuilder)
                .debug(
                    AnalyticsDebug(
                        GenericProductDashboardFragment::class.java.name
                    )
                )
                .build()

            AnalyticsManagerPurple.logEvent(analyticsEventConfig, requireContext())
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume sends a new entry event and replaces the stored start time, so every entry
        // pairs with the exit event sent by the next onPause.
        sendDashboardEntryAnalytics()
    }

    override fun onPause() {
        super.onPause()
        sendDashboardExitAnalytics()
    }

    private fun showLoadingState() {
        // Only show loading if we don't have content yet
        if (!hasContent) {
            binding?.apply {
                pbMain.makeVisible()
                viewPagerGenericProductDashboard.makeGone()
                tabLayoutGenericProductDashboard.makeGone()
            }
        }
    }

    private fun hideLoadingState() {
        binding?.apply {
            pbMain.makeGone()
            viewPagerGenericProductDashboard.makeVisible()
            tabLayoutGenericProductDashboard.makeVisible()
        }
        // Marks that tabs have been shown at least once; nothing resets it.
        hasContent = true
    }

    private fun restoreViewPagerVisibility() {
        // Restore visibility without resetting adapter
        binding?.apply {
            if (hasContent) {
                viewPagerGenericProductDashboard.makeVisible()
                tabLayoutGenericProductDashboard.makeVisible()
            }
        }
    }

    private fun openGlobalSearch() {
        // With no context attached, the search click does nothing.
        context?.let { ctx ->
            navigationManager.navigate {
                Destination.DeepLink(
                    ctx,
                    DeeplinkType.SEARCH_HOME
                )
            }
        }
    }

    /**
     * Sends the back click analytics, using the pending toolbar CTA type or else "BUTTON", and
     * clears the pending type so that the next press defaults again; it always returns false.
     */
    fun handleBackPress(): Boolean {
        val ctaType = pendingBackCtaType ?: "BUTTON"
        sendBackActionAnalytics(ctaType)
        pendingBackCtaType = null
        return false
    }

    private fun sendBackActionAnalytics(ctaType: String) {
        try {
            val analyticsBuilder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(0)
                .entityCode("-1")
                .ctaType(ctaType)
                .actionType("CLICK")
                .actionOn("BACK_ACTION")
                .screenName(screenName)
                .startTime(analyticsUIInfo?.startTime ?: "")

            val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(analyticsBuilder)
                .debug(AnalyticsDebug(GenericProductDashboardFragment::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(analyticsEventConfig, requireContext())
        } catch (e: Exception) {
        }
    }

    /**
     * fromTabIndex selects the screen name and toTabTitle selects the action.
     */
    private fun sendAnalyticsTabClick(fromTabIndex: Int, toTabTitle: String, tabs: List<ProductTabConfig>) {
        try {
            // Determine screen name: 
            // 1. Current tab's listScreenNameForAnalytics
            // 2. Default chaining source
            // 3. Source screen name from analytics info
            // 4. Screen Name passed in navigation
            val sourceScreen = tabs.getOrNull(fromTabIndex)?.listScreenNameForAnalytics
                ?: previousListScreenNameForChaining 
                ?: analyticsUIInfo?.sourceScreenName?.takeIf { it.isNotEmpty() }
                ?: screenName

            // Target action is sanitized from title (e.g. "My Tab" -> "MY_TAB_TAB")
            val targetTitleSanitized = toTabTitle.trim().uppercase()
                .replace(Regex("[^A-Z0-9]+"), "_")
                .trim('_')
            // Uppercasing before the regex keeps letters, so "  Top Deals!" becomes "TOP_DEALS_"
            // and then "TOP_DEALS_TAB"; a title such as "!!" reduces to an empty string and gives
            // "TAB".
            val actionOn = if (targetTitleSanitized.isNotEmpty()) "${targetTitleSanitized}_TAB" else "TAB"

            val analyticsBuilder = EventPurple.Builder()
                .eventName("CLICK")
                .screenName(sourceScreen)
                .actionOn(actionOn)
                .actionType("CLICK")
                .ctaType("TAB")
                .entityType(analyticsUIInfo?.entityType ?: 0)
                .entityCode(analyticsUIInfo?.entityCode ?: "0")

            val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(analyticsBuilder)
                .debug(
                    AnalyticsDebug(
                        GenericProductDashboardFragment::class.java.name
                    )
                )
                .build()

            AnalyticsManagerPurple.logEvent(analyticsEventConfig, requireContext())

        } catch (e: Exception) {
        }
    }

    /**
     * Only the view-bound state is reset; currentTabs and hasContent survive, so the next view
     * applies the tabs again without showing the loading state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isViewPagerInitialized = false
        selectedTabIndexForAnalytics = -1
        previousListScreenNameForChaining = null
    }

}
