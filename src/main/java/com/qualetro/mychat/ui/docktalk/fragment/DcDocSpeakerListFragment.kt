/*
 * Shows a vertical list of speakers in a RecyclerView and logs entry and exit analytics events as
 * the fragment resumes and pauses. A caller passes in a type tag, a prepared list and analytics
 * info through initData before the view is created. onViewCreated then compares the tag to choose
 * a view model and an adapter setup. For the two event/session tags and the normal-speaker tag,
 * the supplied list goes to the view model's initArrayData. Any other tag makes the view model
 * fetch pages itself, with a scroll listener asking for more and a state observer driving the
 * layout state view.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcListFragmentPVM
import com.qualetro.mychat.ui.docktalk.adapter.DcDocSubModuleAdapter
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.mychat.ui.docktalk.viewmodel.DcSpeakerEventListVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcSpeakerListVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DcDocSpeakerListFragment : DCFragment() {

    private var binding: DcListFragmentBinding? = null
    /**
     * Compared by equality against string tags in onViewCreated; the default Any() equals none of
     * them, so a fragment never given initData falls through to the paged-fetch branch.
     */
    var type:Any ? = Any()
    private var viewModel: DcListFragmentPVM? = null
    private var adapter:DcDocSubModuleAdapter? = null
    /**
     * Read only by the two initArrayData branches; the paged branch never looks at it.
     */
    var arrayList:ArrayList<Any>? = ArrayList()
    var TAG = "DcDocSpeakerListFragment"
    private var analyticsInfo: AnalyticsUIInfo? = null

    var analytic: DcAnalyticsBModel? = null;

    /**
     * Must run before onViewCreated, which is where type and arrayList are read; calling it
     * afterwards does not rebuild the list. With a null analyticsInfo both analytics events fall
     * back to empty strings and entity type 14.
     */
    fun initData(type: Any?, arrayList: ArrayList<Any>, analyticsInfo: AnalyticsUIInfo?) {
        this.type=type
        this.arrayList=arrayList
        this.analyticsInfo = analyticsInfo
    }

    override
    fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object across configuration changes, so the fields set by initData
        // are not lost on recreation.
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_list_fragment, container, false)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        updateAnalyticEventExit()
    }

    override fun onResume() {
        super.onResume()
        updateAnalyticsEventEntry()
    }

    /**START ANALYTICS */

    private fun updateAnalyticEventExit(){
        // Clearing the source screen means that when the fragment resumes again, its entry event
        // sends an empty source screen name; only the first entry after initData carries the
        // caller's value.
        analyticsInfo=analyticsInfo?.copy(sourceScreenName=null)
        // The start time is the one stored by the last entry event, or an empty string if none was
        // stored.
        val dcAnalyticsBModel = UtilityDispatcher.buildEvent("LIST_EXIT")
            .screenName(analyticsInfo?.analyticsScreenName?:"")
            .entityType(analyticsInfo?.entityType?:14)
            .startTime(analyticsInfo?.startTime?:"")
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(dcAnalyticsBModel).debug(AnalyticsDebug(DcDocSpeakerListFragment::class.java.name)).build(), context)
    }

    private fun updateAnalyticsEventEntry(){
        val dcAnalyticsBModel = UtilityDispatcher.buildEvent("LIST_ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName?:"")
            .sourceScreenName(analyticsInfo?.sourceScreenName?:"")
            .entityType(analyticsInfo?.entityType?:14)
        // The start time of the logged event is copied into analyticsInfo so the next exit event
        // can report it; when analyticsInfo is null the copy is skipped and nothing is kept.
        val loggedEvent = AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(dcAnalyticsBModel).debug(
            AnalyticsDebug(DcDocSpeakerListFragment::class.java.name)).build(), context)
        analyticsInfo=analyticsInfo?.copy(startTime=loggedEvent?.startTime)
    }

    /**END START ANALYTICS */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses ApplicationLifecycleManager.mActivity as the context, not the fragment's own
        // context.
        var layoutManager: RecyclerView.LayoutManager? = LinearLayoutManager(ApplicationLifecycleManager.mActivity, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager=layoutManager
        if(type == "intent_docktalk_speaker_list_event" ||
            type == "intent_docktalk_speaker_list_session"){
            viewModel = ViewModelProviders.of(this).get(DcSpeakerEventListVM::class.java)
            // The callback sets the toolbar title from the view model and builds the adapter; if
            // the binding's RecyclerView is gone, it returns before attaching.
            viewModel?.initArrayData(arrayList, object : OnListFragmentCallbackListener {

                override fun onListFetched(list: MutableList<Any>?) {

                    binding?.toolBar?.mainToolbarTitle?.text = viewModel?.mToolBarTitle
                    adapter= DcDocSubModuleAdapter(list)
                    var view=binding?.recyclerView?:return
                    view.adapter= adapter
                }

                override fun onNewItemsAdded(startPosition: Int?, updatedList: MutableList<Any>?) {
                }

                override fun onViewDataUpdated() {
                }
            })
        }
        else if(type == "intent_doctalk_normal_speaker_list"){
            viewModel = ViewModelProviders.of(this).get(DcSpeakerListVM::class.java)
            viewModel?.initArrayData(arrayList, object : OnListFragmentCallbackListener {

                override fun onListFetched(list: MutableList<Any>?) {
                    binding?.toolBar?.mainToolbarTitle?.text = viewModel?.mToolBarTitle
                    // Same flow as the event/session branch, but the adapter gets the extra
                    // argument 11.
                    adapter= DcDocSubModuleAdapter(list,11)
                    var view=binding?.recyclerView?:return
                    view.adapter= adapter
                }

                override fun onNewItemsAdded(startPosition: Int?, updatedList: MutableList<Any>?) {
                }

                override fun onViewDataUpdated() {
                }
            })
        }
        else{
            // The offset is reset before getList so that each new view starts this view model's
            // paging afresh.
            viewModel= ViewModelProviders.of(this).get(DcSpeakerListVM::class.java)
            (viewModel as? DcSpeakerListVM)?.resetOffset()
            viewModel?.getList(listener = object : OnListFragmentCallbackListener {

                override fun onListFetched(list: MutableList<Any>?) {
                    binding?.toolBar?.mainToolbarTitle?.text = viewModel?.mToolBarTitle
                    adapter= DcDocSubModuleAdapter(list, 5,analyticsScreenName = analyticsInfo?.analyticsScreenName)
                    var view=binding?.recyclerView?:return
                    view.adapter= adapter
                }

                override fun onNewItemsAdded(startPosition: Int?, updatedList: MutableList<Any>?) {
                    // Only this branch handles pages appended after the first fetch; the adapter
                    // is told which range was inserted.
                    adapter?.notifyInsertedRange(startPosition,updatedList)
                }

                override fun onViewDataUpdated() {

                }
            })
            binding?.recyclerView?.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast relies on the LinearLayoutManager set at the top of onViewCreated.
                    var layoutManager= recyclerView.getLayoutManager() as LinearLayoutManager
                    var visibleItemCount =  layoutManager.childCount
                    var totalItemCount = layoutManager.getItemCount()
                    // Example: 10 children visible, first visible at 38, 50 items in total gives
                    // 38 + 10 + 2 = 50 >= 50, so onScroll is called. The check runs on every
                    // onScrolled callback, so onScroll can fire several times while it holds.
                    var pastItemCount = layoutManager.findFirstVisibleItemPosition()
                    // Load the next page when the last visible item is within two of the end
                    if(pastItemCount+visibleItemCount +2 >= totalItemCount){
                        viewModel?.onScroll()

                    }
                }
            })
            // Tied to viewLifecycleOwner so the observer stops when the view is destroyed; each
            // state emission re-registers the view model with layoutState before setting the new
            // state.
            viewModel?.getState()?.observe(viewLifecycleOwner, Observer { annotation: DCEnumAnnotation? ->
                binding?.layoutState?.registerViewModel(viewModel!!)
                binding?.layoutState?.setViewState(annotation?.state, viewModel!!)
            })
        }
        // Pull-to-refresh is off in every branch, and the toolbar binding gets whichever view
        // model was chosen above.
        binding?.layoutSwipeToRefresh?.isEnabled=false
        binding?.toolBar?.viewModel=viewModel

    }


}
