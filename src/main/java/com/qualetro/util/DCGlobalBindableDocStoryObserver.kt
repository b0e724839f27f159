/*
 * A SingleObserver whose subscribe, success and error callbacks all do nothing, so any result or
 * failure it receives is dropped.
 */
package com.qualetro.util

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class DCGlobalBindableDocStoryObserver : SingleObserver<Any> {

    override fun onError(e: Throwable) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(it: Any) {
    }

}
