/*
 * Coroutine exception handler that prints an uncaught exception's stack trace and shows its
 * message as a short toast on ApplicationLifecycleManager.mActivity; the constructor's key becomes
 * its context key.
 */
package com.qualetro.util

import android.widget.Toast
import com.qualetro.core.ApplicationLifecycleManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ImageRequestExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        Toast.makeText(ApplicationLifecycleManager.mActivity, exception.message, Toast.LENGTH_SHORT).show()
    }

}
