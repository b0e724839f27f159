/*
 * Applies a refine response to the composer. On Success, the first scrubbed text is trimmed; if it
 * is non-blank, it replaces the editor text, is sent to the view model, sets isRefineSuccess and
 * logs success. A blank Success and any non-Success both log failure, but only non-Success resets
 * the refine button and shows an inline error.
 */
package com.qualetro.mychat.ui.newpost.fragment

import com.qualetro.data.composite.redaction.model.RedactionResultUiModel
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.newpost.PostingAnalytics
import com.qualetro.util.core.network.Resource

internal fun DQPostFragment.applyRefineResult(result: Resource<RedactionResultUiModel>) {
    when (result) {
        is Resource.Success -> {
            // Null data, a null or empty list and a null first entry all become an empty string; "
            // " trims to "" and counts as blank.
            val restored = result.data
                ?.scrubbedTextList
                ?.firstOrNull()
                ?.trim()
                .orEmpty()
            // A blank Success clears the saved pre-refine text but leaves the editor text, icon
            // and label unchanged.
            if (restored.isBlank()) {
                originalTextBeforeRefine = null
                PostingAnalytics.sendItemTriggeredForRefine(
                    binding?.root?.context,
                    sourceScreenName,
                    31,
                    repostEntityCodeForAnalytics(),
                    "REFINE_API_FAILED",
                    "REFINE_FAILED",
                )
                return
            }
            binding?.dcEditText?.setText(restored)
            // Puts the cursor after the last character, for example at index 12 for a 12-character
            // result.
            binding?.dcEditText?.setSelection(restored.length)
            // Keeps the view model's content in step with the replaced editor text.
            viewModel.typeContent(restored)
            isRefineSuccess = true
            PostingAnalytics.sendItemTriggeredForRefine(
                binding?.root?.context,
                sourceScreenName,
                31,
                repostEntityCodeForAnalytics(),
                "REFINE_API_SUCCESS",
                "REFINE_SUCCESS",
            )
        }

        else -> {
            originalTextBeforeRefine = null
            binding?.ivRefine?.setBackgroundResource(R.drawable.ic_refine_v3)
            binding?.tvRefine?.text = localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMPOSE_REFINE_BUTTON)
            showRefineErrorInline(getRefineErrorMessage(result))
            PostingAnalytics.sendItemTriggeredForRefine(
                binding?.root?.context,
                sourceScreenName,
                31,
                repostEntityCodeForAnalytics(),
                "REFINE_API_FAILED",
                "REFINE_FAILED",
            )
        }
    }
}
