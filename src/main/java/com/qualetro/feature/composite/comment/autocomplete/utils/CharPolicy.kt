package com.qualetro.feature.composite.comment.autocomplete.utils

import android.text.Selection
import android.text.Spannable
import com.qualetro.feature.composite.comment.autocomplete.listeners.AutocompletePolicy

/**
 * Shows the popup while the cursor stands in a word that begins with [trigger] (at the start of
 * the text or after a space), and gives the rest of that word as the query.
 */
class CharPolicy(private val trigger: Char) : AutocompletePolicy {

    /** Index of the trigger of the word that ends at [cursorPos], or -1. */
    private fun triggerIndex(text: CharSequence, cursorPos: Int): Int {
        if (cursorPos <= 0 || cursorPos > text.length) return -1
        var i = cursorPos - 1
        while (i >= 0) {
            val c = text[i]
            if (c == trigger) return if (i == 0 || text[i - 1].isWhitespace()) i else -1
            if (c.isWhitespace()) return -1
            i--
        }
        return -1
    }

    override fun shouldShowPopup(text: Spannable, cursorPos: Int): Boolean = triggerIndex(text, cursorPos) >= 0

    override fun shouldDismissPopup(text: Spannable, cursorPos: Int): Boolean = triggerIndex(text, cursorPos) < 0

    override fun getQuery(editable: Spannable): CharSequence {
        val cursor = Selection.getSelectionEnd(editable)
        val start = triggerIndex(editable, cursor)
        return if (start < 0) "" else editable.subSequence(start + 1, cursor)
    }

    override fun onDismiss(text: Spannable) {}
}
