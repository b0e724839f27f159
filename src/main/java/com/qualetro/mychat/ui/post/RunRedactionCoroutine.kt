/*
 * Runs the redaction check before a post proceeds. It marks the feed busy and asks the use case
 * whether redaction applies. It then redacts the collected text on the IO dispatcher and either
 * shows the privacy bottom sheet or proceeds. pendingRedactionFragment is set before each bottom
 * sheet is shown. The finally block clears the busy flag and restores the toolbar button on every
 * exit, including early returns and exceptions.
 */
package com.qualetro.mychat.ui.post

import androidx.fragment.app.Fragment
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.redaction.RedactionStatusState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RunRedactionCoroutine(
    private val feed: DCPostingFeed,
    private val listener: DCPostingFeedListner,
    private val fragment: Fragment
) {
    /**
     * Only the use case calls and the result handling switch dispatchers; the other calls run in
     * the caller's context.
     */
    suspend operator fun invoke() {
        feed.isRedactionInProgress = true
        feed.enableToolbarButton(false)
        try {
            val shouldRedact = withContext(Dispatchers.IO) {
                feed.redactionUseCase.shouldRedactContent()
            }
            if (!shouldRedact) {
                listener.proceedAfterRedaction(fragment)
                return
            }

            val textList = listener.buildTextListForRedaction()
            // With no text, media alone still leads to the bottom sheet, shown with empty text.
            if (textList.isEmpty()) {
                if (listener.hasMediaInCurrentRedactionScreen(fragment)) {
                    feed.pendingRedactionFragment = fragment
                    withContext(Dispatchers.Main) { feed.showRedactionPrivacyBottomSheet("") }
                } else {
                    feed.onPostingPrivacyStatusChecked()
                    listener.proceedAfterRedaction(fragment)
                }
                return
            }

            val result = withContext(Dispatchers.IO) {
                feed.redactionUseCase.invoke(textList)
            }
            withContext(Dispatchers.Main) {
                applyRedactionResult(result)
            }
        } finally {
            feed.isRedactionInProgress = false
            listener.restoreToolbarButtonAfterRedaction(fragment)
        }
    }

    private suspend fun applyRedactionResult(
        result: com.qualetro.util.core.network.Resource<com.qualetro.data.composite.redaction.model.RedactionResultUiModel>
    ) {
        // A result other than Success resets the status to Idle, still shows the sheet with empty
        // text, and sends a failure analytics event.
        if (result !is com.qualetro.util.core.network.Resource.Success) {
            listener.setRedactionStateWithDelay(fragment, RedactionStatusState.Idle)
            feed.pendingRedactionFragment = fragment
            feed.showRedactionPrivacyBottomSheet("")
            feed.sendAnalyticsForRedactionFailed()
            return
        }

        // Only the first scrubbed string is shown; null data or a null list becomes an empty
        // string.
        val scrubbedText = result.data?.scrubbedTextList?.firstOrNull()
        // Null data or a null flag counts as not redacted.
        val isRedacted = result.data?.isRedacted == true
        (feed.viewModel.dcFeedAppModel as? DCFeedBModel)?.isRedactedContent = isRedacted

        if (isRedacted) {
            feed.pendingRedactionFragment = fragment
            feed.showRedactionPrivacyBottomSheet(scrubbedText.orEmpty())
        } else if (listener.hasMediaInCurrentRedactionScreen(fragment)) {
            feed.pendingRedactionFragment = fragment
            feed.showRedactionPrivacyBottomSheet("")
        } else {
            feed.onPostingPrivacyStatusChecked()
            listener.proceedAfterRedaction(fragment)
        }
    }
}
