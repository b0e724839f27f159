/*
 * Shows a confirmation bottom sheet for deactivating a community, with a localized title,
 * description and two buttons. The host creates it through newInstance and registers a listener.
 * onCreateView then inflates the binding, onViewCreated wires the clicks and fills the texts, and
 * onDestroyView drops the binding. Only the deactivate button reaches the listener, through
 * onInactivateConfirmed. The close icon and the cancel button just dismiss.
 */
package com.qualetro.mychat.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.theme.R
import com.qualetro.mychat.databinding.BottomSheetConfirmationInactivateCommunityBinding
import com.qualetro.service.DCLocale

class BottomSheetConfirmationInactivateCommunity : BottomSheetDialogFragment() {
    
    private var _binding: BottomSheetConfirmationInactivateCommunityBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView or after onDestroyView, so
     * only view-lifecycle code may use it.
     */
    private val binding get() = _binding!!
    
    /**
     * Set by setOnInactivateCommunityListener and null until then. With no listener, confirming
     * only dismisses the sheet.
     */
    private var listener: OnInactivateCommunityListener? = null
    
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeV2
    }
    
    companion object {
        fun newInstance(): BottomSheetConfirmationInactivateCommunity {
            val fragment = BottomSheetConfirmationInactivateCommunity()
            // Gives the fragment an empty argument bundle; nothing is put into it.
            fragment.arguments = Bundle()
            return fragment
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            BottomSheetConfirmationInactivateCommunityBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment stops referencing the destroyed view hierarchy.
        _binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupUI()
    }
    
    private fun setupClickListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnDeactivateCommunity.setOnClickListener {
            // The listener is told before dismiss, so it runs while the sheet is still attached.
            listener?.onInactivateConfirmed()
            dismiss()
        }
    }
    
    private fun setupUI() {
        binding.tvTitle.text = DCLocale.getInstance().getK1738()
        binding.btnCancel.text = DCLocale.getInstance().getK305()
        binding.btnDeactivateCommunity.text = DCLocale.getInstance().getK2119()
        binding.tvDescription.text = DCLocale.getInstance().getK1736()
    }
    
    fun setOnInactivateCommunityListener(listener: OnInactivateCommunityListener) {
        this.listener = listener
    }
    
    interface OnInactivateCommunityListener {
        fun onInactivateConfirmed()
    }
}
