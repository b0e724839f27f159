/*
 * Shows an event's about details through a data-bound layout and logs paired entry and exit
 * analytics events for that screen. The caller hands over the content with initData and the
 * analytics context with initAnalyticsUIInfo before the view is built, because onCreateView
 * forwards data to the view model. Entry events go out from onResume and handleAnalytics, and exit
 * events from onPause. The entry event stores its start time in analyticsUIInfo so the next exit
 * event can send it back. Either event is sent only while the host activity's current analytics
 * screen matches this fragment's screen name.
 */
package com.qualetro.mychat.ui.event.frag

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.quarero.resourcelib.R
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.DcEventDetailAboutFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCEventAboutDetailPVM
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.adapter.DCEventMediaListingAdp
import com.qualetro.mychat.ui.event.viewmodel.DCEventAboutDetailVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.uicomponent.DCFragment

class DCEventAboutDetailFragment : DCFragment() {
    var analyticsUIInfo: AnalyticsUIInfo? = null
    lateinit var binding: DcEventDetailAboutFragmentBinding
    /**
     * Defaults to a plain Any, so the data!! in onCreateView does not throw if initData is never
     * called; calling initData(null) first makes it throw.
     */
    var data: Any? = Any()
    var productID: Int? = null
    var productType: Int? = null
    var viewModel: DCEventAboutDetailPVM? = null
    lateinit var adapter: DCEventMediaListingAdp
    lateinit var mContext: Context
    var mediaFileList = intArrayOf(
        R.drawable.ic__hamburger_channel,
        com.qualetro.mychat.R.drawable.image_placeholder_v1_5_new,
        com.qualetro.mychat.R.drawable.image_placeholder_v1_5_new
    )
    var type: String? = ""

    companion object {
        val TAG = "DCEventAboutDetailFragment"
    }

    private fun sendAnalyticsEntryEvent() {
        // If the host is not a DCEventActivity and analyticsUIInfo is null, both sides are null,
        // so the check passes and the event is still sent.
        if ((activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            // A null productType falls back to 7, and a null productID is sent as the text "null".
            val properties = MiscHelpers.createEventBuilder("ENTRY", "ABOUT_PAGE").sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
                    .entityType(productType ?: 7).entityCode(productID.toString())

            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(properties)
                    .debug(AnalyticsDebug(DCEventAboutDetailFragment::class.java.name)).build()
            val eventPurple = AnalyticsManagerPurple.logEvent(eventConfig, context)

            // Keeps the logged start time for the matching exit event; if analyticsUIInfo is null,
            // it stays null and no start time is kept.
            analyticsUIInfo = analyticsUIInfo?.copy(
                    startTime = eventPurple?.startTime

            )
        }
    }

    private fun sendAnalyticsExitEvent() {

        // Clears the source screen even when no exit event follows, so every later entry event in
        // this instance sends "" as its source screen name.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        if ((activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            val properties = MiscHelpers.createEventBuilder("EXIT", "ABOUT_PAGE")
                    .entityType(productType ?: 7).entityCode(productID.toString()).startTime(analyticsUIInfo?.startTime ?: "")
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(properties)
                    .debug(AnalyticsDebug(DCEventAboutDetailFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(eventConfig, context)
        }
    }

    override fun handleAnalytics() {
        super.handleAnalytics()
        (activity as? DCEventActivity)?.analyticsCurrentScreen = analyticsUIInfo?.analyticsScreenName
        sendAnalyticsEntryEvent()
    }

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Must run before onCreateView, which passes data to the view model.
     */
    fun initData(data: Any?, productID: Int? = null, productType: Int? = null) {
        this.data = data
        this.productID = productID
        this.productType = productType
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                com.qualetro.mychat.R.layout.dc_event_detail_about_fragment,
                container,
                false
        )
        // Scoped to this fragment, and initData is called again each time the view is recreated.
        viewModel = ViewModelProviders.of(this).get(DCEventAboutDetailVM::class.java)
        viewModel?.initData(data!!)
        binding.toolBar.setViewModel(viewModel)
        binding.viewModel = viewModel
        DCGlobalUtil.makeTextViewAutoSearchLink(binding.textView, "OTHER")
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so every pause and resume cycle yields one exit event and one new
        // entry event with a fresh start time.
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }
}
