/*
 * Hosts the CME tab pager. It reads the start tab, back-button mode and analytics info from its
 * arguments. It observes the screen view model for loading, tab data and error states, and builds
 * one list fragment per tab once tab data arrives. A second, activity-wide view model carries
 * tab-switch requests. The tabs list set by setUpTabs drives the adapter, the tab titles,
 * selectTab and openFilter. Until tab data arrives, selectTab finds nothing and openFilter falls
 * back to ALL.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.cme.model.CmeTabCardUIModel
import com.qualetro.feature.composite.cme.model.CmeTabUIModel
import com.qualetro.feature.composite.cme.states.CmeDashboardViewState
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.cme.viewmodels.CmeDashboardFragmentViewModel
import com.qualetro.feature.composite.cme.viewmodels.CmeDashboardSharedViewModel
import com.qualetro.feature.composite.databinding.CmeDashboardFragmentBinding
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Tab identifiers compared with CmeTabCardUIModel.identifier to pick each page's list fragment and
 * the tab to select.
 */
private const val ALL = "ALL"
private const val LIVE = "LIVE"
private const val UPCOMING = "UPCOMING"
private const val COMPLETED = "COMPLETED"
/**
 * Bundle keys. getInstance and the getters below must use the same key for each value.
 */
private const val ARG_FROM_GR = "fromGr"
private const val ARG_TAB_IDENTIFIER = "tagIdentifier"
private const val ANALYTIC_INFO = "analyticInfo"

/**
 * The CME dashboard: one tab per header the screen render gives (all, upcoming, live, completed, ...),
 * each a list fragment, opened on the tab the caller names; the list tabs can ask it to switch tab.
 */
@AndroidEntryPoint
class CmeDashboardFragment : Hilt_CmeDashboardFragment<CmeDashboardFragmentBinding>(CmeDashboardFragmentBinding::inflate) {

    /**
     * Lazy, so the LocalizationManager is only obtained on the first get() call.
     */
    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    lateinit var navigation: NavigationManager

    private val viewModel: CmeDashboardFragmentViewModel by viewModels()
    /**
     * Scoped to the activity, so every fragment in that activity gets this same instance and can
     * post switch requests to it.
     */
    private val dashboardSharedViewModel: CmeDashboardSharedViewModel by activityViewModels()
    /**
     * A ViewStub inflates only once, so its binding is kept here and reused for later errors.
     */
    private var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null
    private var tabs: List<CmeTabCardUIModel> = emptyList()

    companion object {
        // The values are stored in the arguments Bundle, so they are restored with the fragment
        // after recreation.
        fun getInstance(tabIdentifier: String, fromGr: Boolean, analyticsUIInfo: AnalyticsUIInfo?): CmeDashboardFragment =
            CmeDashboardFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TAB_IDENTIFIER, tabIdentifier)
                    putBoolean(ARG_FROM_GR, fromGr)
                    putSerializable(ANALYTIC_INFO, analyticsUIInfo)
                }
            }
    }

    /**
     * Missing arguments read as an empty string (later treated as ALL), false and null.
     */
    private val tabIdentifier: String get() = arguments?.getString(ARG_TAB_IDENTIFIER).orEmpty()
    private val fromGr: Boolean get() = arguments?.getBoolean(ARG_FROM_GR) ?: false
    private val analyticsInfo: AnalyticsUIInfo? get() = arguments?.getSerializable(ANALYTIC_INFO) as? AnalyticsUIInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cmeListToolbar?.apply {
            setTitle(localizationManager.get().getLocaleString(CMELocaleEnum.CME))
            // Opened as a home tab there is nothing to go back to.
            if (fromGr) setBackButtonClickListener { } else setBackButtonClickListener { activity?.finish() }
            setSearchButtonClickListener { openFilter() }
        }
        // A new view brings a new, uninflated stub, so a binding from an earlier view must not be
        // reused.
        errorLayoutViewStubBinding = null
        initObservers()
    }

    private fun openFilter() {
        // Maps the pager's current page to its tab identifier. With no binding, page 0 is used.
        // With no tab at that index, it falls back to ALL.
        val current = tabs.getOrNull(binding?.cmeListPager?.currentItem ?: 0)?.identifier ?: ALL
        CmeFilterBottomSheetFragment.newInstance(analyticsUIInfo = analyticsInfo, tabIdentifier = current, isFromUpcomingTba = current == UPCOMING)
            .show(childFragmentManager, CmeFilterBottomSheetFragment::class.java.simpleName)
    }

    private fun initObservers() {
        // Collected only while the view is at least STARTED, and cancelled with the view lifecycle
        // scope, so updates never reach a destroyed view.
        viewModel.cmeTabViewStatesFlow.onEach { state ->
            when (state) {
                is CmeViewState.Loading -> binding?.pbMain?.toggleVisibility(state.isLoading)
                is CmeViewState.CmeTabs -> {
                    // Tab data ends both loading and any earlier error, so both are hidden before
                    // the pager is rebuilt.
                    binding?.pbMain?.makeGone()
                    errorLayoutViewStubBinding?.root?.makeGone()
                    setUpTabs(state.model)
                }
                is CmeViewState.NoInternet -> showError(
                    localizationManager.get().getString("M155"), localizationManager.get().getString("M154"),
                    com.qualetro.atomdesign.theme.R.drawable.ic_no_internet_v1
                )
                is CmeViewState.Error -> showError(
                    localizationManager.get().getString("M82"), localizationManager.get().getString("M83"),
                    com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0
                )
                else -> Unit
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)

        // A switch request only takes effect if the named tab is among the loaded tabs.
        dashboardSharedViewModel.dashboardStates.onEach { state ->
            when (state) {
                is CmeDashboardViewState.SwitchToAllTab -> selectTab(ALL)
                is CmeDashboardViewState.SwitchToUpcomingTab -> selectTab(UPCOMING)
                else -> Unit
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showError(title: String, message: String, @DrawableRes icon: Int) {
        binding?.pbMain?.makeGone()
        // The stub is inflated on the first error only. Later errors reuse the same views.
        if (errorLayoutViewStubBinding == null) {
            errorLayoutViewStubBinding = binding?.errorLayout?.inflate()?.let { ErrorLayoutViewStubV20Binding.bind(it) }
        }
        errorLayoutViewStubBinding?.apply {
            root.toggleVisibility(true)
            ivErrorImage.setImageResource(icon)
            tvErrorTitle.setTextOrGoneIfEmpty(title)
            tvErrorMesssage.setTextOrGoneIfEmpty(message)
            btnErrorRetry.text = localizationManager.get().getString("M291")
            // Retry asks the view model to reload. The outcome comes back as new states on
            // cmeTabViewStatesFlow.
            btnErrorRetry.setOnClickListener { viewModel.getDashBoardData() }
        }
    }

    private fun tabFragment(tab: CmeTabCardUIModel, model: CmeTabUIModel): Fragment {
        // For example, identifier "LIVE" gives "LIVE_TAB_LISTING_CME".
        val screenName = "${tab.identifier}_TAB_LISTING_CME"
        // ALL and UPCOMING get every category and the filters from the whole model. COMPLETED gets
        // only its own tab card. Any other identifier gets its card plus the screen name.
        return when (tab.identifier) {
            ALL -> CmeAllTabListFragment.newInstance(model.allCategories, model.filters, screenName)
            UPCOMING -> CmeUpcomingTabListFragment.newInstance(model.allCategories, model.filters, screenName)
            COMPLETED -> CmeCompleteTabListFragment.newInstance(tab)
            else -> CmeOtherTabListFragment.newInstance(tab, screenName)
        }
    }

    private fun setUpTabs(model: CmeTabUIModel) {
        // Nothing to build once the view is gone.
        val binding = binding ?: return
        tabs = model.topCategories
        // A new adapter is set for each tab state. createFragment captures this call's model, so
        // pages created later still use the data from the call that set the adapter.
        binding.cmeListPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = tabFragment(tabs[position], model)
        }
        // Titles are read from tabs by position, so tabs must already hold this model's
        // categories.
        TabLayoutMediator(binding.cmeListTabLayout, binding.cmeListPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabs[position].title
        }.attach()
        // Opens on the tab named in the arguments, or on ALL when none was given.
        selectTab(tabIdentifier.ifEmpty { ALL })
    }

    private fun selectTab(identifier: String) {
        val index = tabs.indexOfFirst { it.identifier == identifier }
        // indexOfFirst gives -1 for an unknown identifier, which leaves the current page
        // unchanged. Passing false switches pages without a scroll animation.
        if (index >= 0) binding?.cmeListPager?.setCurrentItem(index, false)
    }
}
