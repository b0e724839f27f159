/*
 * An RxJava SingleObserver of any value whose subscribe, success and error callbacks have empty
 * bodies.
 */
package com.qualetro.util

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class BindFeedModel21Observer : SingleObserver<Any> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(it: Any) {

    }

    override fun onError(e: Throwable) {

    }
}
