/*
 * Shows a full-screen language picker whose list comes from a DCLanguageFullScreenVM and whose
 * selections go back to that view model. Item clicks pass from DCDialogAdapter to the internal
 * listener, which calls onItemSelected. The view model then reports results through
 * OnLanguageScreenListner, and onResponse forwards them to an OnGlobalDataListener. That listener
 * is stored both on the instance and in a shared companion field, so a recreated dialog can still
 * deliver results. Entry and exit analytics are sent on each resume and pause, and the entry
 * event's start time is carried into the exit event.
 */
package com.qualetro.mychat.ui.onboarding

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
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
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCSharedPrefUtils

class DCLanguageFullScreenDialog : DCBaseDialogFragment() {
    lateinit var binding: DcLanguageFullScreenBinding
    lateinit var viewModel : DCDialogToolbarPVM

    private var onGlobalDataListener : OnGlobalDataListener?=null
    /**
     * Set through initAnalyticUIInfo. Later the analytics steps replace it with copies that carry
     * the entry start time or a cleared source screen name.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Replaced with a fresh object on each onResume.
     */
    var analytic: DcAnalyticsBModel? = null

    fun initAnalyticUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.dc_language_full_screen,
            container,
            false)
        viewModel = ViewModelProviders.of(this).get(DCLanguageFullScreenVM::class.java)
        // This runs only when the instance listener is not set. A registered
        // listener wins; otherwise the parent fragment is used, then the activity.
        if(onGlobalDataListener == null) {
            val listener: OnGlobalDataListener? = when {
                parentFragment is OnGlobalDataListener -> parentFragment as OnGlobalDataListener
                activity is OnGlobalDataListener -> activity as OnGlobalDataListener
                else -> null
            }
            if (listener != null) setOnGlobalDataListener(listener)
        }
        // isBackPressEnable is read from the arguments and defaults to false when the key is
        // absent. onError does nothing here, and dismissDialog closes this dialog.
        viewModel.initData(arguments?.getBoolean("isBackPressEnable",false)!!,object : OnLanguageScreenListner {

            override fun onError(value: Any) {

            }

            // The listener is looked up when the response arrives. A listener registered after
            // creation, or the shared fallback, still receives it.
            override fun onResponse(value: Any) {
                val listener = getOnGlobalDataListener()
                listener?.onResponse(value)
            }

            override fun dismissDialog() {
                dismiss()
            }
        })
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER);
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        // The adapter starts from the list's current value, which may be null, and the observer
        // below refreshes it on each change.
        val adapter = DCDialogAdapter(requireContext(), viewModel.dataList.value as List<Any>?, 31,
            analyticsInfo = analyticsUIInfo
        )
        // Here listener is the DCOnDialogClickListener field; the OnGlobalDataListener local
        // declared above is out of scope.
        adapter?.registerItemClick(listener)
        binding.languageRecylerView.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding.languageRecylerView.animation = null
        binding.languageRecylerView.adapter = adapter
        // The fragment itself is the lifecycle owner, so updates continue until the fragment is
        // destroyed, not only until its view is.
        viewModel.dataList.observe(this, Observer { adapter.updateListAndNotify(it!!) })

        binding?.viewModel = viewModel
        return binding.root
    }

    /**
     * The identity check clears the shared listener only while it is still the one this instance
     * uses. A listener set by another instance stays in place.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Kept across a configuration change, so the recreated dialog still reaches the listener.
        if (activity?.isChangingConfigurations != true && staticOnGlobalDataListener === getOnGlobalDataListener()) staticOnGlobalDataListener = null
    }

    override fun onResume() {
        super.onResume()
        try {
            // Any failure while sizing the window is caught and ignored, so the analytics below
            // still run.
            dialog!!.window!!.run {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                setGravity(Gravity.CENTER)
            }
        }catch (e:Exception){
            e.message
        }
        // Each resume creates a new analytics model and sends an entry event, and onPause sends
        // the matching exit event.
        analytic = DcAnalyticsBModel()
        sendAnalyticsEntryEvent()
    }

    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    /**
     * Registering writes both the instance field and the shared fallback. Instances created later
     * without their own listener also use this one.
     */
    fun registerCallBack(onGlobalDataListener: OnGlobalDataListener) {
        setOnGlobalDataListener(onGlobalDataListener)
    }

    /**
     * Only onItemClickAndAdd acts; it passes the adapter's position, selection flag and value to
     * the view model. The other callbacks are left empty.
     */
    internal var listener : DCOnDialogClickListener = object : DCOnDialogClickListener {
        override fun dismissDialog() {

        }

        override fun enableBottomButton(isEnabled: Boolean) {

        }

        override fun onItemAddFromAdapter(value: Any) {

        }

        override fun onItemClickAndAdd(value: Any?, position: Int?, isSelected: Boolean?) {

            viewModel.onItemSelected(position,isSelected,value)
        }

        override fun searchBarAndIconVisiblity(sb: Boolean, sv: Boolean) {

        }

        override fun applyButtonClick(any: Any?) {

        }

    }
    companion object {
        val TAG = "DCLanguageFullScreenDialog"

        /**
         * An instance whose own field is empty, such as one recreated without registerCallBack,
         * falls back to the last listener set by any instance not yet closed.
         */
        @Volatile
        private var staticOnGlobalDataListener : OnGlobalDataListener? = null
    }
    /**
     * This instance's listener wins, and the shared field is used only when it is null.
     */
    private fun getOnGlobalDataListener() : OnGlobalDataListener?{
        return if(onGlobalDataListener != null){
            onGlobalDataListener
        }else{
            staticOnGlobalDataListener
        }
    }

    /**
     * Passing null clears both the instance listener and the shared listener.
     */
    private fun setOnGlobalDataListener(value : OnGlobalDataListener?){
        this.onGlobalDataListener = value
        staticOnGlobalDataListener = value
    }
    /**
     * A logged-in user with a non-empty pref_signature gets a server-bound EVENT config sent
     * through logEvent; anyone else goes through logFAccessEvent. The returned event's start time
     * is copied into analyticsUIInfo only when analyticsUIInfo exists. If initAnalyticUIInfo was
     * never called, it stays null and the start time is dropped.
     */
    private fun sendAnalyticsEntryEvent() {
        val p = MiscHelpers.createEventBuilder("ENTRY", "CHANGE_LANGUAGE")
            .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
        val prefUtils = DCSharedPrefUtils.getInstance()
        val uiInfo: EventPurple? = if (prefUtils.getFromPreferencesForBoolean("isloggedinUser") && prefUtils.getFromPreferences("pref_signature").isNotEmpty()) {
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(p).debug(
                AnalyticsDebug(DCSharedPrefUtils::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(config, context = context)
        } else {
            AnalyticsManagerPurple.logFAccessEvent(p, context = context)
        }
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = uiInfo?.startTime)
    }

    /**
     * The source screen name is cleared first, so an entry event after a later resume reports an
     * empty source. The exit event carries the start time saved at entry and uses the same login
     * check, but its logged result is not kept.
     */
    private fun sendAnalyticsExitEvent() {
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)
        val p = MiscHelpers.createEventBuilder("EXIT", "CHANGE_LANGUAGE")
            .startTime(analyticsUIInfo?.startTime ?: "")
        val prefUtils = DCSharedPrefUtils.getInstance()
        if (prefUtils.getFromPreferencesForBoolean("isloggedinUser") && prefUtils.getFromPreferences(
                "pref_signature").isNotEmpty()
        ) {
            AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(p).debug(
                AnalyticsDebug(DCSharedPrefUtils::class.java.name)).build(), context = context)
        } else {
            AnalyticsManagerPurple.logFAccessEvent(p, context = context)
        }
    }

}
