/*
 * Reports status for a meeting id; speaker, type and activity may be omitted and then take their
 * defaults.
 */
package com.app.agorautil.interfaces

interface OnLogApiListener {
    fun sendStatus(meetingId:String,speakerId: String = "",type: String = "",activity: String = "")

}
