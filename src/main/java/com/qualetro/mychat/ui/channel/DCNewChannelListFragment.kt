/*
 * Shows a two-column grid of cards with a horizontal filter row above it, both fed by
 * DCNewChannelListVM. The setters analyticsInfo, initData and initForCall store values that
 * onCreateView reads, so they take effect only if called before the view is built, except for
 * initForCall. The view model reports new data through IOnDrugListListener callbacks, which push
 * it into the two adapters, and a scroll listener asks for more items near the end of the grid.
 * onResume logs an entry event and keeps its start time, which onPause sends with the exit event.
 */
package com.qualetro.mychat.ui.channel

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
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.DcHorizontalAdapterSpecialityFilter
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.databinding.DcNewDrugListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCNewDrugListPVM
import com.qualetro.mychat.ui.channel.viewmodel.DCNewChannelListVM
import com.qualetro.mychat.ui.edetailing.adapter.DCEPharmaAdp
import com.qualetro.mychat.ui.sample.listener.IOnDrugListListener
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCNewChannelListFragment: DCFragment() {
    private var isFirstTime: Boolean = true
    var adapter: DCEPharmaAdp?=null
    var filterAdapter: DcHorizontalAdapterSpecialityFilter?=null
    var binding: DcNewDrugListFragmentBinding?=null
    var viewModel: DCNewDrugListPVM?=null
    private var analyticsInfo: AnalyticsUIInfo? = null
    private var analytic: DcAnalyticsBModel? = null
    /**
     * parentId and childId stay 0 unless initData(parentId, childId) runs first; they go to the
     * view model's init in onCreateView.
     */
    private var parentId: Int=0
    private var childId: Int=0
    /**
     * Compared in onCreateView: only the exact value "intent_channel_main_from_landing" hides the
     * toolbar; null or anything else shows it.
     */
    private var type: String? = ""
    private var isToCallApi: Boolean = true
    var TAG = "DCNewChannelListFragment"
    fun analyticsInfo(
        analyticsInfo: AnalyticsUIInfo?,
    ){
        this.analyticsInfo = analyticsInfo
    }
    fun initData(type : String?){
        this.type = type
    }
    fun initData(parentId: Int, childId: Int) {
        this.parentId=parentId
        this.childId=childId
    }

    /**
     * Acts only when the flag changes. Going from false to true tells the view model and reruns
     * onResume, which logs a new LIST_ENTRY event and resets startTime. Going from true to false
     * only stores the flag.
     */
    fun initForCall(callApi: Boolean) {
        if(this.isToCallApi != callApi) {
            this.isToCallApi=callApi
            if (callApi) {
                viewModel?.initToCallApi(callApi)
                onResume()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance is kept across configuration changes, so the fields set by
        // initData and analyticsInfo survive a rotation.
        retainInstance = true
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater,R.layout.dc_new_drug_list_fragment, container, false)
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // The field is typed as DCNewDrugListPVM but always holds a DCNewChannelListVM here, which
        // the cast before init relies on.
        viewModel = ViewModelProviders.of(this).get(DCNewChannelListVM::class.java)
        viewModel?.analyticsInfo(analyticsInfo)
        adapter = DCEPharmaAdp(ApplicationLifecycleManager.mActivity, mutableListOf<Any>(), analyticsInfo)
        adapter?.removeMargin(true)
        adapter?.channnelListCard(true)
        binding?.recyclerView?.adapter = adapter
        if(type == "intent_channel_main_from_landing"){
            binding?.toolBar?.root?.visibility = View.GONE
        }else{
            binding?.toolBar?.root?.visibility = View.VISIBLE
        }

        var layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.HORIZONTAL, false)
        binding?.recyclerViewFilter?.layoutManager = layoutManager
        // The adapter is built from the view model's current mTherapeuticList; later changes reach
        // it through updateTherapeuticFilterList.
        filterAdapter = DcHorizontalAdapterSpecialityFilter(viewModel?.mTherapeuticList, 34, analyticsInfo)
        filterAdapter?.registerItemClick(object: OnFilterSpecialityClickListener {
            override fun onItemSelected(position: Int?, data: Any?) {
                viewModel?.selectTherapeutic(data)
            }
        })
        binding?.recyclerViewFilter?.adapter = filterAdapter
        viewModel?.initToCallApi(isToCallApi)

        (viewModel as DCNewChannelListVM).init(parentId,childId,object: IOnDrugListListener{
            override fun onListFetched() {
                if (adapter != null) {
                    // The whole list is replaced with listData; the !! throws if listData is null
                    // at that moment.
                    adapter?.updateList(viewModel?.listData!!)
                }
            }
            override fun onItemAdded(list: MutableList<Any>) {
                if (adapter != null) {
                    // The passed list is not used; the adapter only refreshes from the data it
                    // already holds.
                    adapter?.notifyDataSetOnly()
                }
            }
            override fun changeFilter(isFilterSet: Boolean, filterCount: Int) {
            }

            override fun scrollTherapeuticFilterToPosition(position: Int) {
                // delayed so the filter list has laid out before scrolling
                binding?.recyclerViewFilter?.postDelayed(
                    Runnable { binding?.recyclerViewFilter?.smoothScrollToPosition(position) },
                    300
                )
            }

            override fun updateTherapeuticFilterList() {
                if (viewModel?.mTherapeuticList != null && filterAdapter != null) {
                    filterAdapter?.updateAndNotifyList(viewModel?.mTherapeuticList!!)
                }
            }
        })

        // Inner and main states drive two separate state layouts. Because they are observed with
        // viewLifecycleOwner, the observers are removed when the view is destroyed.
        viewModel?.getInnerState()?.observe(viewLifecycleOwner,
            Observer<DCEnumAnnotation> { state ->
                binding?.layoutState?.setViewState(state?.state, viewModel!!, false)
            })
        viewModel?.getState()?.observe(viewLifecycleOwner,
            Observer<DCEnumAnnotation> { state ->
                binding?.layoutMainState?.setViewState(state?.state, viewModel!!, false)
            })
        binding?.recyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                var mlayoutManager = recyclerView.layoutManager as LinearLayoutManager
                var visibleItemCount = mlayoutManager.getChildCount();
                var totalItemCount = mlayoutManager.getItemCount();
                var firstVisibleItemPosition = mlayoutManager.findFirstVisibleItemPosition()
                // Triggers within two items of the end. For example, with 10 items, 2 children and
                // first visible position 6, the check is 8 >= 8, so getList runs. It can run again
                // on every later scroll event that still meets the test.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 2) {
                    viewModel?.getList()
                    //do API calling for pagination
                }
            }
        })
        binding?.toolBar?.setViewModel(viewModel)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // sourceScreenName is cleared, so the next LIST_ENTRY sends an empty source unless
        // analyticsInfo is set again.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        // The exit event reuses the startTime saved in onResume. If analyticsInfo is null, the
        // screen name and start time are sent as empty strings.
        var properties = UtilityDispatcher.buildEvent("LIST_EXIT")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(10)
            .startTime(analyticsInfo?.startTime ?: "")
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(properties).debug(AnalyticsDebug(DCNewChannelListFragment::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(eventConfig, context)
    }

    override fun onResume() {
        super.onResume()
        var properties = UtilityDispatcher.buildEvent("LIST_ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(10)
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(properties).debug(AnalyticsDebug(DCNewChannelListFragment::class.java.name)).build()
        val mAnalyticsScope = AnalyticsManagerPurple.logEvent(eventConfig, context)
        // This keeps the start time from the logged entry event for the exit event. It stays null
        // when analyticsInfo is null.
        analyticsInfo = analyticsInfo?.copy(startTime = mAnalyticsScope?.startTime)
    }
}
