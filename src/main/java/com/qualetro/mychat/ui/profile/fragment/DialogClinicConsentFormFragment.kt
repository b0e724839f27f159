/*
 * Shows a full-screen consent dialog with a checkbox, a continue button and a cancel button, and
 * logs a visit analytics event when its view is created. Continue acts only while the checkbox is
 * checked: it dismisses the dialog and then notifies the optional callback. Cancel tells the view
 * model and then dismisses. Each change of the checkbox switches the continue button's mode.
 */
package com.qualetro.mychat.ui.profile.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogClinicConsentBinding
import com.qualetro.mychat.parentviewmodel.DCDialogQuareroClinicPVM
import com.qualetro.mychat.viewmodel.DCDialogQuareroClinicVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.uicomponent.DCButton
import src.dcapputils.uicomponent.DcCheckBox

/**
 * With a null callback, accepting only dismisses the dialog.
 */
class DialogClinicConsentFormFragment(val callback:ConsentFormCallback? = null) :
    DCBaseDialogFragment() {

    /**
     * Set in initView; onContinueClick reads it, so clicks depend on initView having run.
     */
    lateinit var checkbox:DcCheckBox
    var binding: DcDialogClinicConsentBinding? = null
    lateinit var viewModel: DCDialogQuareroClinicPVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_dialog_clinic_consent, container, false
        )
        // The title bar is removed and the window is centered with a transparent background, so
        // only the inflated layout is visible.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists, so that the dialog fills the whole
        // screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(DCDialogQuareroClinicVM::class.java)
        binding?.viewModel = viewModel

        /**
         * Analytics Start
         */
        var analyticsInfo = DcAnalyticsBModel()
        // The screen and event names are given as string resource ids, not as text.
        analyticsInfo.screenName = com.quarero.resourcelib.R.string.analytic_screen_dc_consent_form
        analyticsInfo.eventName = com.quarero.resourcelib.R.string.analytic_event_consent_form_visit
        analyticsInfo.productType = 0
        analyticsInfo.productTypeId = 0
        // Logs the visit with the activity held by ApplicationLifecycleManager.
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsInfo, true)
        /**
         * Analytics End
         */

        initView(view)
    }

    private fun initView(view: View) {

        // This local reference is captured by the checkbox listener so the listener can change the
        // button's mode.
        var continue_btn:DCButton = view.findViewById(R.id.continue_btn) as DCButton
        continue_btn?.setOnClickListener { onContinueClick(it) }

        checkbox = view.findViewById(R.id.check_box) as DcCheckBox
        // The mode changes only when the checkbox is toggled, so the button keeps its layout state
        // until the first toggle.
        checkbox?.setOnCheckedChangeListener { buttonView, isChecked -> onCheckboxChanged(continue_btn, buttonView, isChecked) }

        (view.findViewById(R.id.cancel_consent_button) as DCButton).setOnClickListener { onCancelClick(it) }

    }


    private fun onContinueClick(view: View){
        // A click while unchecked does nothing.
        if(checkbox.isChecked()) {
            // The dialog is dismissed before the callback runs.
            dismiss()
            callback?.onConsentAccepted()
        }
    }

    private fun onCancelClick(view:View){
        viewModel.onConsentFormCancelCLick()
        dismiss()
    }

    private fun onCheckboxChanged(continue_btn:DCButton, buttonView: CompoundButton, isChecked:Boolean){
        // Mode 2 is applied when the box is checked and mode 3 when it is unchecked.
        CallbackHelper.updateButtonMode(if (isChecked) 2 else 3 , continue_btn)
    }

    /**
     * Implemented by the host to react when the user accepts the consent.
     */
    interface ConsentFormCallback {
        fun onConsentAccepted()
    }

}
