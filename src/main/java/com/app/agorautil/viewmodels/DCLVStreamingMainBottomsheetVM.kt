/*
 * Maps each bottom-sheet action to a fixed string posted on buttomClick, so one observer can tell
 * the six actions apart by value.
 */
package com.app.agorautil.viewmodels

import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

class DCLVStreamingMainBottomsheetVM : DCLVStreamingMainBottomsheetPVM() {
    init {
        // Set in init so the inherited TAG names this class rather than the parent.
        TAG = DCLVStreamingMainBottomsheetVM::class.java.simpleName
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState;
    }

    override fun onRotateCamera() {
        // postValue may be called from any thread, but if several posts arrive before the main
        // thread delivers them, observers see only the last value.
        buttomClick.postValue("rotate_camera")
    }

    override fun onStartRecordingClick() {
        buttomClick.postValue("start_recording")
    }

    override fun onStopRecordingClick() {
        buttomClick.postValue("stop_recording")
    }

    override fun onLeaveMeetingClick() {
        buttomClick.postValue("leave_meeting")
    }

    override fun onEndMeetingClick() {
        buttomClick.postValue("end_meeting")
    }

    override fun onCancelClick() {
        buttomClick.postValue("cancel")
    }


}
