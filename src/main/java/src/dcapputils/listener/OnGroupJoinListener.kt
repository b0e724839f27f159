package src.dcapputils.listener

/**
 * To perform specific action after being re-joined
 */
interface OnGroupJoinListener {
    /**
     * No group id is passed, so implementers must already know which group to rejoin.
     */
    fun reJoinTheGroup()
}
