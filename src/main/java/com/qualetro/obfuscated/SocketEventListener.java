/*
 * Serves as the single Emitter.Listener type for several socket clients, with the selector fixed
 * at construction choosing which handler receives the event's argument array. Selectors 0 to 11 go
 * to DCChatBotSocket, 12 and 13 to the live poll companion, and 14 onward to DCNFSocket. Besides
 * the selector the listener holds no state, and it passes the array reference to the handler
 * without reading or changing it.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.socket.DCLivePollSocketNew;

import io.socket.emitter.Emitter;

import src.dcapputils.network.DCChatBotSocket;
import src.dcapputils.network.DCNFSocket;

public final class SocketEventListener implements Emitter.Listener {
    /**
     * Fixed for the life of the listener; values with no case of their own, such as 29, 40 or -1,
     * fall to the default and reach DCNFSocket.onSocketError.
     */
    public final int selector;

    public SocketEventListener(int i) {
        this.selector = i;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] objArr) {
        // Both clients share handler names such as onConnect and onSocketError, so the selector,
        // not the event name, decides which client a callback reaches: 0 reaches
        // DCChatBotSocket.onConnect, while 14 reaches DCNFSocket.onConnect.
        switch (this.selector) {
            case 0:
                DCChatBotSocket.onConnect(objArr);
                return;
            case 1:
                DCChatBotSocket.onDisconnect(objArr);
                return;
            case 2:
                DCChatBotSocket.onConnectError(objArr);
                return;
            case 3:
                DCChatBotSocket.onReconnect(objArr);
                return;
            case 4:
                DCChatBotSocket.onReconnecting(objArr);
                return;
            case 5:
                DCChatBotSocket.onReconnectError(objArr);
                return;
            case 6:
                DCChatBotSocket.onReconnectFailed(objArr);
                return;
            case 7:
                DCChatBotSocket.onMessageReceived(objArr);
                return;
            case 8:
                DCChatBotSocket.onTypingStarted(objArr);
                return;
            case 9:
                DCChatBotSocket.onTypingStopped(objArr);
                return;
            case 10:
                DCChatBotSocket.onBotResponse(objArr);
                return;
            case 11:
                DCChatBotSocket.onSocketError(objArr);
                return;
            case 12:
                ((DCLivePollSocketNew.Companion) null).onLivePollReceived(objArr);
                return;
            case 13:
                ((DCLivePollSocketNew.Companion) null).onLivePollResult(objArr);
                return;
            // The DCNFSocket range starts here; its reconnect cases differ from the chat bot ones,
            // with 18 going to onReconnectAttempt where 4 went to onReconnecting.
            case 14:
                DCNFSocket.onConnect(objArr);
                return;
            case 15:
                DCNFSocket.onDisconnect(objArr);
                return;
            case 16:
                DCNFSocket.onConnectError(objArr);
                return;
            case 17:
                DCNFSocket.onReconnect(objArr);
                return;
            case 18:
                DCNFSocket.onReconnectAttempt(objArr);
                return;
            case 19:
                DCNFSocket.onReconnectFailed(objArr);
                return;
            case 20:
                DCNFSocket.onNotificationReceived(objArr);
                return;
            case 21:
                DCNFSocket.onFeedUpdate(objArr);
                return;
            case 22:
                DCNFSocket.onUnreadCountUpdate(objArr);
                return;
            case 23:
                DCNFSocket.onAuthResponse(objArr);
                return;
            case 24:
                DCNFSocket.onNewPost(objArr);
                return;
            case 25:
                DCNFSocket.onPostUpdated(objArr);
                return;
            case 26:
                DCNFSocket.onPostDeleted(objArr);
                return;
            case 27:
                DCNFSocket.onUserStatusChanged(objArr);
                return;
            case 28:
                DCNFSocket.onTypingStatus(objArr);
                return;
            default:
                DCNFSocket.onSocketError(objArr);
                return;
        }
    }
}
