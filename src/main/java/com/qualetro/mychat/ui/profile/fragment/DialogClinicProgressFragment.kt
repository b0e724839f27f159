/*
 * Shows a dialog with a spinning progress circle while the view model either checks an existing
 * data transfer or starts a new one. It then switches to result text when the view model's live
 * data emits an integer outcome. onCreateView creates the binding, and onViewCreated wires the
 * view model, observer and animation before sending the request. Each outcome notifies the
 * callback, shows the close button and makes the dialog cancelable. Outcome 1 also dismisses the
 * dialog and navigates after one second.
 */
package com.qualetro.mychat.ui.profile.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.model.ConsentModel
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogClinicProgressBinding
import com.qualetro.mychat.parentviewmodel.DCDialogQuareroClinicPVM
import com.qualetro.mychat.viewmodel.DCDialogQuareroClinicVM
import com.qualetro.service.DCLocale
import src.dcapputils.uicomponent.DCBaseDialogFragment

/**
 * isConsentProvided picks which view model request onViewCreated sends, and callback receives the
 * consent model on every live data emission.
 */
class DialogClinicProgressFragment(val isConsentProvided: Boolean, val callback: ConsentProgressCallback) : DCBaseDialogFragment() {
    var binding: DcDialogClinicProgressBinding? = null
    lateinit var viewModel: DCDialogQuareroClinicPVM

    companion object {
        const val TAG = "DCDialogClinicProgressFragment"
    }

    /**
     * The posted block runs on the main looper after 1000 ms, so the success state stays visible
     * that long. Navigation happens only when the consent model and its target are non-null.
     */
    private fun navigateAfterDelay(consentData:ConsentModel?){
        Handler(Looper.getMainLooper()).postDelayed({
            this.dismiss()
            if(consentData?.target != null) DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity,consentData.target.type,consentData.target.id,consentData.target.url)
        },1000)
    }

    interface ConsentProgressCallback{
        fun onConsentUpdated(consentData:ConsentModel?)
    }

    private fun startProgressAnimation(){
        // Pivots of 0.5 relative to self turn the circle around its own centre, one full turn
        // every 900 ms, repeating indefinitely.
        val animation = RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 900
        animation.repeatCount = Animation.INFINITE
        binding?.progressCircle?.startAnimation(animation)
    }

    /**
     * Emission 1 shows success. Emission 0 and any other value, such as 2, only change the two
     * texts and leave the progress circle shown.
     */
    private fun updateUIOnResponse(isSuccess:Int){
        // Runs before the branch for every emitted value, and passes the consent model even when
        // it is null.
        callback.onConsentUpdated(viewModel.consentModel)
        when(isSuccess){
            0->{
                binding?.bottomHeading?.text = DCLocale.getInstance().k1592
                binding?.descriptionText?.text = DCLocale.getInstance().k1593
            }
            1->{
                binding?.progressCircle?.visibility = View.INVISIBLE
                binding?.inProgressImage?.visibility = View.INVISIBLE
                binding?.successImage?.visibility = View.VISIBLE
                binding?.bottomHeading?.text = DCLocale.getInstance().k1590
                binding?.descriptionText?.text = DCLocale.getInstance().k1591
                navigateAfterDelay(viewModel.consentModel)
            }
            else->{
                binding?.bottomHeading?.text = DCLocale.getInstance().k1594
                binding?.descriptionText?.text = DCLocale.getInstance().k1595
            }
        }

        binding?.closeButton?.visibility = View.VISIBLE
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_dialog_clinic_progress,
            container,
            false
        )

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewModel is only assigned here, so the observer and updateUIOnResponse depend on this
        // line running first.
        viewModel = ViewModelProviders.of(this).get(DCDialogQuareroClinicVM::class.java)
        binding?.viewModel = viewModel
        binding?.closeButton?.setOnClickListener {
           dismiss()
        }
        viewModel.dataTransferLiveData.observe(this){
            updateUIOnResponse(it)
        }
        startProgressAnimation()
        if(isConsentProvided) viewModel.getDataTransferStatus() else viewModel.startDataTransfer()
    }
}
