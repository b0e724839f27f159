/*
 * Completion handler for the channel message that stops a recording. On success it clears the view
 * model's recording flags and hides the recording text, then either refreshes the participant list
 * or finishes.
 */
package com.app.agorautil.viewmodels

import android.util.Log
import com.app.agorautil.DCLVStreamingActivityCallbacks
import com.app.agorautil.bmodel.DCLVStartRecordingBModel
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class EndRecordingCallback(private var vm : DCLVStreamingMainFragmentVM, private var finishOnSuccess: Boolean, private var recordingModel: DCLVStartRecordingBModel) :
    ResultCallback<Void> {
    /**
     * A failed send is only logged, and the recording flags keep their values.
     */
    override fun onFailure(errorInfo: ErrorInfo?) {
        Log.e(vm.TAG, "sendChannelMessage->onFailure:" + errorInfo?.errorDescription)
    }

    override fun onSuccess(aVoid: Void?) {
        vm.isIStartRecording = false
        vm.isRecodingStarted = false
        vm.isRecodingEnded = true
        vm.isToShowRecordingText.postValue(false)
        if(finishOnSuccess == false) {
            DCLVStreamingActivityCallbacks.mActivity.runOnUiThread {
                // On the UI thread, the id is reset to the user who started the recording, and
                // then the list is refreshed.
                recordingModel.cloudRecordingUser.id = vm.whoStartRecordingUserId
                vm.showRecordingIconWithUserInList(recordingModel, false)
            }
        } else {
            vm.onFinish()
        }
        Log.e(vm.TAG, "sendChannelMessage->onSuccess")
    }
}
