/*
 * Shows a bottom sheet that asks the user to confirm deleting a webinar comment or reply.
 * newInstance keeps the comment id and the delete callback as fields on the instance and stores
 * only the reply flag in the arguments bundle. onViewCreated then fills in the localized texts and
 * wires up the buttons. Delete passes the id to the callback and closes the sheet, while cancel
 * and close only dismiss it.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import android.os.Bundle
import android.view.View
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.FragmentWebinarDeleteCommentBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebinarDeleteCommentBottomSheetFragment : Hilt_WebinarDeleteCommentBottomSheetFragment<FragmentWebinarDeleteCommentBottomSheetBinding>(
    FragmentWebinarDeleteCommentBottomSheetBinding::inflate
) {

    @Inject
    lateinit var localizationManager: LocalizationManager

    private var commentId: String? = null
    private var onDeleteConfirmed: ((String) -> Unit)? = null
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme
    companion object {
        /**
         * isReply defaults to false, so callers that leave it out get the comment wording rather
         * than the reply wording.
         */
        fun newInstance(
            commentId: String,
            isReply: Boolean = false,
            onDeleteConfirmed: (String) -> Unit
        ): WebinarDeleteCommentBottomSheetFragment {
            val fragment = WebinarDeleteCommentBottomSheetFragment().apply {
                this.commentId = commentId
                this.onDeleteConfirmed = onDeleteConfirmed
                arguments = Bundle().apply {
                    putBoolean("isReply", isReply)
                }
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id and callback live only in this instance, so a sheet restored by the system can
        // delete nothing and closes.
        if (onDeleteConfirmed == null) return dismissAllowingStateLoss()
        
        setupViews()
        setupClickListeners()
    }


    private fun setupClickListeners() {

        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }
        
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        
        binding!!.btnDelete.setOnClickListener {
            // With a null commentId the click does nothing and the sheet stays open. Otherwise the
            // callback runs before dismiss.
            commentId?.let { id ->
                onDeleteConfirmed?.invoke(id)
                dismiss()
            }
        }

    }
    
    private fun setupViews() {
        // A missing arguments bundle or a missing key both read as false, which selects the
        // comment message.
        val isReply: Boolean = arguments?.getBoolean("isReply", false) == true
        var confirmationMessage = ""
        if (isReply) {
            confirmationMessage = localizationManager.getLocaleString(WebinarLocalEnums.MSG_DELETE_REPLY_CONFIRM)
        } else {
            confirmationMessage = localizationManager.getLocaleString(WebinarLocalEnums.MSG_DELETE_COMMENT_CONFIRM)
        }
        // When binding is null, none of the texts are set.
        binding?.apply {
            btnDelete.text = localizationManager.getLocaleString(WebinarLocalEnums.DELETE)
            btnCancel.text = localizationManager.getLocaleString(WebinarLocalEnums.CANCEL)
            tvDeleteConfirmation.text = confirmationMessage
            
        }
    }

}
