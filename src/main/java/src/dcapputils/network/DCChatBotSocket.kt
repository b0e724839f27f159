package src.dcapputils.network

/**
 * The chat-bot socket. Only the member the MR meeting screens read is here so far; the chat-bot
 * part brings the rest.
 */
object DCChatBotSocket {
    /** Product type of the conversation the socket serves. */
    var productType: Int = 0
}
