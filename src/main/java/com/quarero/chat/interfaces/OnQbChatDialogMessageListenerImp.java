/*
 * Implements QuickBlox's QBChatDialogMessageListener with empty bodies for both the message and
 * error callbacks, so subclasses override only the one they need.
 */
package com.quarero.chat.interfaces;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBChatMessage;

public class OnQbChatDialogMessageListenerImp implements QBChatDialogMessageListener {

    @Override
    public void processMessage(final String s, final QBChatMessage qbChatMessage, Integer integer) {
    }

    @Override
    public void processError(final String s, final QBChatException e, final QBChatMessage qbChatMessage, Integer integer) {
    }
}
