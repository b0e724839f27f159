/*
 * Presents the final confirmation before a community is deactivated, with a localized title and
 * deactivate and cancel buttons. Callers build it with newInstance, register an
 * OnConfirmationListener and show it. onViewCreated then wires the clicks before filling the
 * texts. Each button reports to the listener: deactivate calls onInactivateConfirmed, while both
 * the close icon and cancel call onCancel, and each then dismisses. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.qualetro.mychat.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.theme.R
import com.qualetro.mychat.databinding.FragmentBottomSheetFinalConfirmationInactivateCommunityBinding
import com.qualetro.service.DCLocale

/**
 * BottomSheetFinalConfirmationInactivateCommunity
 *
 * Bottom sheet for final confirmation when deactivating a community
 */
class BottomSheetFinalConfirmationInactivateCommunity : BottomSheetDialogFragment() {
    
    private var _binding: FragmentBottomSheetFinalConfirmationInactivateCommunityBinding? = null
    /**
     * Throws outside the view lifecycle, because _binding is null before inflation and after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    
    /**
     * Null until setOnConfirmationListener is called. With no listener, every button only
     * dismisses.
     */
    private var onConfirmationListener: OnConfirmationListener? = null
    
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeV2
    }
    
    companion object {
        fun newInstance(): BottomSheetFinalConfirmationInactivateCommunity {
            return BottomSheetFinalConfirmationInactivateCommunity()
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetFinalConfirmationInactivateCommunityBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupClickListeners()
        setupData()
    }
    
    private fun setupClickListeners() {
        binding.ivClose.setOnClickListener {
            // Closing counts as cancelling, so the listener hears onCancel here just as it does
            // from the cancel button.
            onConfirmationListener?.onCancel()
            dismiss()
        }
        binding.btnDeactivateCommunity.setOnClickListener {
            // Notifies before dismissing, while the fragment is still attached.
            onConfirmationListener?.onInactivateConfirmed()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            onConfirmationListener?.onCancel()
            dismiss()
        }
    }
    
    private fun setupData() {
        binding.tvTitle.text = DCLocale.getInstance().getK1738()
        binding.btnDeactivateCommunity.text = DCLocale.getInstance().getK2119()
        binding.btnCancel.text = DCLocale.getInstance().getK305()
    }
    
    fun setOnConfirmationListener(listener: OnConfirmationListener) {
        this.onConfirmationListener = listener
    }
    
    interface OnConfirmationListener {
        fun onInactivateConfirmed()
        fun onCancel()
    }
}
