/*
 * Reports both the success and the error of a global call as the same onLoadCompleted on the
 * optional listener, so loading ends either way.
 */
package com.qualetro.util

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnMediaAdpListner

class DocumentMediaLoadListener(private val listener: OnMediaAdpListner?) : OnGlobalCallListener {
    override fun onSuccess(value: Any) {
        listener?.onLoadCompleted()
    }

    override fun onError(value: Any) {
        listener?.onLoadCompleted()
    }
}
