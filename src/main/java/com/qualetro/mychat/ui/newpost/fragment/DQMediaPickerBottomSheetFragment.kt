/*
 * Shows a bottom sheet where the user picks camera or gallery, with its three labels fetched from
 * the injected localization manager when the view is created. Tapping either the card or the icon
 * of an option reports that choice to the registered listener and then closes the sheet. onStart
 * restyles the dialog's sheet container once it exists, giving it a rounded background clipped to
 * its outline.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.mychat.databinding.FragmentDqMediaPickerBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DQMediaPickerBottomSheetFragment : Hilt_DQMediaPickerBottomSheetFragment<FragmentDqMediaPickerBottomSheetBinding>(FragmentDqMediaPickerBottomSheetBinding::inflate){

    /**
     * This is set only through setActionListener. If it is still null when an option is tapped,
     * the sheet just dismisses without reporting a choice.
     */
    private var actionListener: OnMediaPickerActionListener? = null
    @Inject
    lateinit var localizationManager : LocalizationManager

    interface OnMediaPickerActionListener{
        fun onCameraSelected()
        fun onGallerySelected()
    }

    override fun getTheme(): Int {
        return com.quarero.resourcelib.R.style.BottomSheetTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onStart() {
        super.onStart()
        // The container is looked up in onStart because the dialog has been shown by then.
        // clipToOutline makes the content follow the rounded corners.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            setBackgroundResource(com.qualetro.mychat.R.drawable.bg_bottom_sheet_rounded_top_24)
            clipToOutline = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvTitle?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_MEDIA_PICKER_TITLE)
        binding?.tvCamera?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_MEDIA_PICKER_CAMERA)
        binding?.tvGallery?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.DQ_MEDIA_PICKER_GALLERY)

        binding?.clCardGallery?.setOnClickListener {
            actionListener?.onGallerySelected()
            // dismissAllowingStateLoss lets the dismissal proceed even after the host state has
            // been saved, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        // The icon has its own listener with the same action, so tapping it directly behaves like
        // tapping the card.
        binding?.ivGallery?.setOnClickListener {
            actionListener?.onGallerySelected()
            dismissAllowingStateLoss()
        }

        binding?.clCardCamera?.setOnClickListener {
            actionListener?.onCameraSelected()
            dismissAllowingStateLoss()
        }

        binding?.ivCamera?.setOnClickListener {
            actionListener?.onCameraSelected()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Sizes the sheet to 85% of the device height and opens it fully expanded. On a
     * 2400-pixel-tall screen the height becomes 2040 pixels.
     */
    private fun setBottomSheetBehavior() {
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val finalValue = (screenHeight * 0.85).toInt() // 85% of screen height

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.isFitToContents = true
            behavior.skipCollapsed = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Set sheet height
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = finalValue
            // Reassigning layoutParams is what makes the view apply the new height, because
            // editing the object alone does not request a layout.
            bottomSheet.layoutParams = layoutParams
        }
    }

    fun setActionListener(listener : OnMediaPickerActionListener){
        this.actionListener = listener
    }
}
