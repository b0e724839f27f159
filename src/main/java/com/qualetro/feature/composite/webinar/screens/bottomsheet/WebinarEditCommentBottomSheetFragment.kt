/*
 * Shows a bottom-sheet dialog for editing one comment. newInstance stores the comment, the product
 * identifiers and a callback in plain fields before the view exists, and onViewCreated then fills
 * the header, the author details and the smart comment input, prefilled with the current text, and
 * sizes and styles the sheet. As the user types, editTextListener enables the update button only
 * for non-empty trimmed text that differs from the original. Pressing update converts the text
 * with convertCommentInApiFormat, passes it to the callback with the comment id and dismisses.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.comment.autocomplete.listeners.DcCommentListener
import com.qualetro.feature.composite.databinding.FragmentWebinarEditCommentBottomSheetBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.obfuscated.CallbackRouter
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebinarEditCommentBottomSheetFragment :
    Hilt_WebinarEditCommentBottomSheetFragment<FragmentWebinarEditCommentBottomSheetBinding>(
        FragmentWebinarEditCommentBottomSheetBinding::inflate
    ),
    DcCommentListener {

    @Inject
    internal lateinit var imageLoader: Lazy<ImageLoader>

    @Inject
    internal lateinit var localizationManager: LocalizationManager

    private var comment: WebinarCommentUiModel? = null
    /**
     * Invoked at most once per successful update. If it is null the update still dismisses the
     * sheet, but no edit is reported.
     */
    private var onEditConfirmed: ((commentId: String, newText: String) -> Unit)? = null
    /**
     * Both product fields fall back to -1 when they reach initData as null.
     */
    private var productType: Int?=null
    private var productId: Int?=null
    companion object {
        /**
         * The values are kept only in this instance's fields and not in fragment arguments.
         */
        fun newInstance(
            comment: WebinarCommentUiModel,
            productType: Int,
            productId: Int,
            onEditConfirmed: (commentId: String, newText: String) -> Unit,
        ): WebinarEditCommentBottomSheetFragment {
            return WebinarEditCommentBottomSheetFragment().apply {
                this.comment = comment
                this.productId = productId
                this.productType = productType
                this.onEditConfirmed = onEditConfirmed
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    /**
     * The two sizing calls both run: the window is set to 80% of screen height and the sheet view
     * then to 70%. For example, on a 2000 px screen the window is 1600 px and the sheet is 1400
     * px.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
        setupTextWatcher()
        setBottomSheetHeight()
        configureBottomSheetBehavior()
        updateDialogUI()
    }

    private fun configureBottomSheetBehavior() {
        // Returns without changes if the dialog or its sheet view is not available yet.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        
        // Set fixed height for the bottom sheet
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val height = (resources.displayMetrics.heightPixels * 0.7).toInt() // 70% height
        bottomSheet.layoutParams.height = height
        bottomSheet.requestLayout()
        
        // Configure behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = true
        behavior.isHideable = true
        // With hideable also set, this makes a downward drag hide the sheet instead of stopping at
        // a collapsed state.
        behavior.skipCollapsed = true
    }

    private fun setBottomSheetHeight() {
        // Calculate 80% of screen height
        val height = (resources.displayMetrics.heightPixels * 0.8).toInt()
        
        // Set the height
        dialog?.window?.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, height)
    }

    private fun setupViews() {
        binding?.apply {
            // Set texts from localization
            tvTitle.text = localizationManager.getLocaleString(WebinarLocalEnums.EDIT_COMMENT)
            btnUpdate.text = localizationManager.getLocaleString(WebinarLocalEnums.UPDATE)

            // With no comment, only the title and button texts are filled in.
            comment?.let { comment ->
                tvUserName.text = comment.userName
                
                // Show "YOU" tag for edit mode
                tvUserTag.text = localizationManager.getLocaleString(WebinarLocalEnums.YOU)
                tvUserTag.visibility = View.VISIBLE
                
                // The speciality row is hidden when the comment has no speciality.
                comment.userSpecialty?.let {
                    tvUserSpeciality.text = it
                    tvUserSpeciality.visibility = View.VISIBLE
                } ?: run {
                    tvUserSpeciality.visibility = View.GONE
                }

                setupSmartCommentView(comment)

                // The default avatar serves as both placeholder and error image, and it is set
                // directly when there is no URL.
                comment.userAvatar?.let { avatarUrl ->
                    imageLoader.get()
                    .size(ImageSize(ivUserAvatar))
                    .requestOptions {
                        placeholder(com.qualetro.atomdesign.component.R.drawable.default_avatar)
                        error(com.qualetro.atomdesign.component.R.drawable.default_avatar)
                    }
                    .fetch(avatarUrl)
                    .into(ivUserAvatar)
                } ?: run {
                    ivUserAvatar.setImageResource(com.qualetro.atomdesign.component.R.drawable.default_avatar)
                }

                ivVerifiedBadge.visibility = if (comment.userVerified) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setupClickListeners() {
        binding?.apply {
            btnUpdate.setOnClickListener {
                // The text is trimmed before checking, so an edit consisting only of whitespace,
                // or one identical to the original, does nothing and keeps the sheet open.
                val editedText = tvCommentText.getCommentText().trim().toString()
                if (editedText.isNotEmpty() && editedText!=comment?.commentText) {
                    // A comment with no id also leaves the sheet open and invokes nothing.
                    comment?.id?.let { commentId ->
                        val finalText = tvCommentText.convertCommentInApiFormat(editedText)
                        onEditConfirmed?.invoke(commentId, finalText)
                        dismiss()
                    }
                }
            }

            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setupSmartCommentView(commentData: WebinarCommentUiModel) {
        // Passing this as listener routes text changes back to editTextListener. editData prefills
        // the input with the existing comment text.
        binding?.tvCommentText?.initData(
            productType = productType?:-1,
            productTypeId = productId?:-1,
            listener = this,
            popupPosition = "FROM_TOP",
            editTextHint = localizationManager.getLocaleString(WebinarLocalEnums.EDIT_COMMENT),
            mode = "EDIT_MODE",
            editData = commentData.commentText.toString(),
            currentScreenName = "WebinarEditComment"
        )
        
        // Remove container background and make it transparent
        binding?.tvCommentText?.background = null
        
    }

    private fun setupTextWatcher() {
    }

    private fun updateDialogUI() {
        // Unlike configureBottomSheetBehavior, this only skips the styling when the sheet view is
        // missing.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val shapeDrawable = MaterialShapeDrawable(
                CallbackRouter.buildCornerShape(32f, 32f, 0, 0)
            )
            
            // Initialize elevation overlay and set background color
            shapeDrawable.initializeElevationOverlay(requireContext())
            shapeDrawable.fillColor = android.content.res.ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), android.R.color.white)
            )

            ViewCompat.setBackground(it, shapeDrawable)
            // Clips the sheet's children to the rounded outline of the shape drawable.
            it.clipToOutline = true
        }
    }

    override fun sendBtnClick(msg: Any) {
        msg.toString()
    }

    /**
     * Keeps the update button's state in line with the click check. For example, with original
     * "Hi", input " Hi " trims to "Hi" and disables the button, an empty input disables it, and
     * "Hi!" enables it.
     */
    override fun editTextListener(msg: String) {
        val originalText = comment?.commentText
        val editedText = msg.trim()
        binding?.btnUpdate?.isEnabled = !(editedText == originalText) && editedText.isNotEmpty()

    }

}
