/*
 * Shows an onboarding personal-details form with first, middle and last name and email fields, and
 * reports entry and exit analytics for it. onCreateView inflates the layout, gets the view model,
 * sets up the toolbar and, only when setData supplied a payload, hands that payload to the view
 * model with a listener that toggles the Next button. It then marks required labels with a red
 * star, registers the text fields for change tracking, binds the view model and forwards its state
 * to the root layout. onResume logs an ENTRY event and stores a start time in analyticsUIInfo, and
 * onPause logs an EXIT event that reads that start time back, so the two calls pair up around each
 * visible period.
 */
package com.qualetro.mychat.ui.onboarding

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.atomdesign.component.TextView
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.R
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.DcFragmentOnboardingRegisterFormV15Binding
import com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM
import com.qualetro.mychat.ui.onboarding.listner.DCOnRegisterFormListener
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCSharedPrefUtils

class DCFragmentOnBoardingRegisterForm : DCFragment() {

    /**
     * Supplies the source screen name for the entry event and, once that event is logged, carries
     * the start time that the exit event sends.
     */
    var analyticsUIInfo: AnalyticsUIInfo? = null
    lateinit var viewHolder: DCOnBoardingRegisterFormPVM
    lateinit var binding: DcFragmentOnboardingRegisterFormV15Binding
    /**
     * Payload for the view model and for the profession screen on back; while it is null the form
     * is never wired up.
     */
    var mData: Any? = null
    var mContext: Context? = null

    companion object {
        val TAG = "DCFragmentOnBoardingRegisterForm"
    }

    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * A logged-in user with a non-empty stored signature gets a server-bound logEvent, and anyone
     * else gets logFAccessEvent; the start time is then copied from whatever that logging call
     * returns.
     */
    private fun sendAnalyticsEntryEvent() {
        val event: EventPurple? = MiscHelpers.createEventBuilder("ENTRY", "ONBOARDING_PERSONAL_DETAILS")
                .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
                .let {
                    val prefs = DCSharedPrefUtils.getInstance()
                    if (prefs.getFromPreferencesForBoolean("isloggedinUser")
                            && prefs.getFromPreferences("pref_signature").isNotEmpty()) {
                        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it).debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name)).build(), context)
                    } else {
                        AnalyticsManagerPurple.logFAccessEvent(it, context)
                    }
                }
        // If analyticsUIInfo was never set it stays null here, so the later exit event sends an
        // empty start time.
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = event?.startTime)
    }

    private fun sendAnalyticsExitEvent() {
        // clears the second property, keeping the rest
        analyticsUIInfo = analyticsUIInfo?.let { it.copy(it.component1(), null) }
        // The start time read from analyticsUIInfo falls back to an empty string, and the
        // builder's result is not kept.
        MiscHelpers.createEventBuilder("EXIT", "ONBOARDING_PERSONAL_DETAILS")
                .startTime(analyticsUIInfo?.startTime ?: "")
                .let {
                    val prefs = DCSharedPrefUtils.getInstance()
                    if (prefs.getFromPreferencesForBoolean("isloggedinUser")
                            && prefs.getFromPreferences("pref_signature").isNotEmpty()) {
                        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it).debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name)).build(), context)
                    } else {
                        AnalyticsManagerPurple.logFAccessEvent(it, context)
                    }
                }
    }

    fun setData(data: Any?) {
        mData = data
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_fragment_onboarding_register_form_v1_5, container, false)
        viewHolder = ViewModelProviders.of(this).get(DCOnBoardingRegisterFormVM::class.java)
        setUpToolbar()
        // Returning here skips the listener, focus, text watchers, binding and state observer,
        // leaving only the toolbar set up.
        if (mData == null) return binding.root
        binding.btnNext.setTextSizeV2(16f)
        // The view model calls this listener whenever its validation result changes, switching the
        // Next button's enabled background.
        viewHolder.initData(mData!!, object : DCOnRegisterFormListener {
            override fun updateNextButtonStatus(enable: Boolean) {
                if (enable)
                    binding.btnNext.setEnabledBg(true)
                else
                    binding.btnNext.setEnabledBg(false)
            }
        })
        setStarRedName()
        // Posting with a 100 ms delay moves focus to the first name only after the view has been
        // queued for display.
        binding.firstName.postDelayed({ setFocus(binding.firstName, activity) }, 100)
        // These four fields are the ones the view model watches for changes.
        val editText = arrayOf<EditText>(binding.firstName, binding.middleName, binding.lastName, binding.email)
        viewHolder.initEditTextForChangeListener(*editText)
        // The form's own check, run once on the empty form, sets Next before anything is typed.
        viewHolder.onTextChanged(binding.firstName.text)
        binding.viewModel = (viewHolder)
        // Each state emission is pushed to the root, so the layout's root must be a
        // DcStateManagerConstraintLayout; a null emission throws at the !!.
        viewHolder.getState().observe(viewLifecycleOwner, Observer { annotation ->
            (binding.root as DcStateManagerConstraintLayout).setViewState(annotation!!.state, viewHolder)
        })
        binding.tvFirstName.setTextWithRedStar(viewHolder.tvFirstName)
        return binding.root

    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun setStarRedName() {
        if (viewHolder.isEmailOptional == false) {
            binding.emailAddress.setTextWithRedStar(viewHolder.tvEmailID)
        } else {
            binding.emailAddress.text = viewHolder.tvEmailID
        }

        if (viewHolder.isLastNameOptional == false) {
            binding.tvLastName.setTextWithRedStar(viewHolder.tvLastName)
        } else {
            binding.tvLastName.text = viewHolder.tvLastName
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun TextView.setTextWithRedStar(text: String?) {
        if (text.isNullOrEmpty()) {
            this.text = ""
        } else {
            this.text = Html.fromHtml("$text <font color='#FF0000'>*</font>", 0)
        }
    }

    /**
     * Must run after viewHolder is assigned, because it clears the title on the view model before
     * binding the toolbar to it.
     */
    private fun setUpToolbar() {
        viewHolder.mToolBarTitle = ""
        binding.toolBarRegister.setViewModel(viewHolder)
        binding.toolBarRegister.viewSeparator.visibility = View.GONE
        binding.toolBarRegister.backAction.setImageResource(R.drawable.ic_arrow_back)
    }

    override fun onBackPressed(): Boolean {
        // When isPreviousData is true it opens the profession screen with the same payload and
        // returns false, otherwise it returns true; a null flag throws.
        return if (viewHolder.isPreviousData!!) {
            DCNavigateTo.screen(context, "intent_select_profession", mData)
            false
        } else {
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the exit event in onPause, so each resume starts a new timed period.
        sendAnalyticsEntryEvent()
    }

    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        // Hides the soft keyboard as the fragment leaves its activity.
        hideSoftKeyboard(requireActivity())
    }
}
