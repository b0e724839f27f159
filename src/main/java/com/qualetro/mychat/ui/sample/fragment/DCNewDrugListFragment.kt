/*
 * Shows a two-column grid of drugs under a horizontal strip of therapeutic filters, both driven by
 * a fragment-scoped view model. The view model calls back through an IOnDrugListListener to fill
 * the grid, refresh the filter strip, scroll it and update the filter-count badge. Scrolling near
 * the end of the grid asks the view model for more items. The callers must call initData and
 * analyticsInfo before the view is created, because onCreateView reads both. onResume logs a
 * LIST_ENTRY event and keeps its start time, which onPause then sends with LIST_EXIT.
 */
package com.qualetro.mychat.ui.sample.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.DcHorizontalAdapterSpecialityFilter
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.databinding.DcNewDrugListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCNewDrugListPVM
import com.qualetro.mychat.ui.sample.adapter.DcDrugGridAdapter
import com.qualetro.mychat.ui.sample.listener.IOnDrugListListener
import com.qualetro.mychat.ui.sample.viewmodel.DCNewDrugListVM
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCNewDrugListFragment : DCFragment(){

    private var parentId: Int = 0
    private var childId: Int = 0
    var filterAdapter: DcHorizontalAdapterSpecialityFilter? = null

    private var analytic: DcAnalyticsBModel? = null
    private var analyticsInfo : AnalyticsUIInfo? = null

    /**
     * Sets the screen and source names used by the adapter and the entry and exit events; if it is
     * never set, both events send empty strings.
     */
    fun analyticsInfo(analyticsInfo : AnalyticsUIInfo?){
        this.analyticsInfo = analyticsInfo
    }


    /**
     * Both ids are passed to the view model's init in onCreateView, so they must be set before
     * then; otherwise the defaults of 0 are used.
     */
    fun initData(parentId: Int, childId: Int) {
        this.parentId = parentId
        this.childId = childId
    }
    private val isFirstTime: Boolean = true
    var TAG = "DCNewDrugListFragment"
    var viewModel: DCNewDrugListPVM?=null
    var binding: DcNewDrugListFragmentBinding?=null
    var adapter : DcDrugGridAdapter ?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_new_drug_list_fragment, container, false)
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL,false)
        // ViewModelProviders.of(this) scopes the view model to the fragment, so a recreated view
        // gets the same instance; resetData is called on it before it is initialised again.
        viewModel = ViewModelProviders.of(this).get(DCNewDrugListVM::class.java)
        (viewModel as? DCNewDrugListVM)?.resetData()

        // The grid starts with an empty list and is filled only when onListFetched runs; its
        // analytics info uses the source screen name as it stands when the view is created.
        adapter = DcDrugGridAdapter(ApplicationLifecycleManager.mActivity, ArrayList<Any>(), AnalyticsUIInfo("DRUG_LIST", analyticsInfo?.sourceScreenName))
        adapter?.removeMargin(true)
        binding?.recyclerView?.adapter = adapter

        binding?.recyclerViewFilter?.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.HORIZONTAL, false)
        // The filter adapter is given the view model's mTherapeuticList, and each tapped item is
        // passed on to selectTherapeutic.
        filterAdapter = DcHorizontalAdapterSpecialityFilter(viewModel?.mTherapeuticList, 34, null)
        filterAdapter?.registerItemClick(object :
            OnFilterSpecialityClickListener {
            override fun onItemSelected(position: Int?, data: Any?) {
                viewModel?.selectTherapeutic(data)
            }
        })
        binding?.recyclerViewFilter?.adapter = filterAdapter
        (viewModel as DCNewDrugListVM).init(parentId, childId,object : IOnDrugListListener {
            override fun updateTherapeuticFilterList() {
                // The list is pushed to the filter adapter only when both the list and the adapter
                // exist, so an early callback is ignored.
                if(viewModel?.mTherapeuticList != null && filterAdapter != null)
                    filterAdapter?.updateAndNotifyList(viewModel?.mTherapeuticList!!)
            }

            override fun onItemAdded(list: MutableList<Any>) {
                adapter?.notifyDataSetOnly()
            }

            override fun scrollTherapeuticFilterToPosition(position: Int) {
                // The scroll runs 300 ms later on the view's queue, and binding is read again at
                // that point, so nothing happens if the view is gone.
                binding?.recyclerViewFilter?.postDelayed(Runnable {
                    binding?.recyclerViewFilter?.smoothScrollToPosition(position)
                }, 300)
            }

            override fun onListFetched() {
                // The `!!` throws if listData is still null when the view model reports a fetch.
                adapter?.updateList(viewModel?.listData!!)
            }

            // For example, with a filter set and size 3 the badge shows "3"; when no filter is set
            // the badge is hidden.
            override fun changeFilter(isFilterSet : Boolean, size: Int) {
                if(isFilterSet) {
                    binding?.toolBar?.filterCout?.setTextValue(size.toString())
                    binding?.toolBar?.filterCout?.visibility = View.VISIBLE
                }
                else{
                    binding?.toolBar?.filterCout?.visibility = View.GONE
                }
            }

        })
        // Observing with viewLifecycleOwner ties both state observers to this view, so they stop
        // when it is destroyed; the inner state drives layoutState and the main state drives
        // layoutMainState.
        viewModel?.getInnerState()?.observe(viewLifecycleOwner, Observer<DCEnumAnnotation>
        { result -> binding?.layoutState?.setViewState(result?.state, viewModel!!, false) })

        viewModel?.getState()?.observe(viewLifecycleOwner, Observer<DCEnumAnnotation>
        { result -> binding?.layoutMainState?.setViewState(result?.state, viewModel!!, false) })

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                val visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                val pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Load the next page when the last items come into view
                if (visibleItemCount + pastVisibleItems >= totalItemCount - 2) {
                    // With 6 visible items starting at position 14 of 22, the check is 20 >= 20,
                    // so getList runs; it runs again on every scroll callback while the condition
                    // holds.
                    viewModel?.getList()
                }
            }
        });
        binding?.toolBar?.viewModel=viewModel
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // The source name is cleared on exit, so a later LIST_ENTRY from onResume sends an empty
        // source.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        val event = EventPurple.Builder().eventName("LIST_EXIT")
            .screenName(analyticsInfo?.analyticsScreenName?:"")
            .entityType(15)
            .startTime(analyticsInfo?.startTime?:"")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCNewDrugListFragment::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config,context)
    }

    override fun onResume() {
        super.onResume()

        val event = EventPurple.Builder().eventName("LIST_ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName?:"")
            .entityType(15)
            .sourceScreenName(analyticsInfo?.sourceScreenName?:"")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCNewDrugListFragment::class.java.name)).build()
        val res = AnalyticsManagerPurple.logEvent(config,context)
        // The start time returned by the entry event is stored so that the next LIST_EXIT in
        // onPause can send it.
        analyticsInfo = analyticsInfo?.copy(startTime = res?.startTime)
    }

}
