/*
 * Shows an event's session list, which it gets from DCEventAllSessionFramentVM, and logs entry and
 * exit analytics events for it. Callers must call initData, and usually initAnalyticsUIInfo,
 * before the view is created. onCreateView passes the data and type to the view model and
 * registers a listener. When results arrive, that listener switches between the empty screen and
 * the list and refreshes the adapter. Entry events fire from handleAnalytics and onResume, exit
 * events fire from onPause, and both fire only while the activity's current screen equals this
 * fragment's screen name.
 */
package com.qualetro.mychat.ui.event.viewmodel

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
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventAllSessionCardBinding
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.adapter.DCEventAllSessionAdp
import com.qualetro.obfuscated.AnalyticsEventHelper
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.uicomponent.DCFragment

class DCEventAllSessionFragment : DCFragment() {
    var analyticsUIInfo: AnalyticsUIInfo? = null

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?=null){
        this.analyticsUIInfo = analyticsUIInfo
    }

    private fun sendAnalyticsEntryEvent(){
        val  currentScreen = (activity as? DCEventActivity)?.analyticsCurrentScreen
        // Both ids can be null, and two nulls also count as a match, so the event is still sent.
        if(currentScreen ==  analyticsUIInfo?.analyticsScreenName){
            val eventType = AnalyticsEventHelper.newEventBuilder("ENTRY", "SESSION_ITINEARY")
                .sourceScreenName(analyticsUIInfo?.sourceScreenName?:"")
                .entityType(type)
                .entityCode((data as? Int).toString())

            val purple = AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventType)
                    .debug(AnalyticsDebug(this.javaClass.name))
                    .build(),this.context)
            // Keeps the start time returned by the logger, so the matching exit event can report
            // it.
            analyticsUIInfo = analyticsUIInfo?.copy(
                startTime = purple?.startTime
            )
        }
    }

    private fun sendAnalyticsExitEvent(){
        // Clears the source screen before the exit event, so an entry event sent after resuming
        // does not carry the old source again.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        val  currentScreen = (activity as? DCEventActivity)?.analyticsCurrentScreen
        if(currentScreen ==  analyticsUIInfo?.analyticsScreenName){
            val eventType = AnalyticsEventHelper.newEventBuilder("EXIT", "SESSION_ITINEARY")
                .entityType(type)
                .entityCode((data as? Int).toString())
                .startTime(analyticsUIInfo?.startTime?:"")
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventType)
                    .debug(AnalyticsDebug(this.javaClass.name))
                    .build(),this.context
            )
        }
    }

    override fun handleAnalytics() {
        super.handleAnalytics()
        (activity as? DCEventActivity)?.analyticsCurrentScreen = analyticsUIInfo?.analyticsScreenName
        sendAnalyticsEntryEvent()
    }


    lateinit var mContext: Context
    lateinit var binding: DcEventAllSessionCardBinding
    /**
     * The default is a plain object, not an Int, so the view model starts no request unless
     * initData supplied an Int id.
     */
    var data: Any? = Any()
    var productId: Any? = Any()
    var productType: Any? = Any()
    lateinit var adapter: DCEventAllSessionAdp
    var type: Int = 0
    var analytic: DcAnalyticsBModel? =  DcAnalyticsBModel()

    var viewModel: DCEventAllSessionFramentVM? = null



    fun initData(data:Any?, type: Int){
        this.data = data
        this.type = type
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.dc_event_all_session_card,container,false)
        viewModel = ViewModelProviders.of(this).get(DCEventAllSessionFramentVM()::class.java)
        // The !! throws if data was set to null, so initData must not be given null before the
        // view is created.
        viewModel?.initData(this.data!!,type,object: OnGenericUpdateListener {
            override fun onUpdate(value: Any?) {
            }

            override fun onUpdateList() {
                // The empty screen shows only for a non-null empty list; a null list compares as
                // not equal to 0 and shows the list container.
                if(viewModel?.mappedProductList?.size == 0){
                    binding.noDataScreen.visibility = View.VISIBLE
                    binding.llRvSession.visibility = View.GONE
                }else{
                    binding.noDataScreen.visibility = View.GONE
                    binding.llRvSession.visibility = View.VISIBLE
                }
                adapter.updateList(viewModel?.mappedProductList)
            }
        })
        binding.toolBar.setViewModel(viewModel)
        binding.stateLayout.registerViewModel(viewModel as DCEventAllSessionFramentVM)
        (viewModel as DCEventAllSessionFramentVM).getState().observe(viewLifecycleOwner, Observer {
            binding.stateLayout.setViewState(it?.state, viewModel as DCEventAllSessionFramentVM, false)
        })
        // The type is handed to the adapter as text, for example type 21 becomes "21".
        adapter = DCEventAllSessionAdp(mContext,viewModel!!.mappedProductList, type.toString())
        adapter.setHasStableIds(true)
        binding.rvSession.layoutManager = LinearLayoutManager(mContext)
        binding.rvSession.isNestedScrollingEnabled = false
        binding.rvSession.setAnimation(null);
        binding.rvSession.adapter = adapter
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }
    companion object {
        val TAG: String = DCEventAllSessionFragment::class.java.simpleName

    }

}
