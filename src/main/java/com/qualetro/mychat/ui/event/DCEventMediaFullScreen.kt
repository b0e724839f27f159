/*
 * A fragment that shows an event's media as a vertical list, with a toolbar and a state layout
 * bound to a view model, and logs entry and exit analytics events. Callers hand over the title,
 * data, product type and analytics info before the view is created, because onCreateView reads
 * them. The list adapter is only built when the view model reports back through the apiCalled
 * callback. onResume and handleAnalytics send an ENTRY event and keep its start time; onPause
 * sends an EXIT event carrying that time.
 */
package com.qualetro.mychat.ui.event

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnEventMediaListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventMediaFullScreenBinding
import com.qualetro.mychat.parentviewmodel.DCEventMediaListPVM
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.event.viewmodel.DCEventMediaFullScreenVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCFragment

class DCEventMediaFullScreen : DCFragment() {
    var title: String? = ""
    var data:Any?=Any()
    /**
     * Set in onAttach and used later when the apiCalled callback builds the adapter and layout
     * manager.
     */
    lateinit var mContext: Context
    lateinit var viewModel: DCEventMediaListPVM
    var mediaAdapter:DCDialogAdapter?=null
    var analytic: DcAnalyticsBModel?=null
    var productType=0
    /**
     * Passed only to the list adapter, while analyticsUIInfo drives the entry and exit events.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    var analyticsUIInfo: AnalyticsUIInfo? = null
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Call this before the view is created; onCreateView copies title into the toolbar and passes
     * data and productType to the view model.
     */
    fun initData(title:String?,data:Any?,productType:Int)
    {
        this.data=data
        this.title=title
        this.productType=productType
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate<DcEventMediaFullScreenBinding>(
            inflater, R.layout.dc_event_media_full_screen, container, false)
        // Scoped to this fragment through ViewModelProviders.of(this), so it is shared across view
        // recreations of the same fragment instance.
        viewModel = ViewModelProviders.of(this).get(DCEventMediaFullScreenVM::class.java)
        viewModel.mToolBarTitle = this.title
        viewModel.initData(data, object :OnEventMediaListner {
            override fun apiCalled() {
                // Each apiCalled call creates a new adapter from viewModel.arrayList and sets a
                // fresh layout manager.
                mediaAdapter= DCDialogAdapter(mContext, viewModel.arrayList,20,analyticsInfo)
                binding.mediaRecylerView.layoutManager=LinearLayoutManager(mContext)
                binding.mediaRecylerView.adapter=mediaAdapter

            }
        },productType)
        binding.viewModel=viewModel
        binding.toolBar.setViewModel(viewModel)
        binding.stateLayout.registerViewModel(viewModel)
        // Observing with viewLifecycleOwner stops state updates once the view is destroyed.
        viewModel.getState().observe(viewLifecycleOwner) { annotation ->
            binding.stateLayout.setViewState(annotation?.state, viewModel)
        }
        return binding.root
    }

    lateinit var binding: DcEventMediaFullScreenBinding

    companion object {
        private const val TAG = "DCEventMediaFullScreen"
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }


    private fun sendAnalyticsEntryEvent() {
        // Events fire only when the host's current screen equals this fragment's screen name. If
        // the host is not a DCEventActivity, the left side is null, so the check still passes when
        // analyticsUIInfo or its screen name is null.
        if ((activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            val builder = MiscHelpers.createEventBuilder(
                "ENTRY",
                "EVENT_MEDIA"
            ).sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
                .entityType(productType).entityCode("${viewModel.mId}")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(DCEventMediaFullScreen::class.java.name)).build()
            val eventPurple = AnalyticsManagerPurple.logEvent(config, context)

            // Remember when this visit started so the exit event can report it
            analyticsUIInfo =
                analyticsUIInfo?.copy(startTime = eventPurple?.startTime)
        }
    }

    override fun handleAnalytics() {
        super.handleAnalytics()
        // Marks this fragment as the current screen first, so the equality check in
        // sendAnalyticsEntryEvent passes.
        if (activity is DCEventActivity) {
            (activity as DCEventActivity).analyticsCurrentScreen = analyticsUIInfo?.analyticsScreenName
        }
        sendAnalyticsEntryEvent()
    }

    private fun sendAnalyticsExitEvent() {
        // Clearing sourceScreenName means a later entry event from onResume sends an empty source
        // name.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        if ((activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            val builder = MiscHelpers.createEventBuilder(
                "EXIT",
                "EVENT_MEDIA"
            ).entityType(productType).entityCode("${viewModel.mId}")
                .startTime(analyticsUIInfo?.startTime ?: "")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(DCEventMediaFullScreen::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(config, context)
        }
    }

    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

}
