/*
 * SingleObserver of String whose callbacks all do nothing, so the result, any error and the
 * Disposable are discarded.
 */
package com.qualetro.cview

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class OnCreateSingleObserver : SingleObserver<String> {
    override fun onSuccess(string: String) {

    }

    override fun onError(e: Throwable) {

    }

    override fun onSubscribe(d: Disposable) {

    }
}
