/*
 * Shows a fragment that lists an event's days and media folders, and logs entry and exit analytics
 * events for it. onCreateView inflates the layout, gets the view model and hands it the data set
 * through initData. Only when the view model's listener reports the API call does it bind the view
 * model and build both adapters. Meanwhile a state layout follows the view model's state. The
 * entryEventTriggered flag pairs entries with exits, and every send first checks that the host
 * activity's current screen name matches this fragment's.
 */
package com.qualetro.mychat.ui.event

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnEventMediaListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventMediaListBinding
import com.qualetro.mychat.parentviewmodel.DCEventMediaListPVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.event.adapter.DCEventFolderAdp
import com.qualetro.mychat.ui.event.viewmodel.DCEventMediaListVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.uicomponent.DCFragment

class DCEventMediaList : DCFragment() {

    lateinit var mContext : Context
    /**
     * Starts as a plain Any, so the entity code built from (data as? Int).toString() reads "null"
     * until initData stores an Int.
     */
    var data: Any? = Any()
    var daysAdapter: DCDialogAdapter? = null
    var folderAdapter: DCEventFolderAdp? = null
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Set by a sent entry and cleared by a sent exit; triggerExitEvent and onPause use it so that
     * no exit goes out without an entry before it.
     */
    private var entryEventTriggered = false
    /**
     * Call this before analytics run; if both this info and the activity's current screen are
     * null, the screen-name checks still match, since null equals null.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
    /**
     * Records this screen as the activity's current one first, so the match in
     * sendAnalyticsEntryEvent succeeds whenever the host is a DCEventActivity.
     */
    override fun handleAnalytics() {
        super.handleAnalytics()
        val activity = activity
        if (activity is DCEventActivity) {
            activity.analyticsCurrentScreen = analyticsInfo?.analyticsScreenName
        }
        sendAnalyticsEntryEvent()
    }
    private fun sendAnalyticsEntryEvent() {
        val activity = activity
        val currentMainScreenName = if (activity is DCEventActivity) activity.analyticsCurrentScreen else null
        if (currentMainScreenName == analyticsInfo?.analyticsScreenName) {
            // The entity code is the data as text, for example data 42 gives "42".
            val builder = MiscHelpers.createEventBuilder("ENTRY", "MEDIA_LIST")
                .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
                .entityType(7)
                .entityCode((data as? Int).toString())

            val sendData = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(DCEventMediaList::class.java.name))
                .build()

            val entryAnalyticsPurple = AnalyticsManagerPurple.logEvent(sendData, context)
            // Keeps the start time of the logged entry so that the exit event can send it; if
            // logEvent returns null, the exit sends an empty start time.
            analyticsInfo = analyticsInfo?.copy(startTime = entryAnalyticsPurple?.startTime)
            entryEventTriggered = true
        }
    }
    private fun sendAnalyticsExitEvent() {
        // Clears the source screen before the check, so any later entry event sends an empty
        // source name.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        val activity = activity
        val currentMainScreenName = if (activity is DCEventActivity) activity.analyticsCurrentScreen else null
        if (currentMainScreenName == analyticsInfo?.analyticsScreenName) {
            val builder = UtilityDispatcher.buildEventWithEntity(7, "EXIT", "MEDIA_LIST")
                .entityCode((data as? Int).toString())
                .startTime(analyticsInfo?.startTime ?: "")

            val sendData = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(DCEventMediaList::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(sendData, context)
            entryEventTriggered = false
        }
    }

    /**
     * Must run before onCreateView, which passes data to the view model.
     */
    fun initData(data: Any?) {
        this.data = data
    }
    override fun triggerEntryEvent() {
        super.triggerEntryEvent()
        if (!entryEventTriggered) {
            sendAnalyticsEntryEvent()
        }
    }

    override fun triggerExitEvent() {
        super.triggerExitEvent()
        if (entryEventTriggered) {
            sendAnalyticsExitEvent()
        }
    }
    override fun onPause() {
        super.onPause()
        // Guarded by the flag, so an exit already sent for this entry is not sent again.
        if (entryEventTriggered) {
            sendAnalyticsExitEvent()
        }
    }

    /**
     * Unlike triggerEntryEvent, this does not check the flag; only the screen-name match gates it.
     */
    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }
    companion object {
        private val TAG = "DCEventMediaList"
    }
    lateinit var binding: DcEventMediaListBinding
    lateinit var viewModel: DCEventMediaListPVM
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_event_media_list, container, false)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the fragment's view.
        val vm = ViewModelProviders.of(this).get(DCEventMediaListVM::class.java)
        viewModel = vm
        viewModel.initData(data ,object :OnEventMediaListner{
            // Everything bound here waits for the API call, so both adapters stay null and the
            // scroll view is not made visible until then.
            override fun apiCalled() {
                binding.viewModel = viewModel
                binding.toolBar.viewModel=viewModel
                binding.nestedScrollView.visibility=View.VISIBLE
                daysAdapter= DCDialogAdapter(mContext,viewModel.daysList, 19,analyticsInfo)
                folderAdapter= DCEventFolderAdp(mContext,viewModel.mediaFolders,Any(),analyticsInfo)
                binding.daysRecylerView.layoutManager= LinearLayoutManager(mContext)
                // Lays the folders out three to a row.
                binding.folderRecylerView.layoutManager= GridLayoutManager(mContext,3)
                // Both lists sit inside nestedScrollView, so their own nested scrolling is turned
                // off and the outer view does the scrolling.
                binding.daysRecylerView.isNestedScrollingEnabled=false
                binding.folderRecylerView.isNestedScrollingEnabled=false
                binding.folderRecylerView.adapter=folderAdapter
                binding.daysRecylerView.adapter=daysAdapter
            }
        },7)
        binding.run {
            // The fragment's view model: the binding's own viewModel is unset until the API answers.
            this.stateLayout.registerViewModel(this@DCEventMediaList.viewModel)
            // Uses the view lifecycle owner, so state updates stop once the view is destroyed.
            this@DCEventMediaList.viewModel.getState().observe(this@DCEventMediaList.viewLifecycleOwner) { annotation ->
                binding.stateLayout.setViewState(annotation?.state, viewModel, false)
            }
        }
        return binding.root
    }
}
