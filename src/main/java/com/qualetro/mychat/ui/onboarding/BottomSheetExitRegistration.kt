/*
 * Shows a bottom sheet that asks whether to leave registration, filling its title, description and
 * buttons with localized texts once the view exists. Stay and the close icon both report
 * onNoClick, exit reports onYesClick, and each then dismisses the sheet. The listener comes from
 * newInstance or setListener and is a plain field, so a sheet recreated by the system has none and
 * its buttons only dismiss.
 */
package com.qualetro.mychat.ui.onboarding

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.theme.R
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.mychat.databinding.FragmentBottomsheetExitRegistrationBinding
import com.qualetro.service.DCLocale

class BottomSheetExitRegistration : BottomSheetDialogFragment() {

    /**
     * When null, every button just dismisses; the value is not stored in arguments, so it is lost
     * if the fragment is recreated.
     */
    private var listener: ONDilaogYesNoClickListener? = null
    /**
     * Assigned in onCreateView, so setupViews and setupClickListeners may only run after it, which
     * onViewCreated guarantees.
     */
    private lateinit var binding: FragmentBottomsheetExitRegistrationBinding

    companion object {
        @JvmStatic
        fun newInstance(
            listener: ONDilaogYesNoClickListener? = null
        ): BottomSheetExitRegistration {
            return BottomSheetExitRegistration().apply {
                this.listener = listener
            }
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogThemeV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentBottomsheetExitRegistrationBinding>(
            inflater,
            com.qualetro.mychat.R.layout.fragment_bottomsheet_exit_registration,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
    }

    private fun setupViews() {
        binding.apply {
            description.text = DCLocale.instance.k2094
            tvTitle.text = DCLocale.instance.k2093
            btnExit.text = DCLocale.instance.k2097
            btnStay.text = DCLocale.instance.k2096
            // OR-ing adds the underline flag while keeping whatever paint flags the button already
            // had.
            btnExit.paintFlags = btnExit.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            btnStay.setOnClickListener {
                // The listener is told before dismiss, so it runs while the sheet is still
                // attached.
                listener?.onNoClick(null)
                dismiss()
            }
            btnExit.setOnClickListener {
                listener?.onYesClick(null)
                dismiss()
            }
            // Closing via the icon counts as choosing to stay, giving the same onNoClick(null) as
            // btnStay.
            ivClose.setOnClickListener {
                listener?.onNoClick(null)
                dismiss()
            }
        }
    }

    fun setListener(listener: ONDilaogYesNoClickListener?) {
        this.listener = listener
    }
}
