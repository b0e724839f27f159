/*
 * Hosts a chat search screen whose results list is filled through a view model. The host must call
 * initData before the view is created, because onCreateView hands the stored screen type, data and
 * listener to the view model. The view model then pushes result pages back through the listener
 * into the adapter, and its state LiveData switches between the state layout and the list.
 * Scrolling near the end asks the view model for more, and onResume and onPause log paired entry
 * and exit analytics events that share a start time.
 */
package com.qualetro.mychat.ui.network.chatq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.mychat.ui.network.chatq.listener.OnChatNewSearchListener
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatSearchListFragVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment

class DCChatSearchListFragment : DCFragment() {
    lateinit var binding: DcListFragmentBinding
    lateinit var viewModel: DCSearchListPVM
    internal lateinit var adapter: DCSearchUserAdapter
    lateinit var mContext : Context

    var screenType: String?=null
    var data :Any=Any()
    val TAG= "DCChatSearchListFragment"
    private var analyticsInfo: AnalyticsUIInfo?= null

    /**
     * Both callbacks reach adapter, which is only assigned later in onCreateView, so the view
     * model must not call them before that. Each list is cast to MutableList before the adapter
     * gets it.
     */
    var listner : OnChatNewSearchListener= object : OnChatNewSearchListener {
        override fun onListAdded(position: Int, list: List<Any>) {
            adapter.addList(position, list as MutableList<Any>)
        }
        override fun onListFetched(list: List<Any>) {
            adapter.updateList(list as MutableList<Any>)
        }
    }

    /**
     * Stores values that onCreateView reads, so it has to run first. A null data keeps the current
     * value, which starts as a plain Any().
     */
    fun initData(screenType: String?, data: Any? = null, analyticsInfo: AnalyticsUIInfo?) {
            this.analyticsInfo=analyticsInfo
            this.screenType = screenType
            if(data!=null)this.data=data
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= DataBindingUtil.inflate(inflater,
                R.layout.dc_list_fragment, container, false)
        // The view model is scoped to this fragment, and the cast on the next line relies on the
        // instance being a DCChatSearchListFragVM.
        viewModel = ViewModelProviders.of(this).get(DCChatSearchListFragVM::class.java)
        viewModel.setDeeplink(screenType);(viewModel as DCChatSearchListFragVM).initData(data,listner)
        binding.layoutState.setViewState(1, viewModel )
        binding.layoutState.registerViewModel(viewModel)
        binding.toolBar. editTextSearchLayout.disableSearchInput()
        binding.toolBar. editTextSearchLayout.processView(viewModel,true)
        // Delayed by 100 ms so the toolbar view is laid out before the search button is pressed
        // and the edit text takes focus.
        binding.toolBar. editTextSearchLayout.postDelayed({
            binding.toolBar.editTextSearchLayout.callButtonOnClick()
            binding.toolBar.editTextSearchLayout.requestFocusOnEditText(ApplicationLifecycleManager.mActivity, true)
        }, 100)//focus
        binding.toolBar. editTextSearchLayout.analyticsInfo(analyticsInfo)
        binding.toolBar. setViewModel(viewModel)

        adapter = DCSearchUserAdapter(viewModel, analyticsInfo = analyticsInfo)
        // Refocuses the input only on the chatSearch screen type. The non-null assertion means a
        // null emission would throw.
        viewModel.mShowInputSearchView.observe(viewLifecycleOwner, Observer { show ->
            if (show!! && screenType == "chatSearch") {
                binding.toolBar.editTextSearchLayout.requestFocusOnEditText(ApplicationLifecycleManager.mActivity, true)
            }
        })//focus
        viewModel.getState().observe(viewLifecycleOwner, Observer { dcEnumAnnotation ->
            binding.layoutState.setViewState(dcEnumAnnotation?.state, viewModel)
            // When state is 10 the list is hidden and the background turned grey. Any other state
            // shows the list again.
            if (dcEnumAnnotation.state == 10) {
                binding.recyclerView.visibility = View.GONE
                binding.layoutState.setBackgroundColor(ContextCompat.getColor(ApplicationLifecycleManager.mActivity, com.qualetro.atomdesign.theme.R.color.color_grey_100))
            } else {
                binding.recyclerView.visibility = View.VISIBLE
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Triggers when the last visible row is within two rows of the end. For example, with
            // the first visible position 10, 8 visible rows and 20 items in total, 18 >= 18, so
            // more is requested. The check runs on every scroll callback, so scrollObserver can be
            // called many times in a row. With a short list (3 items, all visible), 3 >= 1 holds
            // on any scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val llm = recyclerView.getLayoutManager() as LinearLayoutManager
                val visibleItemCount = llm.childCount
                val totalItemCount = llm.itemCount
                val firstVisibleItemPosition = llm.findFirstVisibleItemPosition()
                llm.findFirstCompletelyVisibleItemPosition()
                // load the next page when the list end is close
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - 2) {
                    viewModel.scrollObserver()
                }
            }
        })
        // Pull-to-refresh is turned off, so new data arrives only through the view model and the
        // scroll trigger.
        binding.layoutSwipeToRefresh.isEnabled = false
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Uses the start time saved by onResume, or an empty string if analyticsInfo or its start
        // time is null.
        val builder = UtilityDispatcher.buildEventWithEntity(23, "EXIT", "CHATS_SEARCH_DOCTORS").startTime(analyticsInfo?.startTime ?: "")
        AnalyticsManagerPurple.logEvent(CallbackHelper.buildConfig(AnalyticsEventConfig.Builder(PurpleEventType.EVENT), AnalyticsDebug(DCChatSearchListFragment::class.java.name), true, builder), context)
    }

    override fun onResume() {
        super.onResume()
        val builder = UtilityDispatcher.buildEvent("ENTRY").sourceScreenName(analyticsInfo?.sourceScreenName ?: "").screenName("CHATS_SEARCH_DOCTORS").entityType(23)
        val eventPurple: EventPurple? = AnalyticsManagerPurple.logEvent(CallbackHelper.buildConfig(AnalyticsEventConfig.Builder(PurpleEventType.EVENT), AnalyticsDebug(DCChatSearchListFragment::class.java.name), true, builder), context)
        // Keeps the start time returned by the entry event for the matching exit event in onPause.
        // If analyticsInfo is null, nothing is saved, and the exit event gets an empty start time.
        analyticsInfo = analyticsInfo?.copy(startTime = eventPurple?.startTime)
    }
}
