/*
 * Shows a paged notification list in a RecyclerView backed by a view model obtained in
 * onViewCreated. The fragment hands the view model a listener: a fetched list replaces the
 * adapter's contents, and later lists are inserted at a given position. Scrolling near the end
 * asks the view model for more, and both swipe-to-refresh and a global back-press hook trigger a
 * refresh. View state and the refreshing flag come back through LiveData observed on the view
 * lifecycle. Entry and exit analytics are logged in onResume and onPause, and initData must be
 * called before the view is created because toolBarTitle is read only in onViewCreated.
 */
package com.qualetro.mychat.ui.notification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcNotificationListPVM
import com.qualetro.mychat.ui.notification.c.DCNotificationAdapter
import com.qualetro.mychat.ui.notification.listener.OnNotificationAdapterListener
import com.qualetro.mychat.ui.notification.listener.OnNotificationListListener
import com.qualetro.mychat.ui.notification.viewmodel.DcNotificationListVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcNotificationFragment : DCFragment() {
    var adapter: DCNotificationAdapter? = null
    var analytic: DcAnalyticsBModel? = null
    /**
     * Supplies the source screen name for the entry event and, once onResume has run, the start
     * time used by the exit event.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    var binding: DcListFragmentBinding? = null
    var viewModel: DcNotificationListPVM? = null
    private var layoutManger: RecyclerView.LayoutManager? = null
    var toolBarTitle: String? = ""

    fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?){
        this.analyticsInfo=analyticsUIInfo
    }
    fun initData(toolBarTitle: String?){
        this.toolBarTitle=toolBarTitle
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_list_fragment, container, false)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()

        // The start time comes from the copy stored in the preceding onResume, so each exit event
        // is paired with its entry; an empty string is sent if analyticsInfo was never set.
        val eventPurple=UtilityDispatcher.buildEventWithEntity(37,"EXIT", "NOTIFICATION_LIST")
                .startTime(analyticsInfo?.startTime ?: "")
        AnalyticsManagerPurple.logEvent(MiscHelpers.buildAnalyticsConfig(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true),
                AnalyticsDebug(DcNotificationFragment::class.java.name),eventPurple),context)

    }

    override fun onResume() {
        super.onResume()
        val eventPurple=UtilityDispatcher.buildEventWithEntity(37,"ENTRY","NOTIFICATION_LIST")
                .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")

        val eventPurple2=AnalyticsManagerPurple.logEvent(MiscHelpers.buildAnalyticsConfig(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true),
                AnalyticsDebug(DcNotificationFragment::class.java.name),eventPurple),context)
        // Clearing sourceScreenName means later resumes send an empty source name; the returned
        // start time is kept for onPause. If analyticsInfo is null it stays null, and no start
        // time is kept.
        analyticsInfo=analyticsInfo?.copy(sourceScreenName = null, startTime = eventPurple2?.startTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The provider is scoped to this fragment, so the same view model instance is returned
        // when the view is recreated.
        viewModel = ViewModelProviders.of(this).get(DcNotificationListVM::class.java)
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer<DCEnumAnnotation> { annotation ->
            binding?.layoutState?.setViewState(annotation?.state, viewModel!!)
            binding?.layoutState?.registerViewModel(viewModel!!)
        })
        adapter = DCNotificationAdapter(listener = object : OnNotificationAdapterListener {
            override fun onNotificationClicked(position: Int?) {
            }
        })
        layoutManger = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManger
        binding?.recyclerView?.adapter = adapter
        viewModel?.intitData(object : OnNotificationListListener {
            override fun onListFetched(list: List<Any>?) {
                // The binding only receives the view model after the first list arrives.
                binding?.viewModel = viewModel
                adapter?.updateList(list?.toMutableList())
            }

            override fun onListAdded(position: Int?, list: List<Any>?) {
                adapter?.addList(position, list?.toMutableList())
            }
        },toolBarTitle)

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast relies on the LinearLayoutManager assigned above.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val totalItem = manager.childCount
                val totalCount = manager.itemCount
                val scroolto = manager.findFirstVisibleItemPosition()
                // Load the next page once the list is scrolled close to its end
                if (scroolto + totalItem >= totalCount - 2) {
                    viewModel?.scrollTo()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // Each emission sets the spinner to match the view model's refreshing flag.
        viewModel?.mSwipeRefresing?.observe(viewLifecycleOwner, Observer<Boolean> { isRefreshing ->
            binding?.layoutSwipeToRefresh?.setRefreshing(isRefreshing!!)
        })
        binding?.layoutSwipeToRefresh?.setOnRefreshListener { viewModel?.swipeToRefrsh() }
        // Each time the view is created, this replaces the global listener, so code elsewhere can
        // refresh this list through the current view model.
        DCGlobalDataHolder.updateNotificationList = (object : OnBackPressHandleListener {
            override fun onBackPressed() {
                viewModel?.swipeToRefrsh()
            }
        })
        binding?.toolBar?.viewModel = viewModel
    }

}
