/*
 * Saves the comment box text as an unsent draft keyed by the entityCode argument, or clears that
 * draft when the box is empty. The visibility flag it receives does not change the result.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import com.qualetro.feature.composite.databinding.FragmentWebinarCommentBottomSheetBinding

internal class UnsentCommentSaver(private val binding: FragmentWebinarCommentBottomSheetBinding, private val fragment: WebinarCommentBottomSheetFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
            // Store the unsent comment text, or clear it when empty
            val currentText = binding.smartCommentView.getCommentText()
            val argsEntityCode = fragment.arguments?.getString("entityCode") ?: ""
            
            // With no entityCode argument there is no key, so nothing is saved or cleared.
            if (argsEntityCode.isNotEmpty()) {
                if (currentText.isNotEmpty()) {
                    fragment.viewModel.saveUnsentCommentText(argsEntityCode, currentText)
                } else {
                    // Clear unsent text when empty
                    fragment.viewModel.clearUnsentCommentText(argsEntityCode)
                }
            }
    }
}
