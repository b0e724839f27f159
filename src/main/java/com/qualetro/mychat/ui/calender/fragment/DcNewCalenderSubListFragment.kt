/*
 * Shows a calendar sub-list: a vertical RecyclerView of entries fed by a view model through a
 * callback, plus an empty-state layout that can hold a two-column grid. The host can set data, the
 * analytics info and the title before or after the view exists. onViewCreated builds the adapter
 * and view model and then calls loadData, and initLoad can call it again later. loadData passes
 * data to the view model and, only when isToLoadData is true, registers a listener whose callbacks
 * replace the list, show the empty layout or add a page. Scrolling near the end asks the view
 * model for more.
 */
package com.qualetro.mychat.ui.calender.fragment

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
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnEventDaysListAdpListner
import com.qualetro.mychat.databinding.DcCalenderSublistFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcCalenderListPVM
import com.qualetro.mychat.ui.calender.listener.OnCalenderListListener
import com.qualetro.mychat.ui.calender.viewmodel.DcNewCalenderListVM
import com.qualetro.mychat.ui.event.adapter.DCCalenderListAdapter
import com.qualetro.mychat.ui.event.adapter.DCCalenderPharmaListAdapter
import com.qualetro.util.DcAnalyticsBModel
import com.zhihu.matisse.internal.ui.widget.MediaGridInset

import src.dcapputils.R
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCLinearLayoutManagerWrapper

class DcNewCalenderSubListFragment : DCFragment() {

    /**
     * Read only when the list adapter is built in onViewCreated, so setting it later does not
     * reach the adapter that already exists.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    var analytic : DcAnalyticsBModel = DcAnalyticsBModel()

    var toolBarTitle: String? = ""
    var data: Any? = Any()
    /**
     * Gates listener registration in loadData; while false, loadData only passes data to the view
     * model.
     */
    var isToLoadData = false
    var identifier: Int? = 0

    fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?){

        analyticsInfo = analyticsUIInfo
    }

    fun initData(data:Any?){
        this.data = data
    }
    /**
     * Before onViewCreated, vieModel is still null, so the safe calls here do nothing, but the
     * flag stays set and the loadData call in onViewCreated then registers the listener.
     */
    fun initLoad(isToLoadData:Boolean = false){
        this.isToLoadData = isToLoadData
        loadData()
    }
    fun loadData(){
        // The model receives data before the listener is attached, so any callbacks see the
        // current data.
        vieModel?.initModel(data)
        if(isToLoadData) {
            vieModel?.initListener(object : OnCalenderListListener {

                override fun markDateSelected() {

                }

                override fun updateSelectedDate(timeInMiles: Long?) {
                }

                override fun updateCurrentDate(timeInMiles: Long?) {
                }

                override fun updateEventOnDate(timeInMiles: Long?, colorCode: String) {
                }

                override fun updateWebinarOnDate(timeInMiles: Long?, colorCode: String) {
                }

                override fun updateMeetingOnDate(timeInMiles: Long?, colorCode: String) {
                }

                // Empties the adapter, then uses isEmptyList, which must be non-null here, to
                // choose between the empty layout and the list.
                override fun clearEvents() {
                    adapter?.updateList(ArrayList<Any>())
                    if(vieModel?.isEmptyList!!) {
                        binding?.linearList?.visibility = View.GONE
                        binding?.layoutNestedScrollView?.visibility = View.VISIBLE
                        binding?.layoutNoState?.inflateView()
                        binding?.layoutNoState?.configureData(vieModel?.noDataState!!)

                        // The grid is only built when listSubList has at least one entry;
                        // otherwise the empty layout shows without it.
                        if (vieModel?.listSubList != null && vieModel?.listSubList?.isNotEmpty()!!) {
                            val gridLayoutManager = GridLayoutManager(ApplicationLifecycleManager.mActivity, 2)
                            val margin = resources.getDimensionPixelSize(R.dimen._10dp)
                            // Adds the inset only when there is no decoration yet, so repeated
                            // clearEvents calls do not stack margins.
                            if (binding?.recyclerViewPharma?.itemDecorationCount == 0) {
                                binding?.recyclerViewPharma?.addItemDecoration(MediaGridInset(2, margin, false))
                            }
                            binding?.recyclerViewPharma?.layoutManager = gridLayoutManager
                            // A new grid adapter is created on each call, replacing the previous
                            // one.
                            pharmaAdapter = DCCalenderPharmaListAdapter(vieModel?.listSubList)
                            binding?.recyclerViewPharma?.adapter = pharmaAdapter
                        }
                    }else{
                        binding?.linearList?.visibility = View.VISIBLE
                        binding?.layoutNestedScrollView?.visibility = View.GONE
                    }

                }

                override fun clearList() {
                    adapter?.updateList(ArrayList<Any>())
                }

                // Shows the list and hides the empty layout before filling it; the cast requires a
                // non-null ArrayList, and anything else throws.
                override fun getEvents(list: List<Any>?) {
                    binding?.linearList?.visibility = View.VISIBLE
                    binding?.layoutNestedScrollView?.visibility = View.GONE
                    (adapter)?.updateList(list as ArrayList<Any>)
                }

                override fun enableDateWiseSelection(isEnabled: Boolean, selectedDate: String?) {}

                override fun addNewEvents(position: Int?, list: List<Any>?) {
                    // position must be non-null and list must be an ArrayList, or this throws.
                    adapter?.notifyList(position!!, list as ArrayList<Any>)
                }
            }, toolBarTitle)
        }
    }

    var binding : DcCalenderSublistFragmentBinding? = null
    var vieModel: DcCalenderListPVM? = null
    var TAG = "DcNewCalenderSubListFragment"
    var adapter: DCCalenderListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_calender_sublist_fragment, container, false)
        return binding?.root
    }
    var pharmaAdapter : DCCalenderPharmaListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment and stored through its parent type
        // DcCalenderListPVM.
        vieModel = ViewModelProviders.of(this).get(DcNewCalenderListVM::class.java)
        val list = ArrayList<Any>()

        val onEventDaysListAdpListner = object : OnEventDaysListAdpListner {
            override fun callApi(){}

            override fun punchButtonState(state: Int) {
                DCGlobalDataHolder.checkForCameraAudioPermission?.checkPermission()
            }

            override fun tagButtonState() {}

        }

        // The adapter starts with an empty list; rows arrive later through the listener callbacks.
        adapter = DCCalenderListAdapter(list, onEventDaysListAdpListner,analyticsInfo)
        binding?.recyclerViewEvents?.layoutManager = DCLinearLayoutManagerWrapper(ApplicationLifecycleManager.mActivity)
        binding?.recyclerViewEvents?.adapter = adapter

        // Runs after the adapter is attached, so callbacks triggered by the load find an adapter
        // to update.
        loadData()
        // Observed with the view lifecycle, so updates stop when the view is destroyed; each state
        // change is pushed to layoutState together with the view model.
        vieModel?.observeListState()?.observe(viewLifecycleOwner, Observer { annotation: DCEnumAnnotation? ->
            binding?.layoutState?.setViewState(annotation?.state, vieModel!!)
            binding?.layoutState?.registerViewModel(vieModel!!)
        })

        binding?.recyclerViewEvents?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast needs the layout manager set above to be a LinearLayoutManager.
                val lastFirstPosition = (recyclerView.layoutManager as LinearLayoutManager)
                val visibleItem = lastFirstPosition.childCount
                val totalItem = lastFirstPosition.itemCount
                val pastItems = lastFirstPosition.findFirstVisibleItemPosition()
                lastFirstPosition.findLastVisibleItemPosition()
                lastFirstPosition.findFirstCompletelyVisibleItemPosition()
                // Load the next page when the list is scrolled close to its end
                if (visibleItem + pastItems >= totalItem - 2) {
                    // For example, 5 visible rows, a first visible position of 13 and 20 items
                    // give 18 >= 18, which triggers a fetch; this runs on every scroll event while
                    // the condition holds, so getList can be called several times.
                    vieModel?.getList()
                }
            }
        })
    }
}
