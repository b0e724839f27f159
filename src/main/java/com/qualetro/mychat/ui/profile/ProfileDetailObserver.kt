/*
 * Takes the model produced by ProfileDetailResponse's background parse, which that class delivers
 * on the main thread. It posts state 3 to the repo's progress state and then hands the model to
 * the listener. When the listener is null, only the state changes.
 */
package com.qualetro.mychat.ui.profile

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.obfuscated.CallbackHelper
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ProfileDetailObserver(val listener: OnGlobalCallListener?, val repo: DCProfileRepo) : SingleObserver<Any> {
    override fun onSuccess(model: Any) {
        repo.mProgressState?.let { CallbackHelper.postEnumValue(it, 3) }
        listener?.onSuccess(model)
    }

    override fun onSubscribe(d: Disposable) {
        val TAG = DCProfileRepo.TAG
    }

    override fun onError(e: Throwable) {
        val TAG = DCProfileRepo.TAG
    }
}
