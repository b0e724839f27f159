/*
 * Shows the report screen: it inflates a data-bound layout, obtains a DcReportVM and binds it to
 * the layout and toolbar, and mirrors the model's state LiveData into the layout's state view. The
 * product type, product id and toolbar title stored by initData are handed to the model once in
 * onViewCreated, along with a listener through which the model fills the reason field and enables
 * the next button. Each resume logs an entry event and each pause an exit event, and the start
 * time returned by the entry event is carried to the exit event inside analyticsUIInfo. initData
 * and initAnalytics must therefore run before the view is created and resumed.
 */
package com.qualetro.mychat.ui.report.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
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
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcReportFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcReportPVM
import com.qualetro.mychat.ui.report.interface_.OnReportListener
import com.qualetro.mychat.ui.report.viewmodel.DcReportVM
import com.qualetro.obfuscated.MiscHelpers
import src.dcapputils.uicomponent.DCFragment

/**
 * @description: This class is used to show the report screen.
 */
class DcReportFragment : DCFragment() {
    /**
     * Declared as the parent type DcReportPVM, but onViewCreated assigns a DcReportVM instance.
     */
    var viewModel: DcReportPVM? = null
    var binding: DcReportFragmentBinding? = null
    /**
     * Together with the next two fields, this is read only in onViewCreated, so a later initData
     * call does not reach the view model.
     */
    var productType: Int? = 0
    var productTypeId: Any? = Any()
    var toolBarTitle: String? = ""
    var analyticsUIInfo : AnalyticsUIInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_report_fragment, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryFeedback()
        // Clearing the source screen means a later resume logs the entry event with an empty
        // source, because sendAnalyticsEntryFeedback sends "" for null.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
    }

    private fun sendAnalyticsEntryFeedback(){
        val purple = AnalyticsManagerPurple.logEvent(AnalyticsEventConfig
            .Builder(eventType = PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                MiscHelpers.createEventBuilder("ENTRY","SUPPORT_FEEDBACK")
                    .sourceScreenName(analyticsUIInfo?.sourceScreenName?:""))
            .debug(
                AnalyticsDebug(
                    DcReportFragment::class.java.name))
            .build(),context)
        // Stores the entry event's start time for the matching exit event; if logEvent returns
        // null, the start time becomes null and the exit event sends "".
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = purple?.startTime)
    }

    override fun onPause() {
        super.onPause()
        sendAnalyticsExitFeedback()
    }

    private fun sendAnalyticsExitFeedback(){
        // If initAnalytics was never called or was given null, every copy here stays null and the
        // event properties fall back to "".
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig
            .Builder(eventType = PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                MiscHelpers.createEventBuilder("EXIT","SUPPORT_FEEDBACK")
                    .startTime(analyticsUIInfo?.startTime?:""))
            .debug(
                AnalyticsDebug(
                    DcReportFragment::class.java.name))
            .build(),context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this)[DcReportVM::class.java]
        // Each state change is passed to the layout's state view, with the view model given as the
        // second argument.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { annotation ->
            binding?.layoutState?.setViewState(annotation?.state, viewModel!!)
        })
        viewModel?.initData(productType, productTypeId, object : OnReportListener {
            // Called back by the view model to write the chosen reason into the text field.
            override fun updateReason(reason: String) {
                binding?.edtTextSource?.setText(reason)
            }

            override fun enableNextButton(isEnabled:Boolean){
                binding?.btnNext?.setEnabledBg(isEnabled)
            }
        }, toolBarTitle)
        binding?.viewModel = viewModel
        binding?.toolbar?.viewModel = viewModel
        binding?.textEmail?.text=viewModel?.textEmailSupport

                // Replaces the plain text set just above with the same text underlined from index
                // 0 to its length, so a 20-character address is underlined in full.
                var email= SpannableString(viewModel?.textEmailSupport)
                email.setSpan(UnderlineSpan(), 0, viewModel?.textEmailSupport?.length!!, 0)
                binding?.textEmail?.setText(email)
    }

    fun initAnalytics(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Only stores the values; they take effect when onViewCreated passes them to the view model.
     */
    fun initData(productType: Int?, productTypeId: Any?, toolBarTitle: String?, type: String? = "") {
        this.productType = productType
        this.productTypeId = productTypeId
        this.toolBarTitle = toolBarTitle
    }
}
