/*
 * Shows a centered, non-cancelable dialog whose DCMissingEDetailVM owns the logic and calls back
 * into the view. onCreateView inflates the binding. onViewCreated then obtains the view model,
 * mirrors its state LiveData into layoutState, and hands it a listener through which it toggles
 * btnNext, fills the speciality and workplace fields and closes the dialog. Activity results are
 * forwarded to the view model, which stays null until onViewCreated. onResume stretches the window
 * and sends a visit event with the analytic model, and onPause passes that same model to
 * backgroundWork.
 */
package com.qualetro.mychat.ui.edetailing.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEDetailingMissingFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCMissingEDetailPVM
import com.qualetro.mychat.ui.edetailing.listener.IOnMissingDetailListener
import com.qualetro.mychat.ui.edetailing.viewmodel.DCMissingEDetailVM
import com.qualetro.mychat.ui.onboarding.DCLanguageFullScreenDialog
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCDialogEDetailingMissingFragment : DCBaseDialogFragment() {

    var binding: DcEDetailingMissingFragmentBinding? = null

    var data: Any? = null
    var viewModel: DCMissingEDetailPVM? = null
    /**
     * One instance is shared by onResume and onPause, so both calls carry the same screen, event
     * and stamp.
     */
    var analytic:DcAnalyticsBModel = DcAnalyticsBModel()

    fun initData(data: Any?) {
        this.data = data
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DcEDetailingMissingFragmentBinding>(inflater, R.layout.dc_e_detailing_missing_fragment, container, false)
        // Drops the title bar and centers the dialog over a transparent black backdrop.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(com.quarero.resourcelib.R.color.dc_color_black_transparent)
        return binding?.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the provider returns the same instance while the fragment's
        // view model store lives.
        viewModel = ViewModelProviders.of(this).get(DCMissingEDetailVM::class.java)
        // The !! relies on viewModel being assigned on the line just above.
        viewModel?.getState()?.observe(this, Observer { type: DCEnumAnnotation? ->
            binding?.layoutState?.setViewState(type?.state, viewModel!!)
        })

        (viewModel as DCMissingEDetailVM).init(object : IOnMissingDetailListener  {
            override fun enableSubmitButton(isEnabled: Boolean) {
                // True passes mode 2 to updateButtonMode and false passes mode 3, always for
                // btnNext.
                if(isEnabled){
                    binding?.btnNext?.let {
                        CallbackHelper.updateButtonMode(2,it)
                    }
                }
                else if (!isEnabled){
                    binding?.btnNext?.let {
                        CallbackHelper.updateButtonMode(3,it)
                    }
                }
            }

            override fun dismiss() {
                // Allowing state loss keeps this from throwing if the view model asks to close
                // after the fragment's state is saved.
                this@DCDialogEDetailingMissingFragment.dismissAllowingStateLoss()
            }

            override fun onSpecialtySelected(speciality: String?) {
                binding?.editTextSpeciality?.setText(speciality)
            }

            override fun onWorkPlaceSelected(workplace: String?) {
                binding?.editTextWorkSpace?.setText(workplace)
            }

        })

        // The view model attaches its own change listener to the email field.
        binding?.editTextEmail?.let { viewModel?.initEditTextForChangeListener(it) }
        // Assigned after init so layout expressions see the initialized view model.
        binding?.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // Back presses and outside taps no longer close the dialog; the view model's dismiss
        // callback still can.
        isCancelable = false
        try {
            // A null dialog or window throws here and is caught, so the analytics below still run.
            dialog!!.window!!.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                setGravity(Gravity.CENTER)
            }
        } catch (e: Exception) {
            DCLanguageFullScreenDialog.TAG
            e.message
        }
        // Both values are string resource IDs, not text.
        analytic.screenName = com.quarero.resourcelib.R.string.analytic_screen_missing_pop_up
        analytic.eventName = com.quarero.resourcelib.R.string.analytic_event_missing_pop_up_visit
        CallbackRouter.stampStartTime(analytic)
        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic)
    }



    override fun onPause() {
        super.onPause()
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic)
    }

    companion object {
        val TAG = "DCDialogEDetailingMissingFragment"
        /**
         * The getter returns TAG on each read.
         */
        val dialogTag: String
            get() = TAG
    }
}
