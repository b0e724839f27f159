/*
 * Debounces edits to an EditText. Each change cancels the pending job and launches one that waits
 * delayMillis before passing on the text, so only the last change in a quiet period reaches the
 * callback.
 */
package com.qualetro.mychat.ui.story.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun EditText.setDelayedTextChangeListener(
    delayMillis: Long,
    coroutineScope: CoroutineScope,
    onTextChanged: (String) -> Unit,
): TextWatcher {
    // Shared by every callback of this watcher. It holds the one pending delayed call.
    var job: Job? = null
    val textChangedCallback = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            job?.cancel()
            job = coroutineScope.launch {
                delay(delayMillis)
                // For example, with 300 ms and keys "a" then "ab" 100 ms apart, only "ab" is
                // delivered, 300 ms after the second key.
                onTextChanged.invoke(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    this.addTextChangedListener(textChangedCallback)
    // Returned so the caller can remove it. Jobs run in coroutineScope, so cancelling the scope
    // drops pending calls.
    return textChangedCallback
}
