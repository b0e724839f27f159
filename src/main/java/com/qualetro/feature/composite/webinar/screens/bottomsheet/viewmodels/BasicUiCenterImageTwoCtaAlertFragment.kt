/*
 * Shows a bottom-sheet alert with an optional center image, title, optional subtitle, a verified
 * badge and up to two buttons, configured from a CenterImageTwoCtaAlertData that newInstance puts
 * into the arguments. onViewCreated binds that data to the views first and then gives the sheet
 * container a white shaped background. The image is fetched through the injected ImageLoader,
 * which Hilt must have set before onViewCreated runs. Button lambdas are passed the fragment, so
 * callers can drive showLoader, hideLoader or dismiss from them.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.quarero.resourcelib.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.databinding.BottomSheetCenterImageTwoButtonsBinding
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.obfuscated.CallbackRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.qualetro.feature.core.view.base.BaseBottomSheetDialogFragment

@AndroidEntryPoint
class BasicUiCenterImageTwoCtaAlertFragment : Hilt_BasicUiCenterImageTwoCtaAlertFragment<BottomSheetCenterImageTwoButtonsBinding>(BottomSheetCenterImageTwoButtonsBinding::inflate) {
    private var onPrimaryBtnClicked: ((BasicUiCenterImageTwoCtaAlertFragment) -> Unit)? = null
    private var onSecondaryBtnClicked: ((BasicUiCenterImageTwoCtaAlertFragment) -> Unit)? = null

    /**
     * Injected by Hilt; setUpView uses it only when the data carries a non-blank image URL.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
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
        // Returns early on a null binding, so the lines below can reach the views without null
        // checks.
        val binding = binding ?: return
        val alertData = requireArguments().getParcelable<CenterImageTwoCtaAlertData>(ARG_ALERT_DATA) ?: return

        binding.tvTitle.text = alertData.title
        binding.tvSubtitle.text = alertData.subtitle
        // A null, empty or whitespace-only subtitle hides the subtitle view, though its text is
        // still assigned.
        binding.tvSubtitle.toggleVisibility(!alertData.subtitle.isNullOrBlank())

        binding.primaryBtn.text = alertData.primaryButtonText
        binding.secondaryBtn.text = alertData.secondaryButtonText

        binding.primaryBtn.toggleVisibility(alertData.primaryEnabled)
        binding.secondaryBtn.toggleVisibility(alertData.secondaryEnabled)

        // The 36f radius is applied only when roundedImage is set; otherwise the image view keeps
        // its default corners.
        if (alertData.roundedImage) {
            binding.ivCenterImage.setCornerRadius(36f)
        }
        // A placeholderImage of 0 means none was given: 0 resolves to R.drawable.placeholder,
        // while any other id is used as is, for both the loading and the error drawable.
        val placeholderRes = if (alertData.placeholderImage != 0) {
            alertData.placeholderImage
        } else {
            R.drawable.placeholder
        }

        // Load image if URL present
        if (!alertData.imgUrl.isNullOrBlank()) {
            // The request is sized to ivCenterImage and only runs for a non-blank URL; otherwise
            // the view keeps whatever drawable the layout gave it.
            imageLoader.size(ImageSize(binding.ivCenterImage))
                .requestOptions {
                    if (placeholderRes != 0) {
                        placeholder(placeholderRes)
                        error(placeholderRes)
                    } else {
                        placeholder(R.drawable.placeholder)
                        error(R.drawable.placeholder)
                    }
                }
                .fetch(alertData.imgUrl)
                .into(binding.ivCenterImage)
        }

        // Visibility depends only on showCenterImage, not on whether a URL was given or the load
        // succeeded.
        binding.ivCenterImage.toggleVisibility(alertData.showCenterImage)

        // The verified icon is shown only when showVerifyIcon is set; a given verifyIcon only sets its image.
        binding.ivVerified.toggleVisibility(alertData.showVerifyIcon)
        alertData.verifyIcon?.let { binding.ivVerified.setImageResource(it) }

        // Neither button dismisses the sheet; the caller decides through the fragment passed to
        // its lambda, and this alert has no close-icon listener.
        binding.primaryBtn.setOnClickListener {
            onPrimaryBtnClicked?.invoke(this@BasicUiCenterImageTwoCtaAlertFragment)
        }
        binding.secondaryBtn.setOnClickListener {
            onSecondaryBtnClicked?.invoke(this@BasicUiCenterImageTwoCtaAlertFragment)
        }

    }

    companion object {
        private const val ARG_ALERT_DATA = "ARG_ALERT_DATA"

        /**
         * Only alertData travels through the arguments bundle; the callbacks are assigned directly
         * on the new instance.
         */
        fun newInstance(
            alertData: CenterImageTwoCtaAlertData,
            onPrimaryBtnClicked: ((BasicUiCenterImageTwoCtaAlertFragment) -> Unit)?,
            onSecondaryBtnClicked: ((BasicUiCenterImageTwoCtaAlertFragment) -> Unit)? = null,

            ) = BasicUiCenterImageTwoCtaAlertFragment().apply {
            arguments = bundleOf(
                ARG_ALERT_DATA to alertData
            )
            this.onPrimaryBtnClicked = onPrimaryBtnClicked
            this.onSecondaryBtnClicked = onSecondaryBtnClicked
        }
    }
}
