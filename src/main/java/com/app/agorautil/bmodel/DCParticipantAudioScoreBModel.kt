package com.app.agorautil.bmodel

data class DCParticipantAudioScoreBModel(
    val viewUId: String,
    val avgAudioScore: Int
) {

    // Participants are considered equal when they share the same viewUId
    override fun equals(other: Any?): Boolean {
        if (other != null && other is DCParticipantAudioScoreBModel) {
            return other.viewUId == viewUId
        } else {
            return false
        }
    }

    /**
     * Hashes only viewUId to match equals, so hash sets keep one entry per viewUId.
     */
    override fun hashCode(): Int {
        return viewUId.hashCode()
    }

}
