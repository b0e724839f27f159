/*
 * Debounces EditText input: each change cancels the pending job and starts a new one in the given
 * scope, so onTextChanged fires only after delayMillis pass with no further edit.
 */
package com.qualetro.feature.core.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun EditText.addDelayedTextChangeListener(
    delayMillis: Long,
    coroutineScope: CoroutineScope,
    onTextChanged: (String) -> Unit
) {
    // Captured by the watcher below, so each call keeps its own pending job.
    var delayJob: Job? = null

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            delayJob?.cancel() // Cancel any existing job
            delayJob = coroutineScope.launch {
                // A newer change cancels the job here, and the older text is dropped. If the scope
                // itself is cancelled, no callback runs.
                delay(delayMillis)
                // A null s reaches the callback as the string "null".
                onTextChanged(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // Do nothing
        }
    })
}
