/*
 * OnGlobalCallListener that hides the given ProgressBar once any result arrives, success or error,
 * ignoring the value passed.
 */
package com.qualetro.util

import android.view.View
import android.widget.ProgressBar
import com.qualetro.listener.OnGlobalCallListener

class PdfImageProgressListener(private val bar: ProgressBar) : OnGlobalCallListener {
    override fun onSuccess(value: Any) {
        bar.visibility = View.GONE
    }
    override fun onError(value: Any) {
        bar.visibility = View.GONE
    }
}
