/*
 * Shows a day-by-day list in a RecyclerView, filled when the view model's API callback binds the
 * view and passes the view model's arrayList to the adapter. Callers must run initData, and
 * initAnalyticsUIInfo if needed, before onCreateView, because the view model, adapter and toolbar
 * read those fields only there. Entry and exit analytics events fire from resume, pause and the
 * host's trigger hooks, but only while the host DCEventActivity reports this fragment's screen
 * name as current. The start time returned by the entry event is stored in analyticsUIInfo so that
 * the exit event can report it.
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
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnEventDaysListListner
import com.qualetro.listener.OnGlobalApiListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventDaysListBinding
import com.qualetro.mychat.parentviewmodel.DCEventDaysListPVM
import com.qualetro.mychat.ui.event.adapter.DCEventDaysListAdp
import com.qualetro.mychat.ui.event.viewmodel.DCEventDaysListVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCLinearLayoutManagerWrapper

class DCEventDaysList : DCFragment() {

    lateinit var binding: DcEventDaysListBinding
    lateinit var viewModel: DCEventDaysListPVM
    private val TAG = "DCEventDaysList"

    /**
     * Value 2 gives entity type 21 and shows the toolbar's clear-all button, while any other value
     * gives entity type 7.
     */
    var  mType = 0
    var  mId = 0
    var  parentId = 0
    /**
     * Set after an entry event is logged and cleared after an exit event, so the trigger hooks
     * send each event only once per visit.
     */
    private var entryEventTriggered = false
    var  filterList: ArrayList<Any>? = ArrayList<Any>()
    var  data: Any? = Any()
    var  analytic: DcAnalyticsBModel? = null
    var analyticsUIInfo: AnalyticsUIInfo? = null

    /**
     * Maps mType to screen info: 1 gives MEDIA_LIST with entity type 7, 2 gives
     * OFFLINE_EVENT_ITINEARY with 21, and any other value gives a default AnalyticsUIInfo;
     * parentId becomes the entity code.
     */
    private fun getAnalyticInfo(): AnalyticsUIInfo {
        return when (mType) {
            1 -> AnalyticsUIInfo(
                analyticsScreenName = "MEDIA_LIST",
                entityCode = parentId.toString(),
                entityType = 7
            )
            2 -> AnalyticsUIInfo(
                analyticsScreenName = "OFFLINE_EVENT_ITINEARY",
                entityCode = parentId.toString(),
                entityType = 21
            )
            else -> AnalyticsUIInfo()
        }
    }

    /**
     * For example, mType 2 gives 21, while mType 1 or 0 gives 7.
     */
    private fun getProductType(): Int {
        return if (mType == 2) 21 else 7
    }

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null){
        this.analyticsUIInfo = analyticsUIInfo
    }

    lateinit var adapter: DCEventDaysListAdp
    lateinit var mContext: Context
    /**
     * Only stores values, which onCreateView reads later; if a caller omits data, it defaults to a
     * new Any.
     */
    fun initData(type:Int,id:Int,parentId:Int,filterList:ArrayList<Any>,data:Any?=Any()) {
        mType = type
        mId = id
        this.filterList = filterList
        this.parentId = parentId
        this.data = data
    }

    private fun sendAnalyticsEntryEvent(){
        // If the fragment has another host, the safe cast gives null, and the event still fires
        // when the screen name is also null, since null equals null.
        val currentScreen = (activity as? DCEventActivity)?.analyticsCurrentScreen
        if(currentScreen == analyticsUIInfo?.analyticsScreenName){
            val eventData =
                UtilityDispatcher.buildEvent("ENTRY")
                    .screenName(analyticsUIInfo?.analyticsScreenName?: "")
                    .sourceScreenName(analyticsUIInfo?.sourceScreenName?: "")
                    .entityType(getProductType())
                    .entityCode(mId.toString())
                    .extra(mapOf("PARENT_ID" to parentId.toString()))

            val eventPurple = AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventData)
                    .debug(AnalyticsDebug(DCEventDaysList::class.java.name))
                    .build(), this.context
            )

            // Copies the other fields and records the logged start time; if analyticsUIInfo is
            // null, it stays null.
            this.analyticsUIInfo = this.analyticsUIInfo?.copy(
                startTime = eventPurple?.startTime
            )

            entryEventTriggered = true
        }
    }

    private fun sendAnalyticsExitEvent() {
        // This clearing persists, so a later entry event sends an empty source screen name.
        this.analyticsUIInfo = this.analyticsUIInfo?.copy(
            sourceScreenName = null
        )
        val currentScreen = (activity as? DCEventActivity)?.analyticsCurrentScreen
        if(currentScreen == analyticsUIInfo?.analyticsScreenName){
            // Sends the start time saved by the last entry event, or an empty string if none was
            // recorded.
            val eventData =
                UtilityDispatcher.buildEvent("EXIT")
                    .screenName(analyticsUIInfo?.analyticsScreenName?: "")
                    .entityType(getProductType())
                    .entityCode(mId.toString())
                    .extra(mapOf("PARENT_ID" to parentId.toString()))
                    .startTime(analyticsUIInfo?.startTime?: "")

            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventData)
                    .debug(AnalyticsDebug(DCEventDaysList::class.java.name))
                    .build(), this.context
            )
            entryEventTriggered = false
        }
    }

    /**
     * Marks this screen as current in the host first, so the screen check inside
     * sendAnalyticsEntryEvent passes.
     */
    override fun handleAnalytics() {
        super.handleAnalytics()
        (activity as? DCEventActivity)?.analyticsCurrentScreen = analyticsUIInfo?.analyticsScreenName
        sendAnalyticsEntryEvent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_event_days_list, container, false)
        viewModel = ViewModelProviders.of(this).get(DCEventDaysListVM::class.java)
        // The view model and the adapter each get a new AnalyticsUIInfo that holds only the screen
        // name, without the source or start time.
        viewModel.initAnalyticsUIInfo(AnalyticsUIInfo(
            analyticsScreenName = analyticsUIInfo?.analyticsScreenName
        ))
        // The adapter starts empty; its callApi callback lets list items ask the view model to
        // reload.
        adapter = DCEventDaysListAdp(arrayListOf<Any>(),mType,object :OnEventDaysListListner{
            override fun callApi() {
                viewModel.callApi()
            }
        }, AnalyticsUIInfo(
            analyticsScreenName = analyticsUIInfo?.analyticsScreenName
        ))
        binding.recyclerView.layoutManager = DCLinearLayoutManagerWrapper(mContext)
        binding.recyclerView.adapter = adapter
        filterList?.size
        viewModel.setfilterList(filterList)
        // The binding is assigned and the adapter refreshed only inside apiCalled, so the list
        // stays empty until the first load completes.
        viewModel.initData(mId,data,parentId,mType,object:OnGlobalApiListner{
            override fun apiCalled() {
                binding.viewModel = viewModel
                binding.toolBar.viewModel = viewModel
                if(mType==2){
                    binding.toolBar.clearAll.visibility = View.VISIBLE
                }
                adapter.updateList(viewModel.arrayList)
            }

        })
        binding.stateLayout.registerViewModel(viewModel)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view doesn't get duplicate state updates.
        viewModel.getState().observe(viewLifecycleOwner,
            Observer<DCEnumAnnotation?> { state ->
                binding.stateLayout.setViewState(state?.state, viewModel, false)
            }
        )
        return binding.root
    }

    /**
     * Pause and resume skip the entryEventTriggered check that the trigger hooks use, so they
     * always try to send an event, limited only by the screen check.
     */
    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }

    override fun triggerEntryEvent() {
        super.triggerEntryEvent()
        // Skips sending when an entry event for this visit was already logged, for example by
        // onResume.
        if(!entryEventTriggered)
            sendAnalyticsEntryEvent()
    }

    override fun triggerExitEvent() {
        super.triggerExitEvent()
        if(entryEventTriggered)
            sendAnalyticsExitEvent()
    }
}
