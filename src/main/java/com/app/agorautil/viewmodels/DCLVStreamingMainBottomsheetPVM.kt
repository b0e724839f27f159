/*
 * Base for the streaming bottom sheet's view model: one visibility flag per action, plus a
 * LiveData string that subclasses post to when an action is chosen.
 */
package com.app.agorautil.viewmodels

import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCParentVM

abstract class DCLVStreamingMainBottomsheetPVM : DCParentVM() {
    /**
     * All five flags start false, so each action stays hidden until the owner sets its flag.
     */
    var isStartRecordingVisible = false
    var isStopRecordingVisible = false
    var isLeaveMeetingVisible = false
    var isEndMeetingVisible = false
    var isRotateCameraVisible = false
    var buttomClick = MutableLiveData<String>()


    abstract fun onRotateCamera()
    abstract fun onStartRecordingClick()
    abstract fun onStopRecordingClick()
    abstract fun onLeaveMeetingClick()
    abstract fun onEndMeetingClick()
    abstract fun onCancelClick()
}
