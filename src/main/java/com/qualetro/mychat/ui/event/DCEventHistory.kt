/*
 * Shows a list from DCEventHistoryVM in a DCEventAttendanceParentAdp and logs a pair of analytics
 * events for the ATTENDANCE_HISTORY entity around each visible period. The host must call initData
 * before onCreateView, because id goes to the view model there. It must also call it before
 * onResume, because id, parentID and analyticsUIInfo feed the events. Each onResume sends an ENTRY
 * event and stores the returned start time in analyticsUIInfo, and the following onPause sends an
 * EXIT event carrying that start time.
 */
package com.qualetro.mychat.ui.event

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalApiListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventHistroyBinding
import com.qualetro.mychat.parentviewmodel.DCEventHistoryPVM
import com.qualetro.mychat.ui.event.adapter.DCEventAttendanceParentAdp
import com.qualetro.mychat.ui.event.viewmodel.DCEventHistoryVM
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventHistory : DCFragment() {
    lateinit var binding: DcEventHistroyBinding
    /**
     * Defaults to a bare Any(), so if initData is never called, the event entity code is that
     * object's default toString text.
     */
    var id: Any? = Any()
    var parentID: Any? = Any()
    lateinit var mContext: Context
    lateinit var viewModel: DCEventHistoryPVM
    lateinit var adapter: DCEventAttendanceParentAdp
    var analyticsUIInfo: AnalyticsUIInfo? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun initData(id: Any?, analyticsUIInfo: AnalyticsUIInfo? = null, parentID: Any?) {
        this.id = id
        this.parentID = parentID
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_event_histroy, container, false)
        viewModel = ViewModelProviders.of(this).get<DCEventHistoryVM>(DCEventHistoryVM::class.java)
        binding.recylerView.layoutManager = LinearLayoutManager(mContext)
        binding.recylerView.isNestedScrollingEnabled = false
        adapter = DCEventAttendanceParentAdp(2, mContext, ArrayList(), Any())

        binding.recylerView.adapter = adapter
        // On each completed load, the adapter is given the view model's whole arrayList.
        viewModel.initData(id, object : OnGlobalApiListner {
            override fun apiCalled() {
                val size = viewModel!!.arrayList?.size
                adapter.updateList(viewModel!!.arrayList as ArrayList<Any?>?)
            }
        })
        binding.viewModel = viewModel
        binding.toolBar.viewModel = viewModel

        binding.stateLayout.registerViewModel(viewModel)
        // Each emitted state goes through handleViewState to stateLayout.setViewState.
        viewModel.getState().observe(this, Observer { this@DCEventHistory.handleViewState(it) })

        return binding.root
    }

    private fun handleViewState(viewAnnotation: DCEnumAnnotation?) {
        binding.stateLayout.setViewState(viewAnnotation?.state, viewModel, false)
    }
    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()

    }
    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }
    private fun sendAnalyticsEntryEvent() {
        // parentID is kept only when it is an Int. For example, 7 gives PARENT_ID "7", while a
        // String "7" or a null gives "null". A null sourceScreenName is sent as an empty string.
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher
                    .buildEventWithEntity(21, "ENTRY", "ATTENDANCE_HISTORY")
                    .entityCode(id.toString())
                    .sourceScreenName(analyticsUIInfo?.sourceScreenName?:"")
                    .extra(mapOf("PARENT_ID" to (parentID as? Int).toString()))
            )
            .debug(AnalyticsDebug(DCEventHistory::class.java.name))
            .build()

        val response = AnalyticsManagerPurple.logEvent(config, context)
        // Keeps every other field and replaces only startTime with the one from the logged event.
        // If analyticsUIInfo is null it stays null, so the exit event then sends an empty start
        // time.
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = response?.startTime)
    }

    private fun sendAnalyticsExitEvent() {
        // sourceScreenName is not restored, so a later onResume sends an empty source screen name.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        // Mirrors the entry event's type, entity and PARENT_ID, and adds the startTime saved by
        // sendAnalyticsEntryEvent.
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher
                    .buildEventWithEntity(21, "EXIT", "ATTENDANCE_HISTORY")
                    .entityCode(id.toString())
                    .extra(mapOf("PARENT_ID" to (parentID as? Int).toString()))
                    .startTime(analyticsUIInfo?.startTime?:"")
            )
            .debug(AnalyticsDebug(DCEventHistory::class.java.name))
            .build()

        // The response is not kept here, because the next entry event replaces startTime anyway.
        AnalyticsManagerPurple.logEvent(config, context)
    }

    companion object {

        val TAG = DCEventHistory::class.java.simpleName
    }

}
