/*
 * Shows a settings screen by inflating a data-bound layout, passing a title, deep link and
 * analytics info to a view model, and mirroring the view model's state into the screen's state
 * layout. Callers set those values through initData and initAnalyticsUIInfo before the view is
 * created, because onCreateView copies them across only once. Each resume logs an entry event and
 * keeps its start time in analyticsUIInfo. Each pause logs an exit event carrying that start time,
 * so every visible period gets a matching pair.
 */
package com.qualetro.mychat.ui.settings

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
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcSettingsFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCSettingsFragmentPVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCSettingsFragment : DCFragment() {
    var binding: DcSettingsFragmentBinding?=null
    var title: String?="";
    var appDeepLink: String?=""
    var viewModel:DCSettingsFragmentPVM?=null
    private var analyticsUIInfo: AnalyticsUIInfo? = null


    /**
     * Sends the Entry Event to the server when the screen is opened and keeps the returned Start Time, which is then sent in the exit event.
     */
    private fun sendAnalyticsEntryEvent() {
        val eventProviderBuilder = MiscHelpers.createEventBuilder("ENTRY", "SETTINGS_PAGE")
                .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
        val loggedEvent = AnalyticsManagerPurple.logEvent(config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventProviderBuilder)
                .debug(AnalyticsDebug(DCSettingsFragment::class.java.name)).build(), context=context)
        // If analyticsUIInfo was never set, this stays null and the start time is dropped, so the
        // next exit event sends an empty start time.
        analyticsUIInfo = analyticsUIInfo?.copy(startTime=loggedEvent?.startTime)
    }


    /**
     * Sends the exit Event to the server when the screen is closed, including the Start Time of the entry event.
     */
    private fun sendAnalyticsExitEvent() {

        val eventProviderBuilder = MiscHelpers.createEventBuilder("EXIT", "SETTINGS_PAGE")
                .startTime(analyticsUIInfo?.startTime?:"")
        AnalyticsManagerPurple.logEvent(config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventProviderBuilder)
                .debug(AnalyticsDebug(DCSettingsFragment::class.java.name)).build(), context = context)
    }
    /**
     * Call before onCreateView; later values update this field but not the view model that already
     * exists.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo=analyticsUIInfo
    }
    /**
     * Same timing rule as initAnalyticsUIInfo: the view model reads these fields only during
     * onCreateView.
     */
    fun initData(title: String?, appDeepLink: String?) {
        this.title=title
        this.appDeepLink=appDeepLink
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       binding=DataBindingUtil.inflate<DcSettingsFragmentBinding?>(inflater, R.layout.dc_settings_fragment, container, false)
        viewModel=ViewModelProviders.of(this).get(DCSettingsFragmentVM::class.java)
        viewModel?.initData(title,appDeepLink)
        viewModel?.initAnalyticsUIInfo(this.analyticsUIInfo)
        binding?.viewModel=viewModel
        binding?.toolBar?.setViewModel(viewModel)
        DCGlobalUtil.loadMyImageView(binding?.userImage!!)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel?.let { it.getState().observe(viewLifecycleOwner,object :Observer<DCEnumAnnotation> {
            override fun onChanged(t: DCEnumAnnotation) {
                (binding?.stateLayout as DcStateManagerConstraintLayout).setViewState(t.state,it)
            }
        }) }
        binding?.editButton?.setOnClickListener { viewModel?.profileLayoutClick() }
        return binding?.root
    }

    /**
     * Called when this screen loses focus or it is closed. This method sends the exit event.
     */
    override fun onPause(){
        super.onPause()
        // Runs on every pause, pairing with the entry event sent on the matching resume.
        sendAnalyticsExitEvent()
    }

    /**
     * Called when this screen is viewed. So Entry Event is sent.
     */
    override fun onResume() {
        super.onResume()
        // Each resume sends a new entry event and replaces the saved start time.
        sendAnalyticsEntryEvent()
    }


}
