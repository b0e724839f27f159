/*
 * Shows a full-screen dialog where the user types an invite code, with its state run by a
 * DCOnBoardingProfessionVM. onViewCreated builds that view model and passes it the listener and
 * the data stored by initData, so initData must run before the view is created. Through the
 * listener, the view model switches the Next button's mode, shows or hides the keyboard and
 * forwards adapter selections; hiding the keyboard also dismisses the dialog. Earlier typed text
 * is restored from DCGlobalDataHolder.inviteCodeText, and the shared soft-keyboard listener is
 * disabled when the view is destroyed.
 */
package com.qualetro.mychat.ui.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcInviteCodeInputDialogBinding
import com.qualetro.mychat.parentviewmodel.DCOnBoardingProfessionPVM
import com.qualetro.mychat.ui.onboarding.listner.DCOnBoardingProfessionListener
import com.qualetro.mychat.ui.onboarding.viewmodel.DCOnBoardingProfessionVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.DCValidation
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCGlobalDataHolder

class DcInputInviteCodeDialogFragment : DCBaseDialogFragment() {
    var binding: DcInviteCodeInputDialogBinding? = null
    private var viewModel: DCOnBoardingProfessionPVM? = null
    /**
     * Starts as a plain Any object, not null; initData replaces it, and its value reaches the view
     * model only in onViewCreated.
     */
    var data: Any? = Any()
    private val TAG = "DcInputInviteCodeDialogFragment"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cast to the generated binding so btnNext and editTxtCode can be reached; until this runs
        // the binding is null, which is why other code uses safe calls.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dc_invite_code_input_dialog, container, false) as DcInviteCodeInputDialogBinding
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(com.quarero.resourcelib.R.color.dc_color_black_transparent)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disables the globally held soft-keyboard listener, so it no longer reacts once this
        // dialog's view is gone.
        DCGlobalDataHolder.onSoftKeyboardListener?.enable(false)
    }

    /**
     * Handed to the view model in onViewCreated; showInviteError, visiblityOfInviteCodeView and
     * showListAnimation have empty bodies here.
     */
    internal var listener: DCOnBoardingProfessionListener = object : DCOnBoardingProfessionListener {
        override fun showInviteError(message: String, isToShow: Boolean) {
        }

        // Either branch does nothing if the binding or the button is null.
        override fun enableDisableNextButton(istoEnable: Boolean) {
            if (istoEnable) {
                binding?.btnNext?.let {
                    CallbackHelper.updateButtonMode(2, it)
                }
            } else {
                binding?.btnNext?.let {
                    CallbackHelper.updateButtonMode(3, it)
                }
            }
        }

        override fun softKeyboardVisibility(isToShowKeyboard: Boolean) {
            if (isToShowKeyboard) {
                KeyboardUtils.showKeyboardWithEditFocus(
                    binding?.editTxtCode,
                    ApplicationLifecycleManager.mActivity
                )
            } else {
                // Closing the keyboard also closes the dialog, so a false here ends the
                // invite-code screen.
                KeyboardUtils.hideDialogFragmentKeyboard(binding?.editTxtCode)
                if (this@DcInputInviteCodeDialogFragment.dialog != null) {
                    this@DcInputInviteCodeDialogFragment.dialog!!.dismiss()
                }
            }
        }

        override fun showBackPressAnimation() {
            viewModel?.mIsBackPressAllowed!!
        }

        // Same handling as softKeyboardVisibility: a hidden keyboard dismisses the dialog.
        override fun onKeyboardVisibilityUpdated(isSoftKeyboardVisible: Boolean) {
            if (isSoftKeyboardVisible) {
                KeyboardUtils.showKeyboardWithEditFocus(
                    binding?.editTxtCode,
                    ApplicationLifecycleManager.mActivity
                )
            } else {
                KeyboardUtils.hideDialogFragmentKeyboard(binding?.editTxtCode)
                if (this@DcInputInviteCodeDialogFragment.dialog != null) {
                    this@DcInputInviteCodeDialogFragment.dialog!!.dismiss()
                }
            }
        }

        override fun visiblityOfInviteCodeView(isVisible: Boolean) {
        }

        override fun showListAnimation() {

        }

        // Passes the adapter's position and value unchanged to the view model.
        override fun onItemSelectedFromAdapter(position: Int, value: Any) {
            TAG
            viewModel?.onItemClicked(position, value)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Fills the screen; the catch keeps a null dialog or window from stopping onResume.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog!!.window!!.setGravity(Gravity.CENTER)
        }catch (ex:Exception){
            DCLanguageFullScreenDialog.TAG
            ex.message
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the instance comes from the fragment's own ViewModelStore.
        viewModel = ViewModelProviders.of(this).get(DCOnBoardingProfessionVM::class.java)
        (viewModel as DCOnBoardingProfessionVM).initData(listener, data)
        // Two delayed main-thread steps: focus and keyboard after 100 ms, then after 500 ms the
        // view model starts watching keyboard visibility on the root view, so the watch begins
        // after the keyboard has been requested.
        binding?.root?.postDelayed({
            KeyboardUtils.showKeyboardWithEditFocus(binding?.editTxtCode, ApplicationLifecycleManager.mActivity)
        }, 100)
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel?.listenSoftKeyboardCallBack(binding?.root!!)
        }, 500)
        binding?.viewModel = this.viewModel
        binding?.editTxtCode?.setText(DCGlobalDataHolder.inviteCodeText)
        // A restored non-empty code sets the same Next button mode that enableDisableNextButton
        // uses for enabling, without waiting for the view model.
        if (!DCValidation.isInputPurelyEmpty(DCGlobalDataHolder.inviteCodeText)) {
            binding?.btnNext?.let {
                CallbackHelper.updateButtonMode(2, it);
            }
        }
        binding?.btnNext?.setVisibility(View.VISIBLE)
    }

    /**
     * Must be called before onViewCreated, the only place that reads data.
     */
    fun initData(data: Any?) {
        this.data = data
    }

}
