/*
 * Tells the user a member limit was reached, showing a caller-supplied message and button label in
 * a bottom sheet. newInstance stores the message, button text and click lambda in plain fields,
 * and onViewCreated copies them into the views. Tapping the button runs the lambda and then
 * dismisses. Tapping the title dismisses without running it.
 */
package com.qualetro.mychat.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.theme.R
import com.qualetro.mychat.databinding.FragmentBottomSheetMaximumLimitMembersBinding

class BottomSheetMaximumLimitMembers : BottomSheetDialogFragment() {
    
    private var _binding: FragmentBottomSheetMaximumLimitMembersBinding? = null
    private val binding get() = _binding!!
    
    /**
     * Held only in this field and set by newInstance. A null value leaves the description text
     * empty.
     */
    private var message: String? = null
    private var gotIt: String? = null
    /**
     * Invoked before dismiss when the button is tapped. Because it is nullable, a missing lambda
     * is simply skipped.
     */
    private var onGotItClickListener: (() -> Unit)? = null
    
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeV2
    }
    
    companion object {
        fun newInstance(
            message: String,
            gotIt: String,
            onGotItClick: () -> Unit
        ): BottomSheetMaximumLimitMembers {
            val fragment = BottomSheetMaximumLimitMembers()
            fragment.message = message
            fragment.gotIt = gotIt
            fragment.onGotItClickListener = onGotItClick
            return fragment
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetMaximumLimitMembersBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Fills the views from fields that newInstance set before the fragment was shown.
        binding.tvDescription.text = message
        
        // Set up click listeners
        binding.tvTitle.setOnClickListener {
            dismiss()
        }
        
        binding.btnGotIt.text = gotIt
        binding.btnGotIt.setOnClickListener {
            onGotItClickListener?.invoke()
            dismiss()
        }
    }
}
