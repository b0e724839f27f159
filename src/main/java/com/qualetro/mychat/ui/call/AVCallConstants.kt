/*
 * Call type, audio/video type and call state, each as a Kotlin enum and also as matching int or
 * string constants.
 */
package com.qualetro.mychat.ui.call

object AVCallConstants {

    enum class CallType {
        CALL_SINGLE,
        CALL_GROUP
    }

    enum class CallCommType {
        CALL_AUDIO,
        CALL_VIDEO,
    }

    enum class CallState {
        CALL_STATE_ACCEPTED,
        CALL_STATE_REJECTED,
        CALL_STATE_BUSY,
        CALL_STATE_END,
        CALL_STATE_CANCEL,
    }


    const val CALL_TYPE_SINGLE = 101
    const val CALL_TYPE_GROUP = 102

    const val CALL_COMM_TYPE_AUDIO = 1101
    const val CALL_COMM_TYPE_VIDEO = 1102

    /**
     * String forms of the five call states, named like the CallState enum entries.
     */
    const val CALL_STATE_ACCEPTED = "accepted"
    const val CALL_STATE_REJECTED = "rejected"
    const val CALL_STATE_BUSY = "busy"
    const val CALL_STATE_END = "end"
    const val CALL_STATE_CANCEL = "cancel"
}
