/*
 * Subscribes to a Single of any value and ignores subscription, success and error.
 */
package com.qualetro.util

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class FeedBindSingleObserver() : SingleObserver<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(it: Any) {}

    override fun onError(e: Throwable) {}

}
