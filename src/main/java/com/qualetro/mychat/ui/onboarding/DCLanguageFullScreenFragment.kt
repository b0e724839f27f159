/*
 * Shows a full-screen language picker whose list comes from a view model, forwards the chosen
 * result to a host listener, and logs entry and exit analytics events. A host sets it up through
 * registerCallBack and analyticsInfo before its view is created. onViewCreated then builds the
 * view model, passes it the back-press flag and a response callback, and wires a recycler adapter
 * whose item clicks go back into the view model. The list is redrawn whenever the view model's
 * dataList changes. Each resume logs an entry event and stores its start time in analyticsInfo,
 * which the next pause reads for the exit event.
 */
package com.qualetro.mychat.ui.onboarding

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
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnLanguageScreenListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcLanguageFullScreenBinding
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.mychat.ui.dialog.DCOnDialogClickListener
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.onboarding.viewmodel.DCLanguageFullScreenVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCSharedPrefUtils

class DCLanguageFullScreenFragment : DCFragment() {

    /**
     * Set in onCreateView; since it is lateinit, reading it before then throws.
     */
    lateinit var binding: DcLanguageFullScreenBinding
    /**
     * Declared as the parent view model type but filled with DCLanguageFullScreenVM in
     * onViewCreated, so that class must extend DCDialogToolbarPVM.
     */
    lateinit var viewModel: DCDialogToolbarPVM
    var analytic: DcAnalyticsBModel? = null
    /**
     * Supplies the source screen name for the entry event and the adapter. After each entry event
     * it is replaced by a copy carrying that event's start time. If the host never sets it, it
     * stays null, and so does the copy.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    private var onGlobalDataListener: OnGlobalDataListener? = null
    /**
     * Defaults to true and only registerCallBack changes it; the value counts only if set before
     * onViewCreated passes it to initData.
     */
    private var isBackPressEnable = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.toString()
    }

    /**
     * Call before onViewCreated so the adapter receives this info, and before onResume so the
     * entry event gets the source screen name.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.dc_language_full_screen, container, false
        )
        return binding.root
    }

    /**
     * Only item clicks do anything here: they pass the position, selection state and value to the
     * view model, and every other dialog callback is ignored.
     */
    internal var listener = object : DCOnDialogClickListener {
        override fun onItemClickAndAdd(value: Any?, position: Int?, isSelected: Boolean?) {
            viewModel.onItemSelected(position, isSelected, value)
        }

        override fun onItemAddFromAdapter(value: Any) {}
        override fun enableBottomButton(isEnabled: Boolean) {}
        override fun dismissDialog() {}
        override fun applyButtonClick(any: Any?) {}
        override fun searchBarAndIconVisiblity(
            searchBarVisiblity: Boolean,
            searchIconVisiblity: Boolean
        ) {
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned for this fragment
        // across configuration changes.
        viewModel = ViewModelProviders.of(this).get(
            DCLanguageFullScreenVM::class.java
        )
        viewModel.toString()
        arguments.toString()
        // onResponse relays the view model's result to the host listener if one was registered;
        // errors and dismiss requests are dropped.
        viewModel.initData(isBackPressEnable, object : OnLanguageScreenListner {
            override fun onResponse(value: Any) {
                TAG
                value.toString()
                onGlobalDataListener?.onResponse(value)
            }

            override fun onError(value: Any) {}
            override fun dismissDialog() {}

        })
        // Starts with whatever dataList holds at this moment, which may be null; the observer
        // below supplies later lists.
        val adapter =
            DCDialogAdapter(
                requireContext(), viewModel.dataList.value, 31, analyticsInfo
            )
        adapter.registerItemClick(listener)
        binding.languageRecylerView.layoutManager = LinearLayoutManager(requireContext())
        binding.languageRecylerView.animation = null
        binding.languageRecylerView.adapter = adapter
        binding.applyButton.setText(viewModel.mApplyButtonText)
        binding.applyButton.setTextSizeV2(16f)
        binding.kmmDemoButton.text = "KMM Demo"
        binding.kmmDemoButton.setTextSizeV2(16f)
        // Each emission replaces the adapter's list, and a null emission throws because of the !!
        // assertion.
        viewModel.dataList.observe(
            viewLifecycleOwner
        ) { data ->
            adapter.updateListAndNotify(data!!)
        }
        binding.viewModel = viewModel
    }

    /**
     * Pairs with onResume, so the exit event carries the start time that the last entry event
     * stored.
     */
    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }

    /**
     * Logs the entry event, then saves its start time. For example, if the logged event reports
     * start time T, analyticsInfo becomes a copy with startTime T. A null event leaves startTime
     * null, and a null analyticsInfo stays null.
     */
    private fun sendAnalyticsEntryEvent() {
        val eventBuilder = MiscHelpers.createEventBuilder("ENTRY", "CHANGE_LANGUAGE")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
        val prefs = DCSharedPrefUtils.getInstance()
        val event: EventPurple?
        // Logged-in users with a signature log to the server; everyone else logs a first-access event
        if (prefs.getFromPreferencesForBoolean("isloggedinUser")
            && prefs.getFromPreferences("pref_signature").length > 0
        ) {
            val configBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
            val name = DCSharedPrefUtils::class.java.name
            val config = configBuilder.debug(AnalyticsDebug(name)).build()
            event = AnalyticsManagerPurple.logEvent(config, context)
        } else {
            event = AnalyticsManagerPurple.logFAccessEvent(eventBuilder, context)
        }
        analyticsInfo = analyticsInfo?.copy(startTime = event?.startTime)
    }

    /**
     * Builds the exit event with the stored start time, or an empty string if none was stored, and
     * sends it by the same two routes as the entry event. The early return stops a logged-in
     * user's event from also being logged by the other route.
     */
    private fun sendAnalyticsExitEvent() {
        val eventBuilder = MiscHelpers.createEventBuilder("EXIT", "CHANGE_LANGUAGE")
            .startTime(analyticsInfo?.startTime ?: "")
        val prefs = DCSharedPrefUtils.getInstance()
        // Logged-in users with a signature log to the server; everyone else logs a first-access event
        if (prefs.getFromPreferencesForBoolean("isloggedinUser")
            && prefs.getFromPreferences("pref_signature").length > 0
        ) {
            val configBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
            val name = DCSharedPrefUtils::class.java.name
            val config = configBuilder.debug(AnalyticsDebug(name)).build()
            AnalyticsManagerPurple.logEvent(config, context)
            return
        }
        AnalyticsManagerPurple.logFAccessEvent(eventBuilder, context)
    }

    /**
     * Stores the result listener and the back-press flag; call it before the view is created,
     * since onViewCreated reads the flag only once.
     */
    fun registerCallBack(data: Boolean, onGlobalDataListener: OnGlobalDataListener) {
        this.onGlobalDataListener = onGlobalDataListener
        isBackPressEnable = data
    }

    companion object {
        val TAG: String = "DCLanguageFullScreenFragment"
    }
}
