/*
 * A pager fragment that shows a list of event items plus an optional banner pager, both filled by
 * a view model created in onCreateView. Callers set data, identifier and analytics info before the
 * view is created, because onCreateView hands them to the view model and the adapter. The view
 * model reports finished loads through a listener that shows or hides the banner and pushes
 * dataList into the adapter. LiveData drives the state layout and swipe refresh, and scrolling to
 * the bottom asks the view model for more.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnEventTabItemFragListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventTabItemFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.event.viewmodel.DCEventTabItemFragVM
import com.qualetro.util.DCGlobalBindable
import src.dcapputils.uicomponent.DCFragmentPagger
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventTabItemFragment : DCFragmentPagger() {
  var data: Any? = Any()
  lateinit var adapter: DcTabItemAdapter
  var identifier: String? = ""
  var viewModel: DCTabItemFragmentPVM? = null
  var isDefault: Boolean? = false
  lateinit var binding: DcEventTabItemFragmentBinding
  var analyticsUIInfo: AnalyticsUIInfo? = null
  lateinit var mContext: Context
  fun initAnalyticsInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
    this.analyticsUIInfo = analyticsUIInfo
  }

  /**
   * Must run before onCreateView, which passes data and identifier to the view model's initData.
   */
  fun initData(data: Any?, identifier: String?) {
    this.data = data
    this.identifier = identifier
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.dc_event_tab_item_fragment, container,
      false)
    // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance is
    // returned while the fragment lives.
    viewModel=ViewModelProviders.of(this).get(DCEventTabItemFragVM::class.java)
    // The callbacks use adapter, which is assigned further down, so they rely on the view model
    // calling them only after this method has set it.
    viewModel?.initData(data,isDefault,object : OnEventTabItemFragListner {
      override fun apiCalled() {
       // The banner is visible only for a non-null, non-empty bannerArrayList; the banner adapter
       // is still bound with whatever list there is.
       if(viewModel!!.bannerArrayList!=null && viewModel!!.bannerArrayList!!.isNotEmpty()) {
         binding.bannerPager.root.visibility = View.VISIBLE
       }else{
         binding.bannerPager.root.visibility = View.GONE
       }
       DCGlobalBindable.bindBannerAdapter(binding.bannerPager,childFragmentManager,null,viewModel!!.bannerArrayList,null,0)
        adapter.updateList(viewModel!!.dataList)
        
      }
      override fun notifyItemChange(pos:Int,dataList: ArrayList<Any>?) {
        if(adapter!=null)
          adapter.updateList(dataList as ArrayList<Any>?)

      }
    },identifier)
    var screenName=analyticsUIInfo?.analyticsScreenName
    adapter =
        DcTabItemAdapter(mContext, 4, ArrayList(), "", null, screenName)
    // With stable ids on, the adapter's item ids must stay unique and constant for each item.
    adapter.setHasStableIds(true)
    binding.recylerView.layoutManager = LinearLayoutManager(mContext)
    // Nested scrolling is off on the list, and the end of the content is detected from
    // nestedScrollView's scroll listener instead.
    binding.recylerView.isNestedScrollingEnabled=false;
    binding.recylerView.animation=null
    binding.recylerView.adapter = adapter
    binding?.viewModel = viewModel
    viewModel?.getState()?.observe(viewLifecycleOwner, Observer{
      updateViewState(it)
    })
    binding.stateLayout.registerViewModel(viewModel!!)
    binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
      onNestedScroll(v, scrollX, scrollY, oldScrollX, oldScrollY)
    })
    viewModel?.mSwipeRefresing?.observe(viewLifecycleOwner, Observer { applySwipeRefreshing(it) })
    viewModel?.mSwipeEnable?.observe(viewLifecycleOwner,  { applySwipeEnabled(it) })
    binding.swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
      override fun onRefresh() {
        onSwipeRefresh()
      }
    })
    return binding!!.root
  }

  private fun updateViewState(annotation: DCEnumAnnotation?) {
    binding.stateLayout.setViewState(annotation?.state, viewModel!!, false)
  }

  private fun onNestedScroll(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int,
    oldScrollY: Int) {
    try {
      // This is true only at the very end, e.g. a child 2400px tall in a 1600px view matches at
      // scrollY 800; if there is no child, the exception is caught and nothing is loaded.
      if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
        viewModel?.onScroll()
      }
    } catch (e: Exception){

    }
  }

  private fun applySwipeRefreshing(isSwipeRefresing: Boolean?) {
    // A null value emitted by mSwipeRefresing throws here because of the non-null assertion.
    binding.swipeRefreshLayout.isRefreshing = isSwipeRefresing!!
  }

  private fun applySwipeEnabled(isSwipeEnable: Boolean?) {
    binding.swipeRefreshLayout.isEnabled = isSwipeEnable!!
  }

  private fun onSwipeRefresh() {
    viewModel?.swipeToRefrsh()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases the view model's receiver when the fragment itself is destroyed, not just its view.
    if(viewModel!=null) viewModel?.destroyReceiver()
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
  }
  companion object {
    val TAG = "DCEventTabItemFragment"
  }

  /**
   * Lets the view model react when the surrounding pager changes page.
   */
  fun viewPagerChange(){
  viewModel?.viewPagerChange()
  }


}
