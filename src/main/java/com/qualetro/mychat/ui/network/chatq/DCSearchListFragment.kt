/*
 * Shows chat-search results in a RecyclerView backed by a view model, and logs entry and exit
 * analytics around each period the screen is resumed. The host calls initData first, so the deep
 * link and analytics info are already set when onCreateView builds the view model, adapter and
 * observers. The view model's state and list LiveData drive the state layout and the adapter, and
 * scrolling to the end of the list asks the view model for more. onResume logs an ENTRY event and
 * keeps its start time in analyticsInfo, and onPause sends that start time back with the EXIT
 * event.
 */
package com.qualetro.mychat.ui.network.chatq

import android.content.Context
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
import com.qualetro.listener.OnConnectionStatusListner
import com.qualetro.listener.OnDCChatSearchListListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcSearchListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.mychat.ui.network.chatq.listener.OnChatSearchListner
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatSearchListVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.AnalyticsConfigUtil
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCSearchListFragment : DCFragment() {

    lateinit var mContext: Context
    lateinit var viewModel: DCSearchListPVM
    lateinit var binding : DcSearchListFragmentBinding
    var data:Any = Any()
    internal lateinit var adapter: DCSearchUserAdapter
    /**
     * Stays null until initData runs; while it is null, screen names are logged as empty strings
     * and no start time is kept.
     */
    private var analyticsInfo: AnalyticsUIInfo?= null

    companion object {
        val TAG = "DCSearchListFragment"
    }



    var deepLink: String? = ""


    private fun startSuggestionAnalytics() {

        val startTime = AnalyticsManagerPurple.logEvent(
            CallbackHelper.buildConfig(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
                AnalyticsDebug(DCSearchListFragment::class.java.name),
                true,
                AnalyticsConfigUtil.buildEvent("ENTRY")
                    .screenName(analyticsInfo?.analyticsScreenName ?: "")
                    .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
                    .entityType(29)
            ), context
        )
        // Calling copy on a null analyticsInfo yields null, so the start time is kept only when
        // initData supplied info; onPause reads it back.
        analyticsInfo = analyticsInfo?.copy(startTime = startTime?.startTime)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Must run before onCreateView and onResume, because deepLink is handed to the view model
     * during view creation and analyticsInfo feeds both the adapter and the analytics events.
     */
    fun initData(deepLink:String,analyticsInfo: AnalyticsUIInfo){
        this.deepLink = deepLink
        this.analyticsInfo = analyticsInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,R.layout.dc_search_list_fragment,container,false)
        viewModel = ViewModelProviders.of(this).get(DCChatSearchListVM::class.java)
        // Button clicks are forwarded only when the activity tracked by
        // ApplicationLifecycleManager is a DCChatSearchListActivity; otherwise they are dropped.
        viewModel.initData(listener = object : OnDCChatSearchListListner{
            override fun firstButtonClick() {
                if(ApplicationLifecycleManager.mActivity is DCChatSearchListActivity){
                    (ApplicationLifecycleManager.mActivity as DCChatSearchListActivity).firstButtonClick()
                }
            }

            override fun secondButtonClick() {
                if(ApplicationLifecycleManager.mActivity is DCChatSearchListActivity) {
                    (ApplicationLifecycleManager.mActivity as DCChatSearchListActivity).secondButtonClick()

                }
            }

        })
        viewModel.setDeeplink(deepLink)
        // Sets the initial state before observing; later states come from getState, and a null
        // annotation passes a null state on.
        binding.stateLayout.setViewState(1,viewModel)
        binding.stateLayout.registerViewModel(viewModel)
        binding.viewModel = viewModel
        adapter = DCSearchUserAdapter(viewModel,analyticsInfo=analyticsInfo)
        adapter.registerConnectionListner(onConnectionStatusListnerr)
        // Observing with viewLifecycleOwner ties these observers to the view, so they stop when
        // the view is destroyed and are added again when it is recreated.
        viewModel.getState().observe(
            viewLifecycleOwner,
            Observer { annotation: DCEnumAnnotation?->
                binding.stateLayout.setViewState(annotation?.state,viewModel)
            }
        )

        viewModel.mListResult.observe(viewLifecycleOwner, Observer { list ->
            adapter.updateList(list as MutableList<Any>)
        })

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with 20 items, first visible position 16 and 4 children on screen,
                // 16 + 4 = 20 ≥ 20, so scrollObserver is called; this repeats on every scroll
                // event while the end stays visible.
                val visibleItemCount: Int = layoutManager.childCount
                val totalItemCount: Int = layoutManager.itemCount
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                // Load the next page once the end of the list is visible
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) {
                    viewModel.scrollObserver()
                }

            }
        })

        return binding.root
    }


    /**
     * This property is initialized when the fragment is constructed, so it already exists when
     * onCreateView passes it to the adapter; removeItem forwards the adapter position to the view
     * model.
     */
    var onConnectionStatusListnerr: OnConnectionStatusListner = object : OnConnectionStatusListner {
        override fun requestAccepted(pos: Int) {
        }

        override fun requestRejected(pos: Int) {
        }

        override fun removeItem(pos: Int) {
            viewModel.removeItem(pos)
        }
    }

    /**
     * Lets the search bar route back presses to the fragment's onBackPressed.
     */
    var listner: OnChatSearchListner = object : OnChatSearchListner {
        override fun onBackPress() {
            onBackPressed()
        }

        override fun onClearText() {

        }


    }

    /**
     * Pairs with onResume: the EXIT event carries the start time saved by the ENTRY event, or an
     * empty string when none was kept.
     */
    override fun onPause() {
        super.onPause()
        AnalyticsManagerPurple.logEvent(CallbackHelper.buildConfig(AnalyticsEventConfig.Builder(PurpleEventType.EVENT), AnalyticsDebug(DCSearchListFragment::class.java.name), true, AnalyticsConfigUtil.buildEvent("EXIT").screenName(
            analyticsInfo?.analyticsScreenName?:""
        ).entityType(29).startTime(analyticsInfo?.startTime ?:"")), context)
    }
    /**
     * Runs on every resume, so each visible period gets its own ENTRY event and a fresh start
     * time.
     */
    override fun onResume() {
        super.onResume()
        startSuggestionAnalytics()
    }

}
