/*
 * Handles the profile-detail reply. On success it runs repo.parseData on an io thread through an
 * RxJava Single, passing showDegree along, and delivers the result on the main thread through
 * ProfileDetailObserver. A failure with code 1030 posts state 0 and gives the reply data to
 * listener.onError. Other failures and exceptions go through DCGlobalUtil.errorWorkDetailApi and
 * then CallbackHelper.notifyError.
 */
package com.qualetro.mychat.ui.profile

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import src.dcapputils.network.DCNetworkRequest

class ProfileDetailResponse(val repo: DCProfileRepo, val listener: OnGlobalCallListener?, val showDegree: Boolean) : DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        val TAG = DCProfileRepo.TAG
        DCGlobalUtil.errorWorkDetailApi(repo.mProgressState, listener, TAG)
        listener?.let {   CallbackHelper.notifyError(it) }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        val TAG = DCProfileRepo.TAG
        if(code != null && code == 1030){
            repo.mProgressState?.let { CallbackHelper.postEnumValue(it, 0) }
            // This path expects a non-null data payload and passes it to the listener as it is.
            listener?.onError(data!!)
        }else {
            DCGlobalUtil.errorWorkDetailApi(repo.mProgressState, listener, TAG)
            listener?.let { CallbackHelper.notifyError(it) }
        }
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        // Parse the profile off the main thread, deliver the result on it
        val callback = Callable {
            parseProfileData(repo, data, showDegree)
        }
        try {
            val feedListSingleObservable = Single.fromCallable(callback)
            feedListSingleObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ProfileDetailObserver(listener, repo))
        } catch (t: Exception) {
            // Only exceptions thrown while building or subscribing the chain reach this catch. A
            // throw inside the parse is delivered to the observer's onError instead.
            repo.mProgressState?.let { CallbackHelper.postEnumValue(it, 2) }
            t.printStackTrace()
            listener?.let {   CallbackHelper.notifyError(it) }
        }

    }

    companion object {
        /**
         * model must be non-null; a null data throws inside the Single rather than in onSuccess.
         */
        fun parseProfileData(repo: DCProfileRepo, model: Any?, showDegree: Boolean) = repo.parseData(model!!, showDegree)
    }
}
