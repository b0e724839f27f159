/*
 * Shows an online event's schedule as three linked lists: days, halls and sessions. Each list is a
 * DCEventScheduleAdapter that shares this fragment as its click listener. DCEventScheduleVM holds
 * the data. Its update callbacks push the view model's lists back into the adapters and show or
 * hide the related views. A click on a day or hall asks the view model to rebuild the session
 * list. Entry and exit analytics events are sent on resume and pause, but only while the host
 * activity's current screen matches this fragment's screen name.
 */
package com.qualetro.mychat.ui.event.frag

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.onEventScheduleItemListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventScheduleFragmentBinding
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.adapter.DCEventScheduleAdapter
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventScheduleModel
import com.qualetro.mychat.ui.event.viewmodel.DCEventScheduleVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import java.util.ArrayList
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.uicomponent.DCFragment

class DCEventScheduleFragment : DCFragment(), onEventScheduleItemListener{
    companion object{
        val TAG : String = "DCEventScheduleFragment"
    }
    lateinit var binding: DcEventScheduleFragmentBinding
    /**
     * Starts as a non-null placeholder and is passed with !! in onViewCreated. initData must
     * therefore not set it to null before the view is created.
     */
    var data: Any? = Any()
    var type: String = ""
    var analytic : DcAnalyticsBModel? = DcAnalyticsBModel()
    private lateinit var viewModel: DCEventScheduleVM
    lateinit var mContext: Context
    var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * The three adapters are built in onViewCreated. They differ only in their list and in the
     * integer passed (301, 302 or 303), and all report clicks back to this fragment.
     */
    lateinit var dayTimeAdapter: DCEventScheduleAdapter
    lateinit var medCompanyAdapter: DCEventScheduleAdapter
    lateinit var sessionItemAdapter: DCEventScheduleAdapter

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    private fun sendAnalyticsEntryEvent() {
        var eventPurple: EventPurple? = null
        // A fragment that is not the host activity's current screen sends nothing. handleAnalytics
        // is what marks this fragment as current.
        if ((this.activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            val builder = MiscHelpers.createEventBuilder("ENTRY", "ONLINE_EVENT_ITINEARY")
                    .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
                    .entityType(7)
                    .entityCode(viewModel.mId.toString())

            val eventConfigBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)

            val analyticsEventConfig = eventConfigBuilder.debug(AnalyticsDebug(DCEventScheduleFragment::class.java.name)).build()
            eventPurple = AnalyticsManagerPurple.logEvent(analyticsEventConfig,context)

            // Keeps the logged event's start time so the exit event can report the same value.
            analyticsUIInfo = analyticsUIInfo?.copy(startTime = eventPurple?.startTime)
        }
    }

    private fun sendAnalyticsExitEvent() {
        // The source screen is cleared before the check, so it is not carried into later entry
        // events.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        if ((this.activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            val builder: EventPurple.Builder = UtilityDispatcher.buildEventWithEntity(7,"EXIT",
                    "ONLINE_EVENT_ITINEARY"
            )
                    .entityCode(viewModel.mId.toString())
                    .startTime(analyticsUIInfo?.startTime ?: "")

            val eventConfigBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)

            val analyticsEventConfig = eventConfigBuilder.debug(AnalyticsDebug(DCEventScheduleFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(analyticsEventConfig, context)
        }
    }

    override fun handleAnalytics() {
        super.handleAnalytics()

        (this.activity as? DCEventActivity)?.analyticsCurrentScreen = analyticsUIInfo?.analyticsScreenName

        sendAnalyticsEntryEvent()
    }

    fun initData(data: Any?, type: String){
        this.data = data
        this.type = type
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_event_schedule_fragment,
            container,
            false
        )

        return binding.root
    }

    override fun onDayItemClick(data: Any) {
        // Choosing a new day clears the hall selection before the hall list is refreshed.
        medCompanyAdapter.clearPosition()
        // The posted block runs only after this method has returned, so it reads hallList after
        // updateSessionList(data) has been called.
        Handler().postDelayed({
            medCompanyAdapter.updateList(viewModel.hallList as ArrayList<Any>)
        }, 50)
        viewModel.updateSessionList(data)
    }
    override fun onHallItemClick(data: Any) {
        // Same delayed hall refresh as a day click, but the current hall selection is kept.
        Handler().postDelayed({
            medCompanyAdapter.updateList(viewModel.hallList as ArrayList<Any>)
        }, 50)
        viewModel.updateSessionList(data)
    }
    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()

        sendAnalyticsEntryEvent()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(DCEventScheduleVM::class.java)
        // Both callbacks use the adapters, which are assigned further down in this method. They
        // depend on being invoked after onViewCreated has finished.
        viewModel.initData(data!!,object : OnGenericUpdateListener {
            override fun onUpdate(data:Any?) {
                 // The hall separator is shown only when at least one hall exists.
                 if (viewModel.hallList.size == 0){
                    binding.hallSeperator.visibility = View.GONE

                }else{
                    binding.hallSeperator.visibility = View.VISIBLE
                }
                sessionItemAdapter.updateList(viewModel.sessionList)
                medCompanyAdapter.updateList(viewModel.hallList as ArrayList<Any>)
            }

            override fun onUpdateList() {

                // A null programList keeps the day strip visible. Only a non-null, empty list
                // hides it.
                if (viewModel.programList!=null && viewModel.programList!!.size == 0){
                    binding.linearLayout.visibility = View.GONE

                }else{
                    binding.linearLayout.visibility = View.VISIBLE
                }

                if (viewModel.hallList.size == 0){
                    binding.hallSeperator.visibility = View.GONE

                }else{
                    binding.hallSeperator.visibility = View.VISIBLE
                }

                // Every update refreshes all three adapters from the view model's current lists.
                dayTimeAdapter.updateList(viewModel.programList)
                medCompanyAdapter.updateList(viewModel.hallList as ArrayList<Any>)
                sessionItemAdapter.updateList(viewModel.sessionList)
                // Scroll the day list to the last active day
                var counter = 0
                var tempCounter = 0
                // Finds the index of the last active day. For example, with days [active,
                // inactive, active, inactive], counter ends at 2. If no day is active, it stays 0
                // and the list scrolls to the start.
                viewModel.programList?.forEach{
                    if (it is OnlineEventScheduleModel && it.isActive ){
                        counter = tempCounter
                    }
                    tempCounter++
                }
                binding.rvdaysTime.scrollToPosition(counter)
            }
        })
        binding.toolBar.viewModel = viewModel
        // The fragment is the lifecycle owner here, so state changes reach stateLayout only while
        // the fragment is active.
        viewModel.getState().observe(this, Observer {
            binding.stateLayout.setViewState(it?.state, viewModel, false)
        })
        // The adapters receive the view model's list objects, and later updates pass those lists
        // again through updateList.
        dayTimeAdapter = DCEventScheduleAdapter(viewModel.programList, 301,this,type)
        medCompanyAdapter = DCEventScheduleAdapter(viewModel.hallList as ArrayList<Any>, 302,this,type)
        sessionItemAdapter = DCEventScheduleAdapter(viewModel.sessionList, 303,this,type)
        // Must follow adapter creation, because setUpRecyclerView reads the lateinit adapter
        // fields.
        setUpRecyclerView()

        binding.viewModel = viewModel
    }

    /**
     * The day and hall lists scroll horizontally, and the session cards scroll vertically.
     */
    fun setUpRecyclerView(){
        binding.rvdaysTime.apply {
            layoutManager = LinearLayoutManager(activity,RecyclerView.HORIZONTAL, false)
            adapter = dayTimeAdapter
        }
        binding.rvMedCompany.apply {
            layoutManager = LinearLayoutManager(activity,RecyclerView.HORIZONTAL, false)
            adapter = medCompanyAdapter
        }
        binding.rvSessionCard.apply {
            layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL, false)
            adapter = sessionItemAdapter
        }

    }
}
