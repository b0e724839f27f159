/*
 * Shows a community dashboard: a horizontal list of public communities and a vertical list of the
 * user's own communities, both filled from flows held by a fragment-scoped view model. The
 * expected order is newInstance (sets the type and deep link), optionally initData and
 * analyticsInfo, then onCreateView, which resets the lists, builds the adapters and only then
 * starts collecting the flows. The type lives in the companion object, so every instance shares it
 * and the most recent newInstance or initData call wins. Entry and exit analytics events are sent
 * on each resume and pause, and the exit event carries the start time stored at entry.
 */
package com.qualetro.mychat.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCommunityCreateAndListFragmentBinding
import com.qualetro.mychat.databinding.ToolbarGlobalBinding
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.adapter.DCCommunityAdapter
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCreateListFragmentVM
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import src.dcapputils.uicomponent.DCFragment

class DCCommunityCreateAndListFragment : DCFragment() {
    lateinit var viewModel: DCCommunityCreateListFragmentPVM
    private var binding : DcCommunityCreateAndListFragmentBinding? = null
    var grToolbar : ToolbarGlobalBinding? = null
    private var deepLink : String? = null
    var startTime = Calendar.getInstance().timeInMillis
      /**
       * Stays null until analyticsInfo() or onCreateView sets it; while null, both the entry and
       * exit events are skipped.
       */
      private var analyticsInfo: AnalyticsUIInfo?=null

    /**
     * Reads the shared companion value, so it reports the type most recently set for any instance,
     * not necessarily this one's.
     */
    val fragmentType: String
        get() = fragType

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?){
    this.analyticsInfo = analyticsInfo
    }
    /**
     * Calls onPause directly, so the exit analytics event is logged in addition to the one the
     * lifecycle sends.
     */
    fun callPauseAndDestroy(){
        onPause()
    }
    override fun onPause() {
        super.onPause()
        analyticsExit()
    }
    override fun onResume() {
        super.onResume()
        analyticsEntry()
        // The deep link is passed to the activity's toolbar again on every resume, not only the
        // first.
        if(deepLink != null) (activity as? DCCommunityActivity)?.toolBarWork(deepLink)
    }
    /*
       * Logs the dashboard entry event on every resume
       * */
    private fun analyticsEntry() {
        // skipped when the screen was opened from the bottom bar
        val info = analyticsInfo
        if (info == null || info.redirectionFromBottomBar) return
        val buildEvent = UtilityDispatcher.buildEvent("DASHBOARD_ENTRY")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
            .screenName("COMMUNITY_DASHBOARD")
            .entityType(47)
        val analytics =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .debug(AnalyticsDebug(DCCommunityCreateAndListFragment::class.java.name))
                .setPropertiesPurple(buildEvent)
                .sendToServer(true)
                .build()
        // The returned event may be null; its start time is copied into a new info object that the
        // exit event reads later.
        val event = AnalyticsManagerPurple.logEvent(analytics, context)
        // keep the entry start time for the exit event
        analyticsInfo = analyticsInfo?.copy(startTime = event?.startTime)
    }
    /*
   * Logs the dashboard exit event on every pause
   * */
    private fun analyticsExit() {
        // skipped when the screen was opened from the bottom bar
        val info = analyticsInfo
        if (info == null || info.redirectionFromBottomBar) return
        analyticsInfo = analyticsInfo?.let { it.copy(it.sourceScreenName, null) }
        // The exit event sends the start time saved by analyticsEntry, or an empty string when
        // none was saved.
        val buildEvent = UtilityDispatcher.buildEventWithEntity(47, "DASHBOARD_EXIT", "COMMUNITY_DASHBOARD")
            .startTime(analyticsInfo?.startTime ?: "")
        val analytics =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .debug(AnalyticsDebug(DCCommunityCreateAndListFragment::class.java.name))
                .setPropertiesPurple(buildEvent)
                .sendToServer(true)
                .build()
        AnalyticsManagerPurple.logEvent(analytics, context)
    }
    /**
     * Writes the shared companion type. The toolbar is kept only in my-listing mode; in any other
     * mode grToolbar keeps its earlier value.
     */
    fun initData(type: String, toolbar: ToolbarGlobalBinding) {
        fragType = type
        if(type == "intent_community_my_listing" ){
            grToolbar = toolbar
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dc_community_create_and_list_fragment, container, false)

        // The concrete view model is stored under the parent type; the safe cast below is the only
        // way to reach its analytics setter.
        viewModel = ViewModelProvider(this).get(DCCommunityCreateListFragmentVM::class.java)
         // Clears list contents left in a view model that outlived an earlier view, before any
         // adapter or collector exists.
         resetViewModel()
         // Replaces only the source screen, keeping any other fields from info passed in before
         // the view was created.
         analyticsInfo = analyticsInfo?.copy(sourceScreenName = "COMMUNITY_DASHBOARD")
            ?: AnalyticsUIInfo(sourceScreenName = "COMMUNITY_DASHBOARD")
        (viewModel as? DCCommunityCreateListFragmentVM)?.analyticsInfo(analyticsInfo)

        // Starts in state 1 before any data arrives; the observer below updates it on each state
        // change.
        binding?.layoutState?.setViewState(1,viewModel)
        binding?.layoutState?.registerViewModel(viewModel)
        viewModel.getState().observe(viewLifecycleOwner) { annotation ->
            binding?.layoutState?.setViewState(annotation.state, viewModel, false, false)
            // State 1 hides the public-community section and cLayout; every other state shows
            // them.
            if (annotation.state == 1) {
                binding?.dcCommunityPublicAdapter?.clSecond?.visibility = View.GONE
                binding?.cLayout?.visibility = View.GONE
            } else {
                binding?.dcCommunityPublicAdapter?.clSecond?.visibility = View.VISIBLE
                binding?.cLayout?.visibility = View.VISIBLE
            }
        }
        (activity as? DCCommunityActivity)?.checkForPastCommunity()
       viewModel.initLoadData()
        setRecyclerViewData()
        dataObserver()
        binding?.dcNoCommunity?.setViewModel(viewModel)
        binding?.dcNoMyCommunity?.setViewModel(viewModel)
        binding?.dcNoPublicCommunity?.setViewModel(viewModel)
        binding?.setViewModel(viewModel)
        binding?.layoutCreateCommunity?.setText(viewModel.textCreateCommunity)
        // Title and toolbar wiring apply only when the shared type is my-listing and a toolbar was
        // given through initData.
        if(fragType == "intent_community_my_listing" ) {
            grToolbar?.mainToolbarTitle?.text = viewModel.mToolBarTitle
            grToolbar?.moreButtonIcon?.setOnClickListener { }
        }
        binding?.dcCommunityPublicAdapter?.tvCommunity?.text=  DCLocale.getInstance().k1631;
        return binding?.root
    }
    private fun dataObserver() {
        // Collection runs on the fragment's lifecycleScope, not the view lifecycle, and updates
        // the view through safe calls on binding.
        lifecycleScope.launch(Dispatchers.Main) {
            // Two consecutive lists count as equal when they have the same size and the same first
            // and last ids. For example, ids [a,b,c] followed by [a,x,c] is skipped, so the
            // adapter never receives the changed middle item.
            viewModel.mldMyCommunities.distinctUntilChanged { old, new ->
                old.size == new.size &&
                        old.lastOrNull()?.id == new.lastOrNull()?.id &&
                        old.firstOrNull()?.id == new.firstOrNull()?.id
            }.collect {
                // An empty list leaves the adapter with its previous items; only the rebinding
                // below runs.
                when (it.size) {
                    0 -> {}
                    else -> adapterMyCommunities?.updateList(it as MutableList<com.qualetro.mychat.ui.community.model.DCCommunityInfo>)
                }
                // Rebinding after every distinct emission refreshes layout expressions that depend
                // on the list contents.
                binding?.setViewModel(viewModel)
            }
        }
        // Same filter and update rules as above, applied to the horizontal public-community
        // adapter.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.mldPublicCommunities.distinctUntilChanged { old, new ->
                old.size == new.size &&
                        old.lastOrNull()?.id == new.lastOrNull()?.id &&
                        old.firstOrNull()?.id == new.firstOrNull()?.id
            }.collect {
                when (it.size) {
                    0 -> {}
                    else -> adapterPublicCommunity?.updateList(it as MutableList<com.qualetro.mychat.ui.community.model.DCCommunityInfo>)
                }
                binding?.setViewModel(viewModel)
            }
        }
        // Null messages are ignored, but the binding is refreshed either way.
        viewModel.showSnackBar.observe(viewLifecycleOwner) {
            it?.let {
                DCGlobalUtil.displayToastOrSnackBar(it)
            }
            binding?.setViewModel(viewModel)
        }
    }

    /**
     * The backing lists are cleared at once, while the empty emissions run in a launched coroutine
     * and are not finished when this method returns.
     */
    private fun resetViewModel() {
        viewModel.dataMyCommunities.clear()
        viewModel.dataPublicCommunities.clear()
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.mldMyCommunities.emit(java.util.ArrayList())
            viewModel.mldPublicCommunities.emit(java.util.ArrayList())
        }
    }

    /**
     * Built in setRecyclerViewData; null before onCreateView, which is why the collectors use safe
     * calls.
     */
    var adapterMyCommunities: DCCommunityAdapter? = null
    var adapterOtherCommunities: DCCommunityAdapter? = null
    var adapterPublicCommunity: DCCommunityAdapter? = null

    private fun setRecyclerViewData() {
        binding?.dcCommunityPublicAdapter?.rvPublicCommunities?.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        // The public adapter passes 39 where the my-communities adapter leaves that argument at
        // its default. Both receive the analyticsInfo object that exists now; the copies made
        // later in analyticsEntry are new objects and do not reach the adapters.
        adapterPublicCommunity = DCCommunityAdapter(arrayListOf(), viewModel, viewModel.getState(), 39, com.quarero.resourcelib.R.string.analytic_screen_community_dashboard,analyticsInfo)
        binding?.dcCommunityPublicAdapter?.rvPublicCommunities?.adapter = adapterPublicCommunity

        binding?.rvMycommunities?.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        adapterMyCommunities = DCCommunityAdapter(arrayListOf(), viewModel, viewModel.getState(), screenType = com.quarero.resourcelib.R.string.analytic_screen_community_dashboard, analyticsInfo = analyticsInfo)
        binding?.rvMycommunities?.adapter = adapterMyCommunities

    }


    /**
     * The popup offers a single "pastCommunity" entry, and only that type is forwarded to the view
     * model.
     */
    fun viewMoreClick(view: View?) {
        view?.let {
            DCPopUpMenu().showPopup(view, "pastCommunity", object : ONPopupItemClickListener {
                override fun onItemClick(type: String, data: Any?) {
                    if (type == "pastCommunity") viewModel.onPastAndInactiveCommunityClick()
                }
            })
        }
    }

    companion object {
        val TAG = DCCommunityCreateAndListFragment::class.java.simpleName
        /**
         * Shared by every instance of the fragment; newInstance, initData and fragmentType all
         * read or write this one value.
         */
        var fragType : String = ""


        /**
         * The type goes into the shared companion field before the fragment is built, while the
         * deep link is stored on the new instance alone.
         */
        fun newInstance(type: String, deepLink: String? = null): DCCommunityCreateAndListFragment {
            fragType = type
            return DCCommunityCreateAndListFragment().also {
                it.deepLink = deepLink
            }
        }
    }
}
