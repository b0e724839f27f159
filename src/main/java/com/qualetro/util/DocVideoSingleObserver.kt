/*
 * Implements an RxJava SingleObserver on Any whose subscribe, success and error callbacks all do
 * nothing.
 */
package com.qualetro.util

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class DocVideoSingleObserver :SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(it: Any) {
    }

    override fun onError(e: Throwable) {
    }
}
