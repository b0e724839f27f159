/*
 * Observes a Single of any type with empty callbacks, so the Disposable, the emitted value and any
 * error are all ignored.
 */
package com.qualetro.mychat.ui.clinical_resources.adapter

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class CommunityAboutCardBindDataObserver : SingleObserver<Any> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {
    }

    override fun onSuccess(it: Any) {
    }

}
