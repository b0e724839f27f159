/*
 * Process-wide mutable UI text; each field starts empty and stays so until some code assigns it at
 * runtime.
 */
package com.app.agorautil.galaxy

object RGTextConstants {
    var strCheckAudioOrVideo = ""
    var strMakeSureYourAudioIsOnBeforeTalking = ""
    var strMeetingDetails = ""
    var strJoinMeeting = ""
    var strOthersJoinedThisMeeting = ""
    var strJoinedThisMeeting = ""
    var strRecordingPopupHeading = ""
    var strRecordingPopupOk = ""
    var strMeetingEndedSuccessfully = ""
    var strPresenting = ""
}
