/*
 * Declares a callback for dismissing the suggestion pop-up of a DcCommentBox.
 */
package com.qualetro.mychat.ui.event.listener

import com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox

interface OnAdapterDestroy {
    fun dismissSuggestionPopUp(view: DcCommentBox)
}
