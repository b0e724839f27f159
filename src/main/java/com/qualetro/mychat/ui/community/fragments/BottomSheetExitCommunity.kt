/*
 * Asks the user whether to leave a community through a bottom sheet whose texts all come from
 * DCLocale. The callback arrives through the constructor. The exit button reports true and the
 * cancel button reports false, each after dismissing the sheet. The close icon dismisses without
 * calling the callback at all, so the callback receives neither answer.
 */
package com.qualetro.mychat.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.theme.R
import com.qualetro.mychat.databinding.DcDialogExitCommunityBinding
import com.qualetro.service.DCLocale

class BottomSheetExitCommunity (val callback:ExitCallback? = null) : BottomSheetDialogFragment() {
    
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeV2
    }
    
    companion object{
        /**
         * Tag the host can pass when showing the sheet, exposed through getDialogTag.
         */
        private val TAG = "BottomSheetExitCommunity"

        fun getDialogTag(): String {
            return TAG
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws an uninitialized-property error.
     */
    lateinit var binding: DcDialogExitCommunityBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_dialog_exit_community, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.exitButton.text = DCLocale.getInstance().getK1691()
        binding.cancelButton.text = DCLocale.getInstance().getK305()
        // The title reuses the same localized key as the exit button.
        binding.title.text = DCLocale.getInstance().getK1691()
        binding.subHeading.text = DCLocale.getInstance().getK1692()
        binding.description.text = DCLocale.getInstance().getK1693()
        // Dismiss runs first, then the callback gets true. The cancel button below mirrors this
        // order with false.
        binding.exitButton.setOnClickListener { dismiss();callback?.onExit(true) }
        binding.cancelButton.setOnClickListener { dismiss();callback?.onExit(false) }
        binding.ivClose.setOnClickListener { dismiss() }
    }
    
    interface ExitCallback {
        fun onExit(yes: Boolean)
    }

}
