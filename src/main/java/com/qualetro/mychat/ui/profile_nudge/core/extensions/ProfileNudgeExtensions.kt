package com.qualetro.mychat.ui.profile_nudge.core.extensions

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/*
 * Helpers of the profile nudge form (the view visibility ones are atomdesign's): a view's visibility by flag and its focus, text listeners that wait for the
 * typing to settle, the main-thread flow, and the form's date and time formats (kept in GMT, as
 * DateTimeUtil keeps them): "dd-MM-yyyy HH:mm:ss" for a date and time, "HH:mm" for a time.
 */

fun toggleVisibility(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** Takes the focus, also from touch mode, so the form can bring an invalid field forward. */
fun View.requestFocusItem() {
    isFocusableInTouchMode = true
    requestFocus()
}

/** Hands on the text once it has not changed for [delayMillis]. */
fun EditText.addDelayedTextChangeListener(delayMillis: Long, afterTextChanged: (String) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            pending?.let { handler.removeCallbacks(it) }
            val text = s?.toString() ?: ""
            pending = Runnable { afterTextChanged(text) }.also { handler.postDelayed(it, delayMillis) }
        }
    })
}

/** The same wait as addDelayedTextChangeListener, for the form's search fields. */
fun EditText.debounce(delayMillis: Long, onText: (String) -> Unit) = addDelayedTextChangeListener(delayMillis, onText)

fun <T> flowOnMain(flow: Flow<T>): Flow<T> = flow.flowOn(Dispatchers.Main)

private fun gmt(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT") }

fun dateTimeStringFromTimestamp(timestamp: Long): String = gmt("dd-MM-yyyy HH:mm:ss").format(Date(timestamp))

/** A shown date and time as the timestamp (in milliseconds, as text) that the server takes; "" when it is no date. */
fun convertDateString(dateString: String): String = try {
    (gmt("dd-MM-yyyy HH:mm:ss").parse(dateString)?.time ?: 0L).toString()
} catch (e: ParseException) {
    ""
}

fun formatTimestampToTime(timestamp: Long): String = gmt("HH:mm").format(Date(timestamp))

/** "HH:mm" as milliseconds from midnight; 0 when it is no time. */
@JvmName("timeToTimestamp")
fun String.convertTimeToTimestamp(): Long = try {
    gmt("HH:mm").parse(this)?.time ?: 0L
} catch (e: ParseException) {
    0L
}

fun convertTimeToTimestamp(time: String): Long = time.convertTimeToTimestamp()
