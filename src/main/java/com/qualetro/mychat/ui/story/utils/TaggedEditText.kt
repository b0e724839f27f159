package com.qualetro.mychat.ui.story.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class TaggedEditText(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatEditText(context, attrs) {

    /**
     * Returns a boolean indicating if the cursor is at a tagged item,
     * meaning it is within front and back tag boundary. A cursor is considered to be
     * at tag boundary if it is either at front tag boundary, back tag boundary.
     * @return Boolean indicating if the cursor is at tagged item, true if so.
     */
    private fun isCursorAtTaggedItem(): Boolean {
        val cursorIndex = selectionStart
        val text = text
        // The search starts one character before the cursor. At cursor 0 the start index is -1,
        // which yields -1.
        val previousFrontTagIndex = text?.lastIndexOf('@', cursorIndex - 1)
        // The tag ends at the first space at or after the cursor. A tag at the very end of the
        // text, with no trailing space, gives -1.
        val nextBackTagIndex = text?.indexOf(' ', cursorIndex)
        // A space between the '@' and the cursor means the cursor is in a later, untagged word.
        val previousSpaceIndex = text?.lastIndexOf(' ', cursorIndex - 1)
        if ((previousFrontTagIndex == null || previousFrontTagIndex != -1) && (nextBackTagIndex == null || nextBackTagIndex != -1) && previousFrontTagIndex!! < nextBackTagIndex!! && cursorIndex <= nextBackTagIndex && (previousSpaceIndex == null || previousSpaceIndex < previousFrontTagIndex)) {
            return true
        }
        return false
    }

    /**
     * Deletes the tag item from the edited text box, the tag item is where the cursor is positioned.
     */
    private fun removeTaggedUser() {
        val cursorIndex = selectionStart
        val text = text
        val previousFrontTagIndex = text?.lastIndexOf('@', cursorIndex - 1)
        val nextBackTagIndex = text?.indexOf(' ', cursorIndex)
        if (previousFrontTagIndex != null && previousFrontTagIndex != -1 && (nextBackTagIndex == null || nextBackTagIndex != -1) && previousFrontTagIndex < nextBackTagIndex!! && cursorIndex <= nextBackTagIndex) {
            // Removes from the '@' up to but not including the space, so the space stays.
            text?.delete(previousFrontTagIndex, nextBackTagIndex)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the default backspace does not also delete a
        // character.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN
            && isCursorAtTaggedItem()
        ) {
            removeTaggedUser()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
