/*
 * Routes a redaction check result. Redacted text or attached media opens the privacy bottom sheet,
 * and a text-only post with nothing redacted is posted directly. Any failure or other state resets
 * the redaction status to idle, then shows the sheet with no text.
 */
package com.qualetro.mychat.ui.newpost.fragment

import com.qualetro.data.composite.redaction.model.RedactionResultUiModel
import com.qualetro.mychat.ui.post.redaction.RedactionStatusState
import com.qualetro.util.core.network.Resource

fun DQPostFragment.handleRedactionResult(result: Resource<RedactionResultUiModel>) {
    when (result) {
        is Resource.Success -> {
            // Only the first scrubbed text is shown, and null data or an empty list gives an empty
            // string.
            val redactedText = result.data?.scrubbedTextList?.firstOrNull().orEmpty()
            if (result.data?.isRedacted == true) {
                showRedactionPrivacyBottomSheet(redactedText)
            } else {
                if (hasMediaForRedaction()) {
                    showRedactionPrivacyBottomSheet("")
                } else {
                    onPostingPrivacyStatusChecked()
                    performPostDirectly()
                }
            }
        }

        is Resource.Error,
        is Resource.NoInternet,
        is Resource.MagistrateError -> {
            setRedactionStatusState(RedactionStatusState.Idle)
            showRedactionPrivacyBottomSheet("")
        }

        else -> {
            setRedactionStatusState(RedactionStatusState.Idle)
            showRedactionPrivacyBottomSheet("")
        }
    }
}
