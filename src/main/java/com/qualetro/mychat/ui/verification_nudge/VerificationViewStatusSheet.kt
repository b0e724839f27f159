/*
 * Shows a bottom sheet with a localized title, subtitle, description and button label, and
 * dismisses it when the close icon or the button is tapped. When the dialog appears, its sheet
 * container is made to wrap its content, given a white background and opened fully expanded. The
 * view binding is created in onCreateView and then filled in onViewCreated, so the texts and click
 * listeners are set only after inflation.
 */
package com.qualetro.mychat.ui.verification_nudge

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.mychat.databinding.VerificationViewStatusSheetBinding
import com.qualetro.obfuscated.ShapeAppearanceHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerificationViewStatusSheet : Hilt_VerificationViewStatusSheet() {

    /**
     * Injected by Hilt; every visible string on the sheet is looked up by key through this
     * manager.
     */
    @Inject lateinit var localizationManager: LocalizationManager

    /**
     * Null until onCreateView inflates it; the safe calls on it then do nothing.
     */
    private var _binding: VerificationViewStatusSheetBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            // Expand the sheet with wrapped height and rounded white top corners
            it.setOnShowListener { dialogInterface ->
                val dialog = dialogInterface as? BottomSheetDialog
                // This is the sheet container view inside the Material dialog, looked up by its
                // library id.
                val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // The params are assigned back to the view so the new WRAP_CONTENT height is
                    // applied.
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                    val drawable = MaterialShapeDrawable(ShapeAppearanceHelper.roundedCorners(24f, 24f, 0, 0))
                    drawable.fillColor = ColorStateList.valueOf(Color.WHITE)
                    ViewCompat.setBackground(bottomSheet, drawable)
                    // Expanding shows the whole sheet at once instead of stopping at the peek
                    // height.
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = VerificationViewStatusSheetBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.apply {
            // Texts are resolved once, when the view is created, so they follow the locale in
            // effect at that moment.
            tvTitle.text = localizationManager.getString("M70")
            tvSubTitle.text = localizationManager  .getString("M71")
            tvDescription.text = localizationManager  .getString("M72")
            btnViewResult.text = localizationManager  .getString("M92")
            // Both controls only dismiss the sheet; nothing is passed back to the caller.
            ivCross.setOnClickListener { dismiss() }
            btnViewResult.setOnClickListener { dismiss() }

        }
    }

}
