/*
 * Observer for a profile-save Single that does nothing with the outcome. Its subscription, success
 * and error callbacks only read DCGlobalUtil.TAG, and it does not store the Disposable.
 */
package com.qualetro.util

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class DCGlobalUtilSaveProfileDataObserver : SingleObserver<Unit> {
    override fun onSubscribe(d: Disposable) {
        DCGlobalUtil.TAG
    }

    override fun onSuccess(model: Unit) {
    }

    override fun onError(e: Throwable) {
        DCGlobalUtil.TAG
    }

}
