/*
 * Observes a single result fetched for url. A ByteArrayOutputStream result is cached in
 * DCGlobalDataHolder.bannerGifByteArray under the url before any result is passed to the listener.
 * On error, the listener is told through CallbackRouter.notifySuccess instead, without a value.
 */
package com.qualetro.util

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.obfuscated.CallbackRouter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream
import src.dcapputils.utilities.DCGlobalDataHolder

class InputStreamUrlObserver(
    private val url: String,
    private val listener: OnGlobalCallListener?
) : SingleObserver<Any> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: Any) {
        if (t is ByteArrayOutputStream) {
            DCGlobalDataHolder.bannerGifByteArray[url] = t
        }
        listener?.onSuccess(t)
    }

    override fun onError(e: Throwable) {
        listener?.let {
            CallbackRouter.notifySuccess(
                it
            )
        }
    }
}
