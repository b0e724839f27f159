package src.dcapputils.listener

/**
 * Room events of the live-comment socket (DCNFSocket): the detail screen registers its comment,
 * like, poll and live-user listeners once the room it joined is created.
 */
interface OnSocketCallBackListener {
    fun onRoomCreated(roomId: String?) {}
}
