/*
 * Shows a paged list of items from DCEventTabItemFragVM in a RecyclerView inside a
 * NestedScrollView, with pull-to-refresh. The host calls initData, and optionally
 * initAnalyticsUIInfo, before the view is created, because onCreateView hands data, isDefault and
 * identifier to the view model at that point. The view model reports fetched data through the
 * apiCalled callback, which pushes its dataList into the adapter. The fragment also mirrors the
 * view model's state and swipe LiveData onto the state layout and the refresh layout. Reaching the
 * bottom of the scroll view and pulling to refresh are both forwarded to the view model.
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
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventTabItemFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.event.viewmodel.DCEventTabItemFragVM
import src.dcapputils.uicomponent.DCFragment

class DCEventGoingFrag : DCFragment() {

    lateinit var binding: DcEventTabItemFragmentBinding
    var viewModel: DCTabItemFragmentPVM? = null
    var data: Any? = Any()
    /**
     * Never set inside this class, so the view model receives false unless the host assigns it
     * before onCreateView.
     */
    var isDefault: Boolean? = false
    var identifier:String?=""
    lateinit var adapter: DcTabItemAdapter
    lateinit var mContext: Context
    var analyticsUIInfo: AnalyticsUIInfo? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Only stores the values; they reach the view model in onCreateView, so a call made after the
     * view exists has no effect until the view is recreated.
     */
    fun initData(data: Any?, identifier: String?) {
        this.data = data
        this.identifier=identifier
    }

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_event_tab_item_fragment, container, false)
        // Scoped to the fragment, so the same view model instance survives view recreation for as
        // long as the fragment lives.
        viewModel = ViewModelProviders.of(this).get(DCEventTabItemFragVM::class.java)
        viewModel?.initData(data, isDefault, object : OnEventTabItemFragListner {
            override fun apiCalled() {
                // Replaces the adapter contents with the view model's full current list each time
                // a fetch completes.
                adapter.updateList(viewModel!!.dataList)
            }

            override fun notifyItemChange(pos: Int, dataList: ArrayList<Any>?) {

            }

        },identifier)
        // Starts empty. analyticsScreenName is read only here, so initAnalyticsUIInfo must run
        // before onCreateView to take effect.
        adapter = DcTabItemAdapter(mContext, 4, ArrayList(), null, null, analyticsUIInfo?.analyticsScreenName)
        adapter.setHasStableIds(true)
        binding.recylerView.layoutManager = LinearLayoutManager(mContext)
        // The outer NestedScrollView does the scrolling, and its scroll listener below drives
        // paging.
        binding.recylerView.isNestedScrollingEnabled = false
        binding.recylerView.animation=null
        binding.recylerView.adapter = adapter
        binding.viewModel = viewModel
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer {
            binding.stateLayout.setViewState(it?.state, viewModel!!, false)
        })
        binding.stateLayout.registerViewModel(viewModel!!)
        // Load the next page once the scroll reaches the bottom of the content
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener{ nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            try {
                var v = binding.nestedScrollView.getChildAt(0);
                // scrollY is the new offset; the bottom is reached when it equals content height minus
                // viewport height, e.g. 3000 - 1200 = 1800. Any exception here is swallowed, so no
                // page is requested.
                if (scrollY === v.getMeasuredHeight() - binding.nestedScrollView.getMeasuredHeight()) {
                    viewModel?.onScroll()
                }
            } catch (e: java.lang.Exception) {
            }
        })
        // Keeps the refresh spinner in step with the view model, so it stops when the reload
        // finishes.
        viewModel?.mSwipeRefresing?.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing=it
        })
        viewModel?.mSwipeEnable?.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isEnabled=it
        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel?.swipeToRefrsh()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs with the fragment's own lifetime rather than its view's, like the view model
        // obtained above.
        viewModel?.destroyReceiver()
    }

    fun viewPagerChange(){
        viewModel?.viewPagerChange()
    }

    companion object {
        val TAG = DCEventGoingFrag::class.java.simpleName
    }
}
