/*
 * Completion handler for the channel message that starts a recording. On success it records the
 * local user as the one recording, in both the view model and DCLVUtil, shows the recording banner
 * and updates the participant list.
 */
package com.app.agorautil.viewmodels

import android.util.Log
import com.app.agorautil.DCLVStreamingActivityCallbacks
import com.app.agorautil.DCLVUtil
import com.app.agorautil.bmodel.DCLVStartRecordingBModel
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class StartRecordingCallback(private var vm: DCLVStreamingMainFragmentVM, private var model: DCLVStartRecordingBModel) :
    ResultCallback<Void> {
    /**
     * A failed send is only logged, and no recording state changes.
     */
    override fun onFailure(errorInfo: ErrorInfo?) {
        Log.e(vm.TAG, "sendChannelMessage->onFailure:" + errorInfo?.errorDescription)
    }

    override fun onSuccess(aVoid: Void?) {
        vm.isIStartRecording = true
        vm.isRecodingStarted = true
        vm.isRecodingEnded = false
        // The cast requires localCustomId to hold a String here, and any other value fails at
        // runtime.
        vm.whoStartRecordingUserId = vm.localCustomId as String
        DCLVUtil.recordingUserId = vm.whoStartRecordingUserId

        // The banner goes at the top in full-screen mode and at the bottom otherwise.
        if (vm.isFullScreenMode) {
            vm.isToShowRecordingTextTopMutableLiveData.postValue(true)

        } else {
            vm.isToShowRecordingTextBottomMutableLiveData.postValue(true)
        }
        DCLVStreamingActivityCallbacks.mActivity.runOnUiThread {
            vm.showRecordingIconWithUserInList(model, true)
        }

        Log.e(vm.TAG, "sendChannelMessage->onSuccess")
    }
}
