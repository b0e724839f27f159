/*
 * Acts as a Single observer that discards the subscription, any value and any error.
 */
package com.qualetro.util

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ViewMoreSingleObserver : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) = Unit
    override fun onSuccess(it: Any) = Unit
    override fun onError(e: Throwable) = Unit
}
