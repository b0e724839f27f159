/*
 * Shows a bottom sheet offering a single deactivate action plus a close icon. Unlike the sibling
 * sheets, it takes its listener in newInstance and stores it directly on the instance, with no
 * separate setter. onViewCreated fills the title and button text before attaching the click
 * handlers. Only the deactivate button reaches the listener, via onDeactivate; closing dismisses
 * without notifying.
 */
package com.qualetro.mychat.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.theme.R
import com.qualetro.mychat.databinding.FragmentBottomSheetInactivateCommunityBinding
import com.qualetro.service.DCLocale

class BottomSheetInactivateCommunity : BottomSheetDialogFragment() {
    
    private var _binding: FragmentBottomSheetInactivateCommunityBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    
    private var listener: OnInactivateCommunityListener? = null
    
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeV2
    }
    
    companion object {
        private const val ARG_MESSAGE = "message"
        
        fun newInstance(
            listener: OnInactivateCommunityListener? = null
        ): BottomSheetInactivateCommunity {
            // apply sets both the empty argument bundle and the listener on the new instance
            // before it is returned. A null listener, the default, leaves the button to dismiss
            // only.
            return BottomSheetInactivateCommunity().apply {
                arguments = Bundle()
                this.listener = listener
            }
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetInactivateCommunityBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupViews()
        setupClickListeners()
    }
    
    private fun setupViews() {
        binding.tvTitle.text = DCLocale.getInstance().getK1738()
        binding.btnDeactivateCommunity.text = DCLocale.getInstance().getK1735()
    }
    
    private fun setupClickListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        
        binding.btnDeactivateCommunity.setOnClickListener {
            // The listener runs before dismiss, while the fragment is still attached.
            listener?.onDeactivate()
            dismiss()
        }
    }
    
    interface OnInactivateCommunityListener {
        fun onDeactivate()
    }
}
