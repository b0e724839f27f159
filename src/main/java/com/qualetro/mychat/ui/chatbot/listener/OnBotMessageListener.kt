/*
 * Callback carrying a chosen option's node links, value, id, label and response type.
 */
package com.qualetro.mychat.ui.chatbot.listener

interface OnBotMessageListener {
    fun itemClicked(nextNode: Int? = 0, previousNode: Int? = 0, optionValue: String? = "", optionId: Int? = 0, optionLabel: String? = "", isToAddOnSenderSide:Boolean=true, optionResponseType: String? = "")

}
