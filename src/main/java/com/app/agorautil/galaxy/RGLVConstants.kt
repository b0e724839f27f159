/*
 * Holds process-wide mutable flags, current-user strings and message action names for the
 * landscape layout.
 */
package com.app.agorautil.galaxy

import androidx.lifecycle.MutableLiveData

/**
 * For landscape mode variables
 */

object RGLVConstants {
    var isLandscapeModeUI = false
    /**
     * Created with no value, so observers are not called until something sets it; the plain
     * isLandscapeModeUI flag is separate and not synced.
     */
    var isLandscapeModeUIMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var isQuarero = false
    var is150SupportNeeded = false
    var enableVideoStreamingInList = false
    var isLandscapeModeUIViewPagerOpen = false
    var isLandscapeModeUIUserListSelected = false
    var currentUserName = ""
    var currentUserProfile = ""
    var currentUserSpeciality = ""
    var currentUserCustomId = ""
    var enableChatOption = true
    var isToShowTextOnViewPager = true
    /**
     * Declared var, so these action names can be reassigned at runtime.
     */
    var MESSAGE_RECEIVED_ACTION_SCORE = "score"
    var MESSAGE_RECEIVED_ACTION_START_RECORDING = "startRecording"
    var MESSAGE_RECEIVED_ACTION_END_RECORDING = "stopRecording"
}
