/*
 * Stream-tab callbacks; only the first three need implementing, since the added, speaker and
 * removal hooks default to no-ops.
 */
package com.app.agorautil.interfaces

interface OnMRTabListener {
    fun streamAudioStatusUpdated(udId: Int, status: Boolean)
    fun streamVideoStatusUpdated(udId: Int, status: Boolean)
    fun streamListUpdate()
    fun streamAdded(model: Any) {}
    fun streamActiveSpeakerUpdated(udId: Int, status : Boolean) {}
    fun streamRemovedByUId(udId: Int) {}

}
