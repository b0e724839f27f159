/*
 * Hosts a sample-request form whose logic lives in a view model. The fragment inflates a
 * data-bound layout and passes the view model the stored data together with a listener. Through
 * that listener the view model pushes text, button states, consent visibility and permission
 * requests back into the views. Activity results and permission results go to the superclass first
 * and are then forwarded to the view model. An ENTRY event is logged on every resume and an EXIT
 * event on every pause, and the entry's start time is kept in analyticsInfo so the exit event can
 * report it.
 */
package com.qualetro.mychat.ui.sample.fragment

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnSampleRequestFragmentListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcSampleRequestFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCSampleRequestFragmentPVM
import com.qualetro.mychat.ui.sample.viewmodel.DCSampleRequestFragmentVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.LangUtil
import src.dcapputils.uicomponent.DCFragment

class DCSampleRequestFragment : DCFragment() {

    /**
     * Declared as the parent view-model type but assigned a DCSampleRequestFragmentVM in
     * onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DCSampleRequestFragmentPVM
    lateinit var binding: DcSampleRequestFragmentBinding
    lateinit var mContext: Context
    /**
     * Defaults to a plain Any instance rather than null, so the view model gets a non-null object
     * unless initData passes null.
     */
    var data: Any? = Any()
    /**
     * While this is null, each copy below also stays null and both events are sent with empty
     * strings for screen name and entity code.
     */
    private var analyticsInfo : AnalyticsUIInfo? = null
    var analytic: DcAnalyticsBModel? = null

    /**
     * Logs ENTRY and stores the start time that logEvent returns, so the next analyticsExit can
     * send it.
     */
    private fun analyticsEntry() {
        val purple = AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    UtilityDispatcher.buildEvent("ENTRY")
                        .screenName(analyticsInfo?.analyticsScreenName?:"")
                        .entityType(15)
                        .entityCode(analyticsInfo?.entityCode ?:"")
                        .sourceScreenName(analyticsInfo?.sourceScreenName ?:"")
                )
                .debug(AnalyticsDebug(DCSampleRequestFragment::class.java.name)).build(), context)
        // If logEvent returns null, startTime becomes null and the EXIT event then sends an empty
        // string instead.
        analyticsInfo =analyticsInfo?.copy(startTime = purple?.startTime)
    }

    private fun analyticsExit() {
        // Cleared before EXIT, so an ENTRY logged on a later resume sends an empty source screen
        // name unless analyticsInfo() is called again.
        analyticsInfo =analyticsInfo?.copy(sourceScreenName = null)
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    UtilityDispatcher.buildEvent("EXIT")
                        .screenName(analyticsInfo?.analyticsScreenName?:"")
                        .entityType(15)
                        .entityCode(analyticsInfo?.entityCode ?:"")
                        .startTime(analyticsInfo?.startTime?:"")
                )
                .debug(AnalyticsDebug(DCSampleRequestFragment::class.java.name)).build(), context)
    }
    /**
     * Replaces the whole object, including any start time already recorded by analyticsEntry.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)
    {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Must be called before onCreateView, because that is the only place data is handed to the
     * view model.
     */
    fun initData(data: Any?){
        this.data = data
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_sample_request_fragment, container, false)
        // initData runs on every view creation, even when the provider returns a view model that
        // already exists for this fragment.
        viewModel = ViewModelProvider(this).get(DCSampleRequestFragmentVM::class.java)

        viewModel.initData(data, object: OnSampleRequestFragmentListener {
            // Makes the parent layout visible and only then attaches the view model to the binding
            // and copies the two button labels.
            override fun apiCalled() {
                binding.parentLayout.setVisibility(View.VISIBLE)
                binding.viewModel = viewModel
                binding.toolBar.setViewModel(viewModel)
                binding.btnCurrentLocation.text = viewModel.mCurrentLocationText
                binding.bottomButton.text = viewModel.buttonText
            }

            override fun updateBottomButtonState(isEnable: Boolean) {
                with(binding.bottomButton) {
                    setEnabled(isEnable)
                    // Passes the enabled state read back from the view after setEnabled.
                    setEnabledBg(isEnabled)
                }
            }

            override fun updateLocationButtonState(isEnable: Boolean) {
                with(binding.btnCurrentLocation) {
                    setEnabled(isEnable)
                    setEnabledBg(isEnabled)
                }
            }

            override fun updateLocationAndPostalCode(address: String?, postalCode: String?) {
                address?.let { binding.addressEditText.setText(address) }
                postalCode?.let { binding.postEditText.setText(postalCode) }
            }

            override fun updateDate(date: String?) {
                binding.dateText.setText(date)
            }

            override fun updateTime(time: String?) {
                binding.timeText.setText(time)
            }

            override fun requestPermission(requested: Array<String>) {
                // The view model later receives this request code through
                // onRequestPermissionsResult.
                requestPermissions(requested, 112)
            }

            override fun showConsent(isConsent: Int) {
                // Only 1 shows the consent layout; any other value, including 0, hides it with
                // GONE so it takes no space.
                when(isConsent){
                    1 -> { binding.consentLayout.setVisibility(View.VISIBLE)}
                    else -> { binding.consentLayout.setVisibility(View.GONE)}
                }
            }
        })

        //restrict enter press
        val filters = arrayOf<InputFilter>(object : InputFilter {
            // Any inserted text that contains a newline is replaced as a whole by one space;
            // pasting "12 Main St\nFlat 3" inserts just " ". Returning null keeps the input
            // unchanged.
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                if (source != null && source.contains("\n")) {
                    return " "
                }
                return null
            }
        })

        // Only the address field gets this filter, and assigning the array replaces any filters
        // the field already had.
        binding.addressEditText.filters = filters


        binding.stateLayout.registerViewModel(viewModel)
        // Observing with viewLifecycleOwner stops the updates once the view is destroyed, so a
        // recreated view does not keep a stale observer.
        viewModel.getState().observe(viewLifecycleOwner) {
            binding.stateLayout.setViewState(it?.state, viewModel, false)
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Reapplies the app language using the activity held by ApplicationLifecycleManager.
        LangUtil.setCurrentLang(ApplicationLifecycleManager.mActivity)
    }

    override fun onPause() {
        super.onPause()
        analyticsExit()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies the Array<out String> parameter into a plain Array<String>, which is
        // the type both calls receive.
        AnalyticsUtil.sendAnalyticsForRequestPermission(context, "APP_PERMISSION_POPUP", "", "", arrayOf(*permissions), grantResults)
        viewModel.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onResume() {
        super.onResume()
        analyticsEntry()
    }

    /**
     * Tints each non-null compound drawable with the resolved colour; SRC_IN keeps the drawable's
     * shape but replaces its colours.
     */
    fun TextView.setDrawableColor(@ColorRes color: Int){
        for (drawable in compoundDrawables.filterNotNull()) {
            drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this.context, color), PorterDuff.Mode.SRC_IN)
        }
    }

    companion object {
        private val TAG = "DCSampleRequestFragment"
    }
}
