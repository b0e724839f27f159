/*
 * Shows a bottom-sheet confirmation for a pending join request. newInstance puts the title,
 * message and two button labels into the fragment arguments and keeps the listener in a field.
 * onCreateView reads each argument back, shows its view only when the text is non-blank, and wires
 * the clicks. The keep button reports onYesClick, the withdraw button reports onNoClick, and both
 * then dismiss the sheet.
 */
package com.qualetro.mychat.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.core.callbacks.OnDialogYesNoListenerV2
import com.qualetro.mychat.databinding.BottomSheetWithdrawJoinRequestBinding
import com.qualetro.obfuscated.MultiHelper

// File: BottomSheetWithdrawJoinRequest.kt
// Package: com.qualetro.mychat.ui.community.fragments


class BottomSheetWithdrawJoinRequest : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_OK_BUTTON_TEXT = "okButtonText"
        private const val ARG_CANCEL_BUTTON_TEXT = "cancelButtonText"

        /**
         * Title and message default to empty, which hides those views. The listener lives only in
         * the field and not in the arguments, so an instance built any other way has a null
         * listener and its buttons only dismiss.
         */
        fun newInstance(
            title: String? = "",
            message: String? = "",
            okButtonText: String?,
            cancelButtonText: String?,
            listener: OnDialogYesNoListenerV2
        ): BottomSheetWithdrawJoinRequest {
            val fragment = BottomSheetWithdrawJoinRequest()
            val args = MultiHelper.createBundle(ARG_TITLE, title, ARG_MESSAGE, message)
            args.putString(ARG_OK_BUTTON_TEXT, okButtonText)
            args.putString(ARG_CANCEL_BUTTON_TEXT, cancelButtonText)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    private var listener: OnDialogYesNoListenerV2? = null

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeV2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetWithdrawJoinRequestBinding.inflate(inflater, container, false)
        // With null arguments no branch runs, and every view keeps the visibility and text from
        // its layout. Each value is tested with isNullOrBlank, so a label such as "  " hides its
        // view just as null does.
        arguments?.let { bundle ->
            if (!bundle.getString(ARG_TITLE).isNullOrBlank()) {
                binding.tvTitle.text = bundle.getString(ARG_TITLE)
                binding.tvTitle.visibility = View.VISIBLE
            } else binding.tvTitle.visibility = View.GONE


            if (!bundle.getString(ARG_MESSAGE).isNullOrBlank()) {
                binding.description.text = bundle.getString(ARG_MESSAGE)
                binding.description.visibility = View.VISIBLE
            } else binding.description.visibility = View.GONE
            if (!bundle.getString(ARG_OK_BUTTON_TEXT).isNullOrBlank()) {
                binding.btnKeepRequest.text = bundle.getString(ARG_OK_BUTTON_TEXT)
                binding.btnKeepRequest.visibility = View.VISIBLE
            } else binding.btnKeepRequest.visibility = View.GONE
            if (!bundle.getString(ARG_CANCEL_BUTTON_TEXT).isNullOrBlank()) {
                binding.btnWithdrawRequest.text = bundle.getString(ARG_CANCEL_BUTTON_TEXT)
                binding.btnWithdrawRequest.visibility = View.VISIBLE
            } else binding.btnWithdrawRequest.visibility = View.GONE
        }
        binding.ivClose.setOnClickListener { handleCloseClick() }
        binding.btnKeepRequest.setOnClickListener { handleYesClick() }
        binding.btnWithdrawRequest.setOnClickListener { handleNoClick() }
        return binding.root
    }

    private fun handleNoClick() {
        listener?.onNoClick(Any())
        dismiss()
    }

    /**
     * The listener is told before the sheet closes. With a null listener the call is skipped and
     * the sheet is only dismissed.
     */
    private fun handleYesClick() {
        listener?.onYesClick(Any())
        dismiss()
    }

    /**
     * The close icon dismisses without telling the listener, so neither onYesClick nor onNoClick
     * fires.
     */
    private fun handleCloseClick() {
        dismiss()
    }
}
