/*
 * Shows a channel's about text in a data-bound fragment and logs entry and exit analytics events
 * while it is visible. The host calls analyticsInfo() and initData() before the view is created;
 * onCreateView hands data and title to a fragment-scoped view model and makes web links in the
 * text clickable. onResume and onPause route through triggerEntryEvent and triggerExitEvent, which
 * use entryEventTriggered so that each entry event is followed by at most one exit event.
 */
package com.qualetro.mychat.ui.channel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChannelAboutUsFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCChannelAboutUsPVM
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelAboutUsVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.util.DCGlobalUtil
import org.bluecabin.textoo.Textoo
import src.dcapputils.uicomponent.DCFragment

class DCChannelAboutUsFragment() : DCFragment() {


    /**
     * Stays null unless the host calls analyticsInfo(); the entry event writes its startTime here
     * so the exit event can report it.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    lateinit var binding: DcChannelAboutUsFragmentBinding
    lateinit var mContext: Context
    lateinit var viewModel: DCChannelAboutUsPVM
    var data: Any? = Any()
    var title: String? = ""
    private var entityCode: String? = null

    /**
     * Set only after an entry event and cleared only after an exit event, so triggers alternate
     * however often the lifecycle calls arrive.
     */
    private var entryEventTriggered: Boolean = false

    // HOST SCREEN HANDLING - start
    private fun sendAnalyticsEntryEvent() {
        // Missing info fields fall back to empty strings, and entityType falls back to 10.
        val event = EventBuilderHelper.createEventBuilder("ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(analyticsInfo?.entityType ?: 10)
            .entityCode(analyticsInfo?.entityCode ?: "")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug((DCChannelAboutUsFragment::class.java).name))
            .build()
        val eventPurple = AnalyticsManagerPurple.logEvent(config, context)
        // If analyticsInfo is null the copy is skipped, so the exit event sends an empty
        // startTime.
        analyticsInfo = analyticsInfo?.copy(startTime = eventPurple?.startTime)
        entryEventTriggered = true
    }

    private fun sendAnalyticsExitEvent() {
        // Clears the second property of the info, keeping the rest
        analyticsInfo = analyticsInfo?.let { it.copy(it.analyticsScreenName, null) }

        val event = EventBuilderHelper.createEventBuilder("EXIT")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityCode(analyticsInfo?.entityCode ?: "")
            .entityType(analyticsInfo?.entityType ?: 10)
            .startTime(analyticsInfo?.startTime ?: "")

        val config =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(event)
                .debug(AnalyticsDebug((DCChannelAboutUsFragment::class.java).name))
                .build()
        AnalyticsManagerPurple.logEvent(config, context)

        // Clearing the flag lets the next onResume send a fresh entry event.
        entryEventTriggered = false
    }

    override fun triggerEntryEvent() {
        super.triggerEntryEvent()
        // A second resume without an exit in between sends nothing, keeping one entry per visit.
        if (!entryEventTriggered) {
            sendAnalyticsEntryEvent()
        }
    }

    override fun triggerExitEvent() {
        super.triggerExitEvent()
        // An exit is logged only after a matching entry, so a pause before any resume sends
        // nothing.
        if (entryEventTriggered) {
            sendAnalyticsExitEvent()
        }
    }
// HOST SCREEN HANDLING - end

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
        // A null or empty screen name is replaced with "CHANNEL_ABOUT"; a null argument leaves the
        // info null.
        if (this.analyticsInfo?.analyticsScreenName.isNullOrEmpty()) {
            this.analyticsInfo = analyticsInfo?.copy(analyticsScreenName = "CHANNEL_ABOUT")
        }
    }

    /**
     * Must run before onCreateView, which reads data and title to fill the view model.
     */
    fun initData(data: Any?, title: String?, entityCode: String?) {
        this.data = data
        this.title = title
        this.entityCode=entityCode
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the link handler, which needs a Context when a URL is clicked.
        this.mContext = context
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_channel_about_us_fragment, container, false)
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        viewModel = ViewModelProviders.of(this).get(DCChannelAboutUsVM::class.java)

        viewModel.initData(data, title)
        binding.viewModel = viewModel
        binding.toolBar.viewModel = viewModel
        // If reading mData fails, the trace is printed and the view is still built, with the text
        // left unset.
        try {
            binding.textAbout.text = viewModel.mData
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Web links in the text are opened through the app's own URL handling
        Textoo.config(binding.textAbout)
                .linkifyWebUrls()
                .addLinksHandler { _, url ->
                    DCGlobalUtil.urlClickHandling(url, mContext)
                    // Returning true marks the click as handled after urlClickHandling has
                    // processed the URL.
                    true
                }
                .apply()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Every resume attempts an entry event; the flag stops duplicates.
        triggerEntryEvent()
    }

    override fun onPause() {
        super.onPause()
        // Every pause closes the visit opened by the matching resume.
        triggerExitEvent()
    }

    companion object {

        private val TAG = "DCChannelAboutUsFragment"
    }
}
