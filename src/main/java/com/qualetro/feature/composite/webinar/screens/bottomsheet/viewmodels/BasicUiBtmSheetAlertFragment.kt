/*
 * Shows a bottom-sheet alert with a title, up to two buttons and a close icon, all filled from a
 * BtmSheetAlertData that newInstance puts into the arguments. newInstance is the entry point: it
 * stores the data and the caller's click lambdas, and onViewCreated then binds the views before
 * restyling the sheet container. Each lambda receives the fragment itself, so the caller can
 * toggle the loader or dismiss the sheet from it.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.databinding.FragmentBasicUiBtmSheetAlertBinding
import com.qualetro.obfuscated.CallbackRouter
import dagger.hilt.android.AndroidEntryPoint
import com.qualetro.feature.core.view.base.BaseBottomSheetDialogFragment

@AndroidEntryPoint
class BasicUiBtmSheetAlertFragment : Hilt_BasicUiBtmSheetAlertFragment<FragmentBasicUiBtmSheetAlertBinding>(FragmentBasicUiBtmSheetAlertBinding::inflate) {
    /**
     * Set only by newInstance and held in memory, not in the arguments; a null callback makes its
     * button's click do nothing.
     */
    private var onPrimaryBtnClicked: ((BasicUiBtmSheetAlertFragment) -> Unit)? = null
    private var onSecondaryBtnClicked: ((BasicUiBtmSheetAlertFragment) -> Unit)? = null
    private var onCrossBtnClicked: ((BasicUiBtmSheetAlertFragment) -> Unit)? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        // Runs after super.onViewCreated so the dialog exists; if the design_bottom_sheet
        // container is not found, the sheet keeps its default background.
        this.updateDialogUI()
    }

    private fun updateDialogUI() {
        val dialog = dialog
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {

            val shapeAppearanceModel = CallbackRouter.buildCornerShape(
                32f,
                32f,
                0,
                0,
            )

            val colorBgShape = MaterialShapeDrawable(shapeAppearanceModel)
            colorBgShape.initializeElevationOverlay(requireContext())
            colorBgShape.fillColor = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), android.R.color.white)
            )

            // Replaces the container background with the shape from
            // CallbackRouter.buildCornerShape, filled white whatever the theme; clipToOutline then
            // clips child views to that drawable's outline.
            bottomSheet.background = colorBgShape

            bottomSheet.clipToOutline = true
        }
    }

    fun showLoader() {
        binding?.pbLoading?.makeVisible()
    }

    fun hideLoader() {
        binding?.pbLoading?.makeGone()
    }

    fun setUpView() {
        val binding = binding
        // requireArguments throws if no arguments were set; a bundle without the data returns
        // early, leaving texts, visibilities and click listeners as the layout defines them.
        val alertData = requireArguments().getParcelable<BtmSheetAlertData>(ARG_CONSENT_DATA) ?: return

        binding?.primaryBtn?.text = alertData.primaryButtonText
        binding?.secondaryBtn?.text = alertData.secondaryButtonText
        binding?.tvTitle?.text = alertData.title


        // Each button's visibility follows its enabled flag alone, whether or not its text is
        // empty.
        binding?.primaryBtn?.toggleVisibility(alertData.primaryEnabled)
        binding?.secondaryBtn?.toggleVisibility(alertData.secondaryEnabled)

        binding?.primaryBtn?.setOnClickListener {
            onPrimaryBtnClicked?.invoke(this@BasicUiBtmSheetAlertFragment)
        }
        binding?.secondaryBtn?.setOnClickListener {
            onSecondaryBtnClicked?.invoke(this@BasicUiBtmSheetAlertFragment)
        }
        // The close icon dismisses first and then notifies the caller, while the primary and
        // secondary buttons never dismiss on their own.
        binding?.ivClose?.setOnClickListener {
            dismiss()
            onCrossBtnClicked?.invoke(this@BasicUiBtmSheetAlertFragment)
        }

    }

    companion object {
        private const val ARG_CONSENT_DATA = "ARG_CONSENT_DATA"

        fun newInstance(
            alertData: BtmSheetAlertData,
            onPrimaryBtnClicked: ((BasicUiBtmSheetAlertFragment) -> Unit)?,
            onSecondaryBtnClicked: ((BasicUiBtmSheetAlertFragment) -> Unit)? = null,
            onCrossBtnClicked: ((BasicUiBtmSheetAlertFragment) -> Unit)? = null,

            ) = BasicUiBtmSheetAlertFragment().apply {
            arguments = bundleOf(
                ARG_CONSENT_DATA to alertData
            )
            this.onPrimaryBtnClicked = onPrimaryBtnClicked
            this.onSecondaryBtnClicked = onSecondaryBtnClicked
            this.onCrossBtnClicked = onCrossBtnClicked
        }
    }
}
