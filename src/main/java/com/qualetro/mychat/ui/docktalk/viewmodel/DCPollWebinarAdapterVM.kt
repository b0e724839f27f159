/*
 * Handles one option of a webinar poll. `initData` stores the poll model, text, id and listener.
 * `updateProgressState` attaches the screen's view model. `selectPoll` marks that view model's
 * state, submits the poll through the model, and reports the outcome to the listener. Both
 * `initData` and `updateProgressState` must be called before `selectPoll`, which relies on a hard
 * cast and a non-null assertion.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnPollSelectedListener
import com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM
import com.qualetro.mychat.ui.post.model.DCPollBModel
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

class DCPollWebinarAdapterVM() : DCPollAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, isPollSubmitted: Boolean?, listener: Any?) {
        if (data is DCPollBModel){
            this.bModel=data
            pollText=data.mText
            pollId=data.pollId
            // The listener must implement `OnPollSelectedListener`, otherwise this cast throws.
            this.callBackListener = listener as OnPollSelectedListener
        }
    }

    override fun selectPoll() {
        // Throws if `updateProgressState` has not supplied a view model, since `!!` is applied to
        // the result.
        activityViewModel?.getState()!!.value= DCEnumAnnotation(1)
        (bModel as DCPollBModel).submitWebinarPoll(pollId,mProgressState,object : DCNetworkRequest.IOnResponse{
            // An exception and a failed response follow the same path: the listener gets -1 and
            // the screen state is set to `DCEnumAnnotation(3)`.
            override fun onException(t: Throwable?) {
                (callBackListener as OnPollSelectedListener).pollSelected(-1,bModel)
                activityViewModel?.getState()!!.value= DCEnumAnnotation(3)
            }

            override fun onFailed(responseCode: Int?, responceMessage: String?, element: Any?, header: String?) {
                (callBackListener as OnPollSelectedListener).pollSelected(-1,bModel)
                activityViewModel?.getState()!!.value= DCEnumAnnotation(3)
            }

            // On success the listener gets 0, and the screen state set before the request is left
            // as it is.
            override fun onSuccess(responseCode: Int?, responceMessage: String?, element: Any?, header: String?) {
                (callBackListener as OnPollSelectedListener).pollSelected(0,bModel)
            }
        })
    }

    override fun updateProgressState(activityViewModel: DCParentVM?) {
        this.activityViewModel = activityViewModel
    }
}
