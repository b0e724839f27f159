package src.dcapputils.listener

/**
 * Not a fun interface, so Kotlin lambdas cannot implement it directly.
 */
interface OnChatDialogPresenceListener {

    /**
     * To update User presence
     *
     * **/
    fun updatePresence(presence: Int)
}
