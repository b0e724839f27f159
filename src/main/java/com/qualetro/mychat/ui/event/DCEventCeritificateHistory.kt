/*
 * Shows an event's history list in a RecyclerView and logs entry and exit analytics events for the
 * screen. Callers pass the event id through initData and the screen info through
 * initAnalyticsUInfo before the view is built. onCreateView hands the id to the view model. When
 * the view model reports through the listener that its call finished, the adapter is refreshed
 * from the view model's list, while the state LiveData drives the state layout. onResume logs an
 * entry event and stores the returned start time, which the exit event sent from onPause reports.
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
import com.qualetro.mychat.ui.event.viewmodel.DCEventCertificateHistoryVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventCeritificateHistory : DCFragment() {
    var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Defaults to a new Any instead of null. The analytics entity code uses the id only when it is
     * an Int; any other value gives the string "null".
     */
    var id: Any? = Any()
    lateinit var mContext: Context
    lateinit var binding: DcEventHistroyBinding
    lateinit var viewModel: DCEventHistoryPVM
    var analytic = DcAnalyticsBModel()
    lateinit var adapter: DCEventAttendanceParentAdp
    /**
     * The screen name in this info decides whether either analytics event is sent.
     */
    fun initAnalyticsUInfo(analyticsUIInfo: AnalyticsUIInfo? = null){
        this.analyticsUIInfo = analyticsUIInfo
    }
    fun initData(id: Any?) {
        this.id = id
    }

    /**
     * Kept for onCreateView, which runs after attach and needs a context for the layout manager
     * and the adapter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_event_histroy, container, false)

        viewModel = ViewModelProviders.of(this)
            .get(DCEventCertificateHistoryVM::class.java)

        binding.recylerView.layoutManager = LinearLayoutManager(mContext)
        binding.recylerView.isNestedScrollingEnabled = false
        // Starts with an empty list, which is replaced once the view model reports that its call
        // has finished.
        adapter = DCEventAttendanceParentAdp(1,mContext,ArrayList(), Any())
        binding.recylerView.adapter = adapter
        viewModel. initData(id,object : OnGlobalApiListner {
            override fun apiCalled() {
                // Reads viewModel.arrayList at the moment the callback fires, so the view model
                // must fill the list before it calls apiCalled.
                adapter.updateList(viewModel.arrayList as ArrayList<Any?>?)
            }
        })

        binding.setViewModel(viewModel)
        binding.toolBar.setViewModel(viewModel)
        binding.stateLayout.registerViewModel(viewModel)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.getState().observe(
            viewLifecycleOwner,
            Observer { state: DCEnumAnnotation? ->
                binding.stateLayout.setViewState(
                    state?.state,
                    viewModel,
                    false
                )
            }
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }
    private fun sendAnalyticsEntryEvent(){
        // This is null when the host is not a DCEventActivity. In that case the check passes only
        // if the screen name is also null.
        val currentScreen = (activity as? DCEventActivity)?.analyticsCurrentScreen
        if(currentScreen == analyticsUIInfo?.analyticsScreenName){
            val eventConfigBuilder: AnalyticsEventConfig.Builder =
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(
                        UtilityDispatcher.buildEvent("ENTRY")
                            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                            .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
                            .entityType(7).entityCode((id as? Int).toString())
                    )
                    .debug(AnalyticsDebug(DCEventCeritificateHistory::class.java.name))
            val response = AnalyticsManagerPurple.logEvent(eventConfigBuilder.build(), context)
            // The start time returned by the logger is saved so the matching exit event can send
            // it back.
            analyticsUIInfo = analyticsUIInfo?.copy(startTime = response?.startTime)
        }
    }
    private fun sendAnalyticsExitEvent(){
        // The source screen is cleared before the exit event. An entry event after a later resume
        // therefore sends an empty source name.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        val currentScreen = (activity as? DCEventActivity)?.analyticsCurrentScreen
        if(currentScreen == analyticsUIInfo?.analyticsScreenName){
            val eventConfigBuilder: AnalyticsEventConfig.Builder =
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(
                        UtilityDispatcher.buildEvent("EXIT")
                            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                            .entityType(7).entityCode((id as? Int).toString())
                            .startTime(analyticsUIInfo?.startTime ?: "")
                    )
                    .debug(AnalyticsDebug(DCEventCeritificateHistory::class.java.name))
            AnalyticsManagerPurple.logEvent(eventConfigBuilder.build(), context)
        }
    }
    override fun onPause() {
        super.onPause()
        // Pairs with the entry event in onResume, so each time the fragment is shown and then
        // paused, one entry and one exit can be logged.
        sendAnalyticsExitEvent()
    }
    companion object {
        private val TAG = "DCEventCeritificateHistory"
    }
}
