/*
 * Hosts a data-bound screen whose logic lives in DCEventPunchFragmnentVM. The host passes type and
 * data in through initData, and onCreateView hands them to the view model along with a listener
 * that lets it ask for runtime permissions. The fragment observes three LiveData values from the
 * view model to drive the state layout, the enter-code button mode and the tutorial's visibility.
 * Activity and permission results go straight back to the view model. Each resume and pause logs
 * an ENTRY or EXIT analytics event keyed by the view model's id.
 */
package com.qualetro.mychat.ui.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnEventPunchFragmnentListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPunchFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCEventPunchFragmnentPVM
import com.qualetro.mychat.viewmodel.DCEventPunchFragmnentVM
import com.qualetro.obfuscated.AnalyticsEventHelper
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventPunchFragmnent : DCFragment() {
    /**
     * Set through initAnalyticsInfo. If it is still null, both analytics methods leave it null,
     * because copy is only called through a safe call.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    var type: Int = 0
    var data: Any? = Any()
    lateinit var mContext: Context
    lateinit var viewModel: DCEventPunchFragmnentPVM
    lateinit var binding: DcPunchFragmentBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_punch_fragment, container, false)
        // The view model is fetched with the fragment as its owner, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(DCEventPunchFragmnentVM::class.java)
        // Reads type and data as they are at this moment, so initData must be called before the
        // view is created. Otherwise the defaults, 0 and a bare Any(), are passed.
        viewModel.initData(type, data, object : OnEventPunchFragmnentListner {
            override fun requestPermission(requested: Array<String>) {
                // The request goes through the fragment with code 112, so the answer comes back
                // through this fragment's onRequestPermissionsResult and on to the view model.
                this@DCEventPunchFragmnent.requestPermissions(requested, 112)
            }
        })
        binding.circle.initPaints(6)
        binding.viewModel = viewModel
        binding.toolBar.viewModel = viewModel
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        viewModel.getState().observe(this, Observer { state ->
            binding.stateLayout.setViewState(state?.state, viewModel, false)
        })
        // A null value counts as disabled, because only an exact true selects mode 2.
        viewModel.enterToCodeEventButtonState.observe(this, Observer { enabled ->
            if (enabled == true) {
                binding.enterCodeButton.updateMode(DCEnumAnnotation(2))
            } else {
                binding.enterCodeButton.updateMode(DCEnumAnnotation(3))
            }
        })
        viewModel.showTutorial.observe(this, Observer { show ->
            if (show == true) {
                binding.tutorialLayout.visibility = View.VISIBLE
            } else {
                binding.tutorialLayout.visibility = View.GONE
            }
        })
        return binding.root
    }

    /**
     * Sends the source screen name, or an empty string when the info or the name is null. It then
     * stores the returned start time in a copy of analyticsUIInfo.
     */
    private fun sendAnalyticsEntryEvent() {
        val eventProperties: EventPurple? = AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(AnalyticsEventHelper.buildEvent(
                        "ENTRY", "EVENT_QR_SCAN").sourceScreenName(analyticsUIInfo?.sourceScreenName?:"").entityType(21).entityCode(viewModel.id.toString()))
                .debug(AnalyticsDebug(DCEventPunchFragmnent::class.java.getName()))
                .build(),context)
        this.analyticsUIInfo = analyticsUIInfo?.copy(startTime = eventProperties?.startTime)
    }

    private fun sendAnalyticsExitEvent() {
        // Clearing the name means every later entry event sends an empty string. For example, with
        // name X set: resume sends X, pause clears it, and the next resume sends an empty string.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        val eventProperties: EventPurple.Builder = UtilityDispatcher.buildEventWithEntity(
                21, "EXIT", "EVENT_QR_SCAN")
                .entityCode(viewModel.id.toString())
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventProperties)
                .debug(AnalyticsDebug(DCEventPunchFragmnent::class.java.name))
                .build(),context)
    }

    /**
     * onResume runs after onCreateView, so viewModel is already set when the entry event reads its
     * id.
     */
    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }

    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }
    fun initAnalyticsInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun initData(type: Int, data: Any?) {
        this.type = type
        this.data = data
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is passed on unchanged, so the view model can match it against 112.
        viewModel.onRequestPermissionsResult(requestCode, permissions as Array<String>, grantResults)
    }

    companion object {
        private val TAG = DCEventPunchFragmnent::class.java.simpleName
    }

}
