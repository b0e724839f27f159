/*
 * A SingleObserver whose callbacks are all empty, so a Single can be subscribed to without
 * reacting to its outcome.
 */
package com.qualetro.util

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class CommentSingleObserver2 : SingleObserver<Any> {
    override fun onSuccess(it: Any) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }

}
