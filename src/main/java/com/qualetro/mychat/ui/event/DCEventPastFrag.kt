/*
 * Shows a paged, pull-to-refresh list of past events inside a fragment. The host must call
 * initData and initAnalyticsUIInfo before the view is created, because onCreateView passes those
 * values to the view model and the adapter. The view model loads the data and reports back through
 * apiCalled, which copies its dataList into the adapter. Reaching the bottom of the scroll view
 * asks the view model for more items, and LiveData from the view model drives the swipe-refresh
 * spinner and whether refresh is enabled. The host forwards page changes and filter clicks through
 * viewPagerChange and filterClick.
 */
package com.qualetro.mychat.ui.event

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnEventTabItemFragListner
import com.qualetro.listener.OnFilterClickListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventTabItemFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.event.viewmodel.DCEventTabItemFragVM

import src.dcapputils.uicomponent.DCFragment

/**
 * This class serves the list of past events
 */
class DCEventPastFrag : DCFragment() {
    /**
     * Set in onAttach, which runs before onCreateView, where the adapter and layout manager need
     * it.
     */
    lateinit var mContext: Context
    var viewModel: DCTabItemFragmentPVM? = null

    lateinit var binding: DcEventTabItemFragmentBinding
    lateinit var adapter: DcTabItemAdapter
    var data: Any? = Any()
    var analyticsUIInfo: AnalyticsUIInfo? = null
    var identifier: String? = ""
    var isDefault: Boolean? = false

    /**
     * Only onCreateView reads these values, so calls made after the view exists have no effect on
     * the current view model.
     */
    fun initData(data: Any?, identifier: String?) {
        this.data = data
        this.identifier = identifier

    }

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    companion object {
        val TAG: String = "DCEventGoingFrag"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.dc_event_tab_item_fragment, container, false)
        viewModel = ViewModelProviders.of(this).get(DCEventTabItemFragVM::class.java)
        viewModel?.initData(data, isDefault, object : OnEventTabItemFragListner {
            override fun notifyItemChange(pos: Int, dataList: java.util.ArrayList<Any>?) {
            }

            override fun apiCalled() {
                // The lateinit adapter is assigned only after initData returns, so this callback
                // must not run synchronously inside initData.
                adapter.updateList(viewModel!!.dataList)
            }

        }, identifier)
        // The adapter starts with an empty list and gets its content only through apiCalled.
        adapter = DcTabItemAdapter(mContext, 4, ArrayList<Any>(), null, analyticsScreenName = analyticsUIInfo?.analyticsScreenName)
        adapter.setHasStableIds(true)
        binding.recylerView.layoutManager = LinearLayoutManager(mContext)
        // The RecyclerView doesn't scroll on its own, so the end of the list is detected on the
        // enclosing NestedScrollView.
        binding.recylerView.isNestedScrollingEnabled = false
        binding.recylerView.setAnimation(null)
        binding.recylerView.adapter = adapter
        binding.viewModel = viewModel

        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { viewState ->
            binding.stateLayout.setViewState(viewState?.state, viewModel!!, false)
        })

        binding.stateLayout.registerViewModel(viewModel!!)

        // load the next page once the scroll reaches the bottom
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            try{
                // The bottom is the child's height minus the viewport's height. For example, with
                // a 2000px child and an 800px viewport this matches only when scrollY is exactly
                // 1200.
                if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                    viewModel?.onScroll()
                }
            }catch (e : Exception){}
        })


        viewModel?.mSwipeRefresing?.observe(viewLifecycleOwner, Observer {
            // The `!!` throws if the LiveData ever holds null.
            binding.swipeRefreshLayout.isRefreshing = it!!
        })
        viewModel?.mSwipeEnable?.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isEnabled = it!!
        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel?.swipeToRefrsh()
        }

        return binding.root;
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs when the fragment is destroyed, not when its view is destroyed, so the
        // receiver outlives view recreation.
        viewModel?.destroyReceiver()
    }

    fun viewPagerChange() {
        viewModel?.viewPagerChange()
    }

    /**
     * Wraps the caller's listener and forwards the selection state and selected count unchanged.
     */
    fun filterClick(onFilterClickListner: OnFilterClickListner) {
        viewModel?.filterClick(object : OnFilterClickListner {
            override fun changeFilter(isSelected: Boolean, selectedCount: Int) {
                onFilterClickListner.changeFilter(isSelected, selectedCount)
            }
        })
    }
}
