/*
 * Shows an event's media in a two-column grid and logs paired ENTRY and EXIT analytics events for
 * it. The host calls initData, and initAnalyticsUIInfo where analytics are wanted, before the view
 * is created. onCreateView hands the data and type to a fragment-scoped view model. The view model
 * then drives the empty-state layout and refills the adapter through a listener. Entry and exit
 * events share entryEventTriggered and the start time returned when the entry is logged. Either
 * event is sent only while the host DCEventActivity's current screen equals this fragment's screen
 * name.
 */
package com.qualetro.mychat.ui.event.frag

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.DcEventMediaListingFragmentBinding
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.adapter.DCEventMediaListingAdp
import com.qualetro.mychat.ui.event.adapter.OnMediaItemClickListener
import com.qualetro.mychat.ui.event.pvm.DCEventMediaListingPVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventMediaListingVM
import com.qualetro.obfuscated.MiscHelpers
import com.zhihu.matisse.internal.ui.widget.MediaGridInset
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventMediaListingFragment: DCFragment() {
    lateinit var mContext: Context
    lateinit var binding: DcEventMediaListingFragmentBinding
    var viewModel: DCEventMediaListingPVM? = null
    /**
     * Sent as the analytics entity code via (data as? Int).toString(), so any non-Int value,
     * including this default object, is sent as "null".
     */
    var data: Any? = Any()
    var type = 0
    lateinit var adapter: DCEventMediaListingAdp
    var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Set after an ENTRY is logged and cleared after an EXIT, so triggerEntryEvent and
     * triggerExitEvent skip repeat entries and unmatched exits; onResume and onPause bypass this
     * check.
     */
    private var entryEventTriggered: Boolean = false
    var mediaFileList = intArrayOf(com.quarero.resourcelib.R.drawable.ic__hamburger_channel,
        com.qualetro.mychat.R.drawable.image_placeholder_v1_5_new, com.qualetro.mychat.R.drawable.image_placeholder_v1_5_new)

    /**
     * Without this info the screen name is null, so the screen check in the senders compares
     * against null.
     */
    fun initAnalyticsUIInfo(
        analyticsUIInfo: AnalyticsUIInfo?=null
    ){
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun handleAnalytics() {
        super.handleAnalytics()
        (activity as? DCEventActivity)?.analyticsCurrentScreen = analyticsUIInfo?.analyticsScreenName
        sendAnalyticsEntryEvent()
    }

    private fun sendAnalyticsEntryEvent() {
        // If another screen has since become the activity's current screen, nothing is logged and
        // the flag stays unchanged.
        if((activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            val eventBuilder = MiscHelpers.createEventBuilder(
                "ENTRY",
                "EVENT_MEDIA"
            ).sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "").entityType(type)
                .entityCode((data as? Int).toString())
            val analyticsEvent =
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true).setPropertiesPurple(eventBuilder)
                    .debug(
                        AnalyticsDebug(
                            DCEventMediaListingFragment::class.java.name
                        )
                    )
                    .build()
            val analyticsEventResponse = AnalyticsManagerPurple.logEvent(analyticsEvent, context)
            // Keeps the start time from the log response so the matching EXIT event can report it;
            // if analyticsUIInfo is null it stays null.
            analyticsUIInfo = analyticsUIInfo?.copy(startTime = analyticsEventResponse?.startTime)
            entryEventTriggered = true
        }
    }

    override fun triggerEntryEvent() {
        super.triggerEntryEvent()
        if(!entryEventTriggered){
            sendAnalyticsEntryEvent()
        }
    }

    override fun triggerExitEvent() {
        super.triggerExitEvent()
        if(entryEventTriggered){
            sendAnalyticsExitEvent()
        }
    }

    private fun sendAnalyticsExitEvent() {
        // Clearing the source screen here means a later ENTRY event from this fragment sends "" as
        // its source.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        if((activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            val eventType = PurpleEventType.EVENT
            val eventBuilder = MiscHelpers.createEventBuilder(
                "EXIT",
                "EVENT_MEDIA"
            ).entityType(type).entityCode((data as? Int).toString())
                .startTime(analyticsUIInfo?.startTime ?: "")
            val analyticsEvent =
                AnalyticsEventConfig.Builder(eventType)
                    .sendToServer(true).setPropertiesPurple(eventBuilder)
                    .debug(
                        AnalyticsDebug(
                            DCEventMediaListingFragment::class.java.name
                        )
                    )
                    .build()
            AnalyticsManagerPurple.logEvent(analyticsEvent, context)
            entryEventTriggered = false
        }
    }

    /**
     * Must run before onCreateView, because a null data makes the data!! there throw.
     */
    fun initData(data: Any?, type: Int,){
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
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_event_media_listing_fragment, container, false)
        // Scoped to this fragment; the casts below assume the provider returns a
        // DCEventMediaListingVM.
        viewModel = ViewModelProviders.of(this).get(DCEventMediaListingVM::class.java)
        viewModel?.initData(data!!, type, object : OnGenericUpdateListener {
            override fun onUpdateList() {
            }

            // The view model calls this when its media list changes, and the adapter is refilled
            // from viewModel.mediaList.
            override fun onUpdate(data: Any?) {
                adapter?.updateList(viewModel?.mediaList)
            }
        })
        binding.toolBar.viewModel = viewModel
        val stateLayout: DcStateManagerConstraintLayout = binding.stateLayout
        stateLayout.registerViewModel(viewModel as DCEventMediaListingVM)
        (viewModel as DCEventMediaListingVM).getState().observe(this) { state: DCEnumAnnotation? ->
            binding.stateLayout.setViewState(
                state?.state,
                viewModel as DCEventMediaListingVM,
                false
            )
        }
        // Starts empty; items arrive only through the onUpdate callback above.
        adapter = DCEventMediaListingAdp(mContext, arrayListOf())
        adapter?.registerClickListener(object : OnMediaItemClickListener {
            override fun onItemClick(obj: Any?, position: Int) {
                // Clicks are forwarded with the adapter position so the view model decides what to
                // open.
                viewModel?.onItemClick(obj, position)
            }
        })
        binding.rvMedia?.layoutManager = GridLayoutManager(context, 2)
        val spacing = resources.getDimensionPixelSize(src.dcapputils.R.dimen._10dp)
        // The span count of 2 matches the GridLayoutManager above, so the inset spacing lines up
        // with the two columns.
        binding.rvMedia?.addItemDecoration(MediaGridInset(2, spacing, false))
        binding.rvMedia?.adapter = adapter
        binding.viewModel = viewModel
        return binding.root
    }
    companion object {
        val TAG: String = "DCEventMediaListingFragment"
    }

    override fun onPause() {
        super.onPause()
        // Logs EXIT on every pause, without checking entryEventTriggered, as long as the screen
        // check passes.
        sendAnalyticsExitEvent()
    }
    override fun onResume() {
        super.onResume()
        // Logs ENTRY on every resume, subject to the same screen check, which refreshes the stored
        // start time.
        sendAnalyticsEntryEvent()
    }
}
