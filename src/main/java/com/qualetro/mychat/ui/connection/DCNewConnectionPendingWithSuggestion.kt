/*
 * Shows a connections dashboard with two vertical lists, a horizontal speciality filter strip and
 * a collapsing app bar, all driven by a DCConnectionNewMainVM created in onCreateView. Each
 * LiveData on the view model is observed through a NewConnectionPendingObserver that gets the
 * fragment and its own integer code, and the companion's static helpers take the fragment as an
 * argument and write into its binding, adapters or view model. User actions flow the other way:
 * connection status callbacks, filter clicks, swipe refresh and end-of-list scrolling all call
 * into the view model. Analytics events are sent from callApi, onResume, onPause and
 * entryAnalyticEvent, and callEventFlag stops callApi and the next onResume from both sending the
 * entry event.
 */
package com.qualetro.mychat.ui.connection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnConnectionPendingWithSuggestionListner
import com.qualetro.listener.OnConnectionStatusListner
import com.qualetro.mychat.DCNavigateActivity
import com.qualetro.mychat.adapter.DcHorizontalAdapterSpecialityFilter
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.databinding.DcNewConnectionListBinding
import com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.connection.viewmodel.DCConnectionNewMainVM
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.show
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.mychat.ui.notification.DcNotificationFullScreenActivity
import com.qualetro.obfuscated.CallbackDispatcher
import com.qualetro.obfuscated.NewConnectionPendingObserver
import com.qualetro.obfuscated.PurpleEventConfigs
import com.qualetro.obfuscated.PurpleEvents
import com.qualetro.obfuscated.CallbackRouter
import src.dcapputils.utilities.AppBarStateChangeListener
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Layout managers and analytics calls use ApplicationLifecycleManager.mActivity rather than the
 * fragment's own context, so that activity must be live whenever these paths run.
 */
class DCNewConnectionPendingWithSuggestion : DCFragment() {
    /**
     * Assigned only in onCreateView; the companion helpers and the scroll callbacks read it, so
     * calling them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DcNewConnectionListBinding
    /**
     * Backs recyclerView and is filled by updateSuggestionList; it is the only adapter that gets
     * initAnalytic.
     */
    private var dcSearchUserAdapter: DCSearchUserAdapter? = null
    /**
     * Backs recyclerViewTwo, the paginated list, and is filled by updateInviteList.
     */
    private var dcSearchUserAdapterTwo: DCSearchUserAdapter? = null
    lateinit var mContext: Context
    /**
     * Stays null until onCreateView, so callApi does nothing before then, while the companion
     * helpers use !! and would throw.
     */
    var viewModel: DCConnectionMainPVM? = null
    /**
     * Kept on the fragment so that onCreateView can pass the latest value to a newly created view
     * model and onResume can decide whether to send the visit event.
     */
    private var isToCallApi: Boolean = true
    private var filterAdapter: DcHorizontalAdapterSpecialityFilter? = null
    /**
     * Updated by the recyclerViewTwo scroll listener to the first visible position after every
     * scroll.
     */
    private var firstVisibleInListview: Int = 0
    /**
     * Must be set through initAnalyticsInfo before onCreateView for the view model and adapters to
     * receive it; while it is null, redirectionFromBottomBar is treated as true, so the dashboard
     * entry and exit events are skipped.
     */
    var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Sends the entry event at once when the current activity is one of three host activities; on
     * DCLandingHomeScreen it sends only when the pager's current page has this class's simple
     * name, and any other activity sends nothing.
     */
    private fun entryAnalyticEvent() {
        val activity = ApplicationLifecycleManager.mActivity
        if (activity is DcNotificationFullScreenActivity || activity is DCNavigateActivity || activity is DCConnectionActivity) {
            senAnalyticEvent()
            return
        }
        if (activity is DCLandingHomeScreen) {
            val adapter = activity.adapter
            var clasName: String? = null
            if (adapter != null) {
                val homeactivity = ApplicationLifecycleManager.mActivity as DCLandingHomeScreen
                // For example, if the pager is showing another fragment, clasName holds that
                // fragment's simple name, the comparison below fails and no event is sent.
                clasName = adapter.getItem(homeactivity.viewPager?.currentItem!!)?.javaClass?.simpleName
            }
            if ("DCNewConnectionPendingWithSuggestion" == clasName) {
                senAnalyticEvent()
            }
        }
    }
    /**
     * Set by callApi and cleared by the next onResume or onPause, so the entry event is sent only
     * once per callApi and resume pair.
     */
    var callEventFlag: Boolean = false
    /**
     * Stores isToCallApi before checking viewModel, so the value still reaches the view model
     * later through onCreateView. With refreshAPI true the entry event is skipped and refreshApi
     * runs; otherwise the entry event is sent and the flag is passed to the view model.
     */
    fun callApi(isToCallApi: Boolean, refreshAPI: Boolean) {
        this.isToCallApi = isToCallApi
        viewModel?.let {
            callEventFlag = true
            if (!refreshAPI) {
                entryAnalyticEvent()
            }
            if (isToCallApi) {
                // Each call replaces analytic with a fresh model, so every visit event gets its
                // own start stamp from CallbackRouter.stampStartTime.
                analytic = DcAnalyticsBModel()
                analytic?.screenName = com.quarero.resourcelib.R.string.analytic_screen_connection_home
                analytic?.eventName = com.quarero.resourcelib.R.string.analytic_event_connection_dashboard_visit
                analytic?.productType = GRProductType.CONNECTION.id
                analytic?.let { CallbackRouter.stampStartTime(it) }
                DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic)
            }
            if (refreshAPI) {
                it.refreshApi()
            } else {
                it.isToCallApi(isToCallApi)
            }
        }
    }
    /**
     * Runs the same exit logging and flag reset as a real pause, then drops analytic; the next
     * callApi with isToCallApi true builds a new one.
     */
    fun callPauseAndDestroy() {
        onPause()
        analytic = null
    }

    var analytic: DcAnalyticsBModel? = DcAnalyticsBModel()

    fun initAnalyticsInfo(analyticsInfo: AnalyticsUIInfo) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Both adapters register this same listener, and each callback forwards the item position
     * unchanged to the matching view model method.
     */
    var listner: OnConnectionStatusListner = object : OnConnectionStatusListner {
        override fun removeItem(pos: Int) {
            viewModel?.removeItem(pos)
        }

        override fun requestAccepted(pos: Int) {
            viewModel?.requestAccepted(pos)
        }

        override fun requestRejected(pos: Int) {
            viewModel?.requestRejected(pos)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment instance across configuration changes, so fields such as isToCallApi
        // and analyticsInfo survive while the view is rebuilt.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_new_connection_list, container, false)
        // Scoped to this fragment, so the view model outlives view recreation but not the fragment
        // itself; onDestroy releases its receiver.
        viewModel = ViewModelProvider(this).get(DCConnectionNewMainVM::class.java)
        // analyticsInfo and isToCallApi are handed over before initData so the view model has both
        // when it starts.
        viewModel?.analyticsInfo(analyticsInfo)
        viewModel?.isToCallApi(isToCallApi)
        // The scrollToTop callback resets recyclerView to position 0 and hides the scroll button.
        viewModel?.initData(object : OnConnectionPendingWithSuggestionListner {
            override fun scrollToTop() {
                binding.recyclerView.layoutManager?.scrollToPosition(0)
                binding.scrollButton.visibility = View.GONE
            }

        })
        binding.setViewModel(viewModel)
        // Hidden until updateFilterList delivers the first filter list and makes it visible.
        binding.coordinatorLayout.visibility = View.GONE
        (binding.root as DcStateManagerConstraintLayout).registerViewModel(viewModel!!)

        val mLayoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.setNestedScrollingEnabled(true)

        val mLayoutManagerTwo = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding.recyclerViewTwo.layoutManager = mLayoutManagerTwo
        binding.recyclerViewTwo.setNestedScrollingEnabled(true)

        dcSearchUserAdapter = DCSearchUserAdapter(viewModel,1002, 0,analyticsInfo)
        dcSearchUserAdapterTwo = DCSearchUserAdapter(viewModel,1002, 0,analyticsInfo)
        val analytic = DcAnalyticsBModel()
        analytic.productType = GRProductType.CONNECTION.id
        analytic.screenName = com.quarero.resourcelib.R.string.analytic_screen_connection_home
        dcSearchUserAdapter?.initAnalytic(analytic)
        dcSearchUserAdapter?.registerConnectionListner(listner)
        dcSearchUserAdapterTwo?.registerConnectionListner(listner)
        binding.recyclerView.adapter = dcSearchUserAdapter
        binding.recyclerViewTwo.adapter = dcSearchUserAdapterTwo

        val layoutManagerFilter = LinearLayoutManager(ApplicationLifecycleManager.mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewFilter.layoutManager = layoutManagerFilter
        // Starts with an empty list; updateFilterList fills it, and a tap passes the selected
        // model to the view model.
        filterAdapter = DcHorizontalAdapterSpecialityFilter(ArrayList(), 35,analyticsInfo)
        filterAdapter?.registerItemClick(object : OnFilterSpecialityClickListener {
            override fun onItemSelected(position: Int?, model: Any?) {
                viewModel?.itemClicked(model)
            }
        })
        binding.recyclerViewFilter?.adapter = filterAdapter

        // Swipe refresh is allowed only while the app bar is fully expanded; collapsed or idle
        // states disable it and stop any running spinner, and mSwipeEnable is kept in step in all
        // three cases.
        binding.appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                when (state) {
                    State.EXPANDED -> {
                        viewModel?.mSwipeEnable?.setValue(true)
                        binding.dcSwipeRefreshLayout?.isEnabled = true
                        binding.dcSwipeRefreshLayout?.isRefreshing = false
                    }
                    State.COLLAPSED -> {
                        binding.dcSwipeRefreshLayout?.isEnabled = false
                        binding.dcSwipeRefreshLayout?.isRefreshing = false
                        viewModel?.mSwipeEnable?.setValue(false)
                    }
                    State.IDLE -> {
                        binding.dcSwipeRefreshLayout?.isEnabled = false
                        binding.dcSwipeRefreshLayout?.isRefreshing = false
                        viewModel?.mSwipeEnable?.setValue(false)
                    }
                    else -> {}
                }

            }

        })

        // Pagination trigger: with 5 visible items, the first visible at 15 and 20 in total, 5 +
        // 15 >= 20 calls onScrolled. Every scroll event near the end meets the test, so onScrolled
        // can be called several times in a row.
        binding.recyclerViewTwo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager?
                val visibleItemCount = layoutManager!!.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                    viewModel?.onScrolled()
                }
                firstVisibleInListview = firstVisibleItem
            }
        })

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // and the next onCreateView registers a new set.
        viewModel?.dataList?.observe(viewLifecycleOwner, NewConnectionPendingObserver(this, 0))
        viewModel?.dataListTwo?.observe(viewLifecycleOwner, NewConnectionPendingObserver(this, 3))
        viewModel?.filterList?.observe(viewLifecycleOwner, NewConnectionPendingObserver(this, 4))
        viewModel?.mSwipeRefresing?.observe(viewLifecycleOwner, NewConnectionPendingObserver(this, 5))
        viewModel?.mSwipeEnable?.observe(viewLifecycleOwner, NewConnectionPendingObserver(this, 6))
        // Pull-to-refresh is handled by a CallbackDispatcher holding this fragment and its own
        // integer code.
        binding.dcSwipeRefreshLayout?.setOnRefreshListener(CallbackDispatcher(this,13))
        viewModel?.numberOFConnetion?.observe(viewLifecycleOwner, NewConnectionPendingObserver(this, 7))
        viewModel?.filterTitle?.observe(viewLifecycleOwner, NewConnectionPendingObserver(this, 8))
        viewModel?.filterListHeading?.observe(viewLifecycleOwner, NewConnectionPendingObserver(this, 9))
        viewModel?.getSuggestionState()?.observe(viewLifecycleOwner, NewConnectionPendingObserver(this, 1))
        viewModel?.getState()?.observe(viewLifecycleOwner, NewConnectionPendingObserver(this, 2))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.destroyRecevier()
    }

    /**
     * Logs the dashboard exit only when analyticsInfo exists and redirectionFromBottomBar is
     * false, using the start time that onResume stored.
     */
    override fun onPause() {
        super.onPause()
        if (!(analyticsInfo?.redirectionFromBottomBar ?: true)) {
            val eventPurple = EventPurple.Builder().eventName("DASHBOARD_EXIT").entityType(29).screenName("CONNECTION_DASHBOARD").startTime(analyticsInfo?.startTime ?: "")
            AnalyticsManagerPurple.logEvent(PurpleEventConfigs.build(AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
                    AnalyticsDebug(DCNewConnectionPendingWithSuggestion::class.java.name), true, eventPurple), context)
        }
        if (callEventFlag) {
            callEventFlag = false
        }
        // Cleared on every pause, whether or not any event was sent.
        DCGlobalDataHolder.clickFromNotification = 0
    }

    /**
     * Logs the dashboard entry under the same condition as onPause and copies the returned start
     * time into analyticsInfo so the exit event can pair with it; if logEvent returns null, the
     * copied startTime is null and onPause falls back to an empty string.
     */
    override fun onResume() {
        super.onResume()
        if (!(analyticsInfo?.redirectionFromBottomBar ?: true)) {
            val eventPurple = PurpleEvents.eventBuilder("DASHBOARD_ENTRY").sourceScreenName(analyticsInfo?.sourceScreenName
                    ?: "").entityType(29).screenName(analyticsInfo?.analyticsScreenName
                    ?: "")
            val analyticsUIInfo = AnalyticsManagerPurple.logEvent(PurpleEventConfigs.build(AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
                    AnalyticsDebug(DCNewConnectionPendingWithSuggestion::class.java.name), true, eventPurple), context)
            analyticsInfo = analyticsInfo?.copy(startTime = analyticsUIInfo?.startTime)
        }
        viewModel?.let {
            // A pending callEventFlag means callApi has already handled the entry event, so it is
            // consumed here instead of sending a second one.
            if (callEventFlag) {
                callEventFlag = false
            } else {
                senAnalyticEvent()
            }
            if (isToCallApi) {
                analytic?.screenName = com.quarero.resourcelib.R.string.analytic_screen_connection_home
                analytic?.eventName = com.quarero.resourcelib.R.string.analytic_event_connection_dashboard_visit
                analytic?.productType = GRProductType.CONNECTION.id
                analytic?.let { CallbackRouter.stampStartTime(it) }
                DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic)
            }
        }

    }

    /**
     * Builds a fresh entry-event model each time with productTypeId 0 and hands it to
     * backgroundWork; it does not touch the shared analytic field.
     */
    fun senAnalyticEvent() {
        val analyticEvent = DcAnalyticsBModel()
        analyticEvent.screenName = com.quarero.resourcelib.R.string.analytic_screen_connection_home
        analyticEvent.eventName = com.quarero.resourcelib.R.string.analytic_event_connection_dashboard_entry
        analyticEvent.productType = GRProductType.CONNECTION.id
        analyticEvent.productTypeId = 0
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticEvent, true)
    }

    companion object {
        private val TAG = "DCNewConnectionPendingWithSuggestion"
        /**
         * Applies the state to the suggestion progress view. Any state other than 4 or 2,
         * including null, gives a white background, hides the overlay and shows recyclerViewTwo; 4
         * or 2 give a grey, visible overlay and leave the list INVISIBLE so it still takes its
         * space.
         */
        @JvmStatic
        @JvmOverloads
        fun updateSuggestionProgress(fragment: DCNewConnectionPendingWithSuggestion, annotation: DCEnumAnnotation?) {
            fragment.binding.suggsetionProgress.setViewState(annotation?.state, fragment.viewModel!!)
            // states 4 and 2 keep the progress overlay shown over the suggestion list
            if (annotation?.state != 4 && annotation?.state != 2) {
                fragment.binding.suggsetionProgressLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_primary_white))
                fragment.binding.suggsetionProgressLayout.visibility = View.GONE
                fragment.binding.recyclerViewTwo.show()
            } else {
                fragment.binding.suggsetionProgressLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_grey_100))
                fragment.binding.suggsetionProgressLayout.visibility = View.VISIBLE
                fragment.binding.recyclerViewTwo.visibility = View.INVISIBLE
            }
        }
        @JvmStatic
        @JvmOverloads
        fun setConnectionText(fragment: DCNewConnectionPendingWithSuggestion,text : String?) {
            fragment.binding.connectionText.setText(text)
        }
        @JvmStatic
        @JvmOverloads
        fun setFilterType(fragment: DCNewConnectionPendingWithSuggestion,text : String?) {
            fragment.binding.textFilterType.setText(text)
        }
        @JvmStatic
        @JvmOverloads
        fun setFilterTitle(fragment: DCNewConnectionPendingWithSuggestion,text : String?) {
            fragment.binding.textFilterTitle.setText(text)
        }
        /**
         * The unchecked cast assumes the observer delivers a list the filter adapter can hold; the
         * first update also reveals the coordinator layout hidden in onCreateView.
         */
        @JvmStatic
        @JvmOverloads
        fun updateFilterList(fragment: DCNewConnectionPendingWithSuggestion, list : ArrayList<*>) {
            fragment.filterAdapter?.updateAndNotifyList(list as ArrayList<Any>)
            fragment.binding.coordinatorLayout.visibility = View.VISIBLE
        }
        @JvmStatic
        @JvmOverloads
        fun setRefreshing(fragment: DCNewConnectionPendingWithSuggestion,refresh : Boolean) {
            fragment.binding.dcSwipeRefreshLayout.isRefreshing = refresh
        }
        @JvmStatic
        @JvmOverloads
        fun setSwipeEnabled(fragment: DCNewConnectionPendingWithSuggestion,refresh : Boolean) {
            fragment.binding.dcSwipeRefreshLayout.isEnabled = refresh
        }
        @JvmStatic
        @JvmOverloads
        fun updateSuggestionList(fragment: DCNewConnectionPendingWithSuggestion, list : ArrayList<*>) {
            fragment.dcSearchUserAdapter?.updateList(list as ArrayList<Any>)
        }
        @JvmStatic
        @JvmOverloads
        fun updateInviteList(fragment: DCNewConnectionPendingWithSuggestion, list : ArrayList<*>) {
            // Chooses updateInviteDoctorList or updateList. For example, offset 2 with an empty
            // filter uses updateInviteDoctorList; offset 1 always uses updateList; offset 2 with
            // filter "x" uses updateList unless isFromPagination is true.
            if (fragment.viewModel?.mOffset != 1 && (fragment.viewModel?.filter.isNullOrEmpty() || fragment.viewModel?.isFromPagination == true)) {
                fragment.dcSearchUserAdapterTwo?.updateInviteDoctorList(list as ArrayList<Any>)
            } else {
                fragment.dcSearchUserAdapterTwo?.updateList(list as ArrayList<Any>)
            }
        }
        /**
         * Forwards the refresh to the view model, which handles it in swipeToRefrsh.
         */
        @JvmStatic
        @JvmOverloads
        fun triggerRefresh(fragment: DCNewConnectionPendingWithSuggestion){
            fragment.viewModel?.swipeToRefrsh()
        }

        /**
         * Applies the state to the root state layout, the same one the view model was registered
         * with in onCreateView.
         */
        @JvmStatic
        @JvmOverloads
        fun updateRootViewState(fragment: DCNewConnectionPendingWithSuggestion, annotation: DCEnumAnnotation?) {
            (fragment.binding.root as DcStateManagerConstraintLayout).setViewState(annotation?.state, fragment.viewModel!!)
        }
    }

}
