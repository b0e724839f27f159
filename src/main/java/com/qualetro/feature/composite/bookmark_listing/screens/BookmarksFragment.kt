/*
 * Shows a bookmark list as tabs over a ViewPager2 and logs analytics around it. onViewCreated
 * reads the toolbar title and analytics info from the arguments, collects the view model's
 * initialBookmarkList and, on success, hands the tabs to setupRv, which builds the adapter, the
 * tab views and a page-change callback. Two pairs of analytics sessions run side by side: a
 * DASHBOARD entry/exit pair tied to onResume/onPause, and a LIST entry/exit pair per selected tab,
 * driven by the page callback and reopened or closed on resume and pause. previousTabPosition,
 * bookmarkTabListEntryStartTime and previousBookmarkListScreenName carry state between these
 * calls.
 */
package com.qualetro.feature.composite.bookmark_listing.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qualetro.atomdesign.component.ToolbarList20
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.bookmark_listing.adapter.BookmarkViewPagerAdapter
import com.qualetro.feature.composite.bookmark_listing.viewmodel.BookmarkProductsViewModel
import com.qualetro.feature.composite.databinding.FragmentBookmarkBinding
import com.qualetro.feature.composite.grandround.model.ui.TabUiModel
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.network.Resource

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookmarksFragment :
    Hilt_BookmarksFragment<FragmentBookmarkBinding>(FragmentBookmarkBinding::inflate) {

    private val viewModel: BookmarkProductsViewModel by viewModels()
    private var viewPagerAdapter: BookmarkViewPagerAdapter? = null
    private var bookmarkTabs: List<TabUiModel<Int>> = listOf()
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Kept so a later setupRv call can unregister the old callback first; otherwise two callbacks
     * would each send list events for one page change.
     */
    private var bookmarkPagerCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Screen name of the last list entered; later entry, exit and tab-click events use it as their
     * source, falling back to analyticsInfo.sourceScreenName.
     */
    private var previousBookmarkListScreenName: String? = null
    /**
     * Start time returned when LIST_ENTRY was logged, passed to the matching LIST_EXIT and cleared
     * after it; null means no list session is open, which onResume checks.
     */
    private var bookmarkTabListEntryStartTime: String? = null
    /**
     * -1 means no page has been selected yet, so the first onPageSelected sends only an entry
     * event and no exit.
     */
    private var previousTabPosition: Int = -1

    @Inject
    internal lateinit var navigation: NavigationManager

    companion object {
        const val ARGS_TOOLBAR_TITLE = "ARGS_TOOLBAR_TITLE"
        const val ARGS_ANALYTICS_INFO = "ARGS_ANALYTICS_INFO"
    }

    /**
     * Defaults of "0" and the UNKNOWN product id are used when no analytics info was passed in the
     * arguments.
     */
    private fun bookmarkListEntityCode(): String = analyticsInfo?.entityCode ?: "0"
    private fun bookmarkListEntityType(): Int = analyticsInfo?.entityType ?: GRProductType.UNKNOWN.id

    /**
     * Takes subEntityType, else entityType, skipping null or blank values, and wraps the result as
     * BOOKMARK_<name>_LIST, with "BOOKMARK" as the name when the cleaned text is empty.
     */
    private fun bookmarkTabAnalyticsListScreenName(tab: TabUiModel<Int>): String {
        val rawSource = tab.subEntityType?.trim()?.takeIf { it.isNotEmpty() }
            ?: tab.entityType?.trim()?.takeIf { it.isNotEmpty() }
            ?: ""
        val sanitized = rawSource.uppercase()
            .replace(Regex(""), "_")
            .trim(*charArrayOf())
            .ifEmpty { "BOOKMARK" }
        return "BOOKMARK_${sanitized}_LIST"
    }

    /**
     * Stores the start time returned by logging into analyticsInfo so the exit event can send it;
     * if analyticsInfo is null, the copy is skipped and no start time is kept.
     */
    private fun sendAnalyticsEntryEvent() {
        val entryEvent = UtilityDispatcher.buildEvent("DASHBOARD_ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
            .entityType(analyticsInfo?.entityType ?: 0)
        val loggedEvent = AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(entryEvent)
                .debug(AnalyticsDebug(BookmarksFragment::class.java.name))
                .build(),
            context
        )
        analyticsInfo = analyticsInfo?.copy(startTime = loggedEvent?.startTime)
    }

    /**
     * When both the previous list name and the source are null, toString() yields the literal text
     * "null" as the source.
     */
    private fun sendAnalyticsExitEvent() {
        val source = previousBookmarkListScreenName
            ?: analyticsInfo?.sourceScreenName.toString()
        // Clearing the source here means later fallbacks to sourceScreenName, until new arguments
        // arrive, produce "null".
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        val event = MiscHelpers.createEventBuilder("DASHBOARD_EXIT", source)
            .startTime(analyticsInfo?.startTime ?: "")
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(BookmarksFragment::class.java.name))
                .build(),
            context
        )
    }

    private fun sendAnalyticsTabClick(tabText: String) {
        val screenName = previousBookmarkListScreenName
            ?: analyticsInfo?.sourceScreenName.toString()
        val tabName = tabText.trim().uppercase().replace(Regex(""), "_").trim(*charArrayOf())
        // A tab text that ends up empty gives the action name "TAB" rather than "_TAB".
        val analyticsTabScreenName = if (tabName.isNotEmpty()) "${tabName}_TAB" else "TAB"
        val clickEvent = EventPurple.Builder()
            .eventName("CLICK")
            .screenName(screenName)
            .actionOn(analyticsTabScreenName)
            .actionType("CLICK")
            .ctaType("TAB")
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(clickEvent)
                .debug(AnalyticsDebug(BookmarksFragment::class.java.name))
                .build(),
            context
        )
    }

    /**
     * Out-of-range positions are ignored. Any exception is swallowed, so an analytics failure
     * cannot break paging; if it throws before the end, the previous list name stays unchanged.
     */
    private fun sendBookmarkListEntry(tabPosition: Int) {
        if (tabPosition !in bookmarkTabs.indices) return
        try {
            val listScreenName = bookmarkTabAnalyticsListScreenName(bookmarkTabs[tabPosition])
            val screenName = previousBookmarkListScreenName
                ?: analyticsInfo?.sourceScreenName.toString()
            val actionDash = EventPurple.Builder()
                .eventName("LIST_ENTRY")
                .screenName(listScreenName)
                .sourceScreenName(screenName)
                .entityType(bookmarkListEntityType())
                .entityCode(bookmarkListEntityCode())
            bookmarkTabListEntryStartTime = AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(actionDash)
                    .debug(AnalyticsDebug(BookmarksFragment::class.java.name))
                    .build(),
                context
            )?.startTime
            // Set only after a successful log, so the next event's source is this list.
            previousBookmarkListScreenName = listScreenName
        } catch (_: Exception) {}
    }

    /**
     * The finally block clears the start time even when logging fails, which lets onResume open a
     * new session later.
     */
    private fun sendBookmarkListExit(tabPosition: Int) {
        if (tabPosition !in bookmarkTabs.indices) return
        try {
            val listScreenName = bookmarkTabAnalyticsListScreenName(bookmarkTabs[tabPosition])
            val actionDash = EventPurple.Builder()
                .eventName("LIST_EXIT")
                .screenName(listScreenName)
                .startTime(bookmarkTabListEntryStartTime ?: "")
                .entityType(bookmarkListEntityType())
                .entityCode(bookmarkListEntityCode())
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(actionDash)
                    .debug(AnalyticsDebug(BookmarksFragment::class.java.name))
                    .build(),
                context
            )
        } catch (_: Exception) {
        } finally {
            bookmarkTabListEntryStartTime = null
        }
    }

    private fun setUpToolbar(toolbar: ToolbarList20?, toolbarTitle: String?) {
        // A missing toolbar makes the whole setup a no-op.
        if (toolbar == null) return
        toolbar.makeVisible()
        toolbar.setTitle(toolbarTitle ?: "")
        toolbar.setBackButtonClickListener { activity?.onBackPressed() }
        toolbar.filterButton.makeGone()
        toolbar.searchButton.makeVisible()
        // The search button opens the search-home deep link using the toolbar's own context, and
        // does nothing if that context is null.
        toolbar.searchButton.setOnClickListener {
            toolbar.context?.let { ctx ->
                navigation.navigate { Destination.DeepLink(ctx, DeeplinkType.SEARCH_HOME) }
            }
        }
    }

    /**
     * Runs on every Success emission, so it may run more than once for the same view;
     * previousTabPosition is kept across these runs.
     */
    fun setupRv(tabs: List<TabUiModel<Int>>) {
        binding?.let { binding ->
            bookmarkTabs = tabs
            // The adapter is rebuilt only while an activity is attached; otherwise the existing
            // adapter, or null, is set on the pager.
            activity?.let { activity ->
                viewPagerAdapter = BookmarkViewPagerAdapter(tabs, activity)
            }

            // Keeps one page on each side of the current one alive.
            binding.viewPagerBookmarkList.offscreenPageLimit = 1
            binding.viewPagerBookmarkList.adapter = viewPagerAdapter

            val tabTitle = bookmarkTabs.map { it.tabName.title }
            // The mediator calls configureTab for each position to install the custom tab view
            // with its title.
            TabLayoutMediator(
                binding.tabsBookmarkList,
                binding.viewPagerBookmarkList
            ) { tab, position ->
                configureTab(tabTitle, tab, position)
            }.attach()

            val tabCount = binding.tabsBookmarkList.tabCount
            for (i in 0 until tabCount) {
                binding.tabsBookmarkList.getTabAt(i)?.view?.let { tabView ->
                    val layoutParams = tabView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        // Every tab except the first gets an 8dp start margin, which puts gaps
                        // between tabs without a leading gap.
                        if (i > 0) {
                            layoutParams.marginStart =
                                resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_8dp)
                        }
                        tabView.layoutParams = layoutParams
                    }
                }
            }

            bookmarkPagerCallback?.let {
                binding.viewPagerBookmarkList.unregisterOnPageChangeCallback(it)
            }

            bookmarkPagerCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Recolors every custom tab view so only the selected position is highlighted.
                    val tabCount = binding.tabsBookmarkList.tabCount
                    for (i in 0 until tabCount) {
                        binding.tabsBookmarkList.getTabAt(i)?.customView?.let {
                            updateBookmarkTabColors(it, i == position)
                        }
                    }
                    if (position !in bookmarkTabs.indices) return
                    // First selection sends only an entry. A change, for example from tab 0 to tab
                    // 2, sends LIST_EXIT for tab 0 and then LIST_ENTRY for tab 2, and
                    // previousTabPosition becomes 2. Reselecting the same position sends nothing.
                    when {
                        previousTabPosition == -1 -> sendBookmarkListEntry(position)
                        previousTabPosition != position -> {
                            sendBookmarkListExit(previousTabPosition)
                            sendBookmarkListEntry(position)
                        }
                    }
                    previousTabPosition = position
                }
            }

            binding.viewPagerBookmarkList.registerOnPageChangeCallback(bookmarkPagerCallback!!)
        }

    }

    /**
     * tabLayout holds the tab titles by position, and the icon is always hidden. Position 0 starts
     * highlighted because these views are built before any page callback recolors them.
     */
    private fun configureTab(tabLayout: List<CharSequence>, tab: TabLayout.Tab, position: Int) {

        val tabView =
            LayoutInflater.from(context)
                .inflate(com.qualetro.feature.composite.R.layout.custom_tab_layout_bookmark, null)
        val tv: TextView = tabView.findViewById(com.qualetro.feature.composite.R.id.tab_text)
        val icon: ImageView = tabView.findViewById(com.qualetro.feature.composite.R.id.tab_icon)
        tv.text = tabLayout[position]
        icon.makeGone()

        updateBookmarkTabColors(tabView, position == 0)

        tab.customView = tabView
    }

    /**
     * Blue marks the selected tab and grey the rest; nothing changes if the fragment has no
     * context.
     */
    fun updateBookmarkTabColors(customView: View, isSelected: Boolean) {
        val tv = customView.findViewById<TextView>(com.qualetro.feature.composite.R.id.tab_text)
        context?.let {
            if (isSelected) {
                tv.setTextColor(ContextCompat.getColor(it, com.qualetro.feature.composite.R.color.tab_border_blue))
            } else {
                tv.setTextColor(ContextCompat.getColor(it, com.qualetro.atomdesign.theme.R.color.color_grey_500))
            }
        }

    }

    override fun onPause() {
        // Closes the open tab list session before the dashboard exit, so the list exit is logged
        // first.
        if (bookmarkTabs.isNotEmpty() && previousTabPosition >= 0) {
            sendBookmarkListExit(previousTabPosition)
        }
        sendAnalyticsExitEvent()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The dashboard entry comes first; the list session for the last tab is reopened only if
        // onPause closed it, meaning the start time is null. On the first resume there are no tabs
        // yet, so the page callback sends the first list entry.
        sendAnalyticsEntryEvent()
        if (bookmarkTabs.isNotEmpty() &&
            previousTabPosition >= 0 &&
            bookmarkTabListEntryStartTime == null
        ) {
            sendBookmarkListEntry(previousTabPosition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarTitle = arguments?.getString(ARGS_TOOLBAR_TITLE)
        // A missing or wrongly typed argument leaves analyticsInfo null, and the analytics
        // defaults above then apply.
        analyticsInfo = arguments?.getSerializable(ARGS_ANALYTICS_INFO) as? AnalyticsUIInfo
        setUpToolbar(binding?.toolbarBookmarkList, toolbarTitle)
        // Collecting on the view lifecycle scope stops when the view is destroyed, and
        // collectLatest drops handling of a stale emission when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.initialBookmarkList.collectLatest {
                when (it) {
                    is Resource.Success -> {
                        binding?.pbBookmarkList?.visibility = View.GONE
                        // A success with null data or a null tab list hides the progress bar but
                        // leaves the pager unset.
                        it.data?.tabList?.let { data ->
                            setupRv(data)
                        }
                    }

                    is Resource.Error -> {
                        binding?.pbBookmarkList?.visibility = View.GONE
                    }

                    is Resource.Loading -> {
                        binding?.pbBookmarkList?.visibility = View.VISIBLE
                    }

                    else -> {}
                }

            }
        }
        // Requested after the collector is launched, so the load's states reach the code above.
        viewModel.getList()
    }
}
