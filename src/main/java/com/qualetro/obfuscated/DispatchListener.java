/*
 * Routes socket.io emitter events to one of eight static DCNFSocket handlers. The selector fixed
 * at construction picks the handler, and the event's argument array is passed through unchanged,
 * even when it is empty.
 */
package com.qualetro.obfuscated;

import io.socket.emitter.Emitter;

import src.dcapputils.network.DCNFSocket;

public final class DispatchListener implements Emitter.Listener {
    public final int selector;

    public DispatchListener(int i) {
        this.selector = i;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] args) {
        // Selectors 0 to 6 map to one handler each. Selector 7 and any value outside 0 to 6,
        // including negatives, go to onSocketResponse.
        switch (this.selector) {
            case 0:
                DCNFSocket.onSocketEvent(args);
                return;
            case 1:
                DCNFSocket.onSocketMessage(args);
                return;
            case 2:
                DCNFSocket.onSocketData(args);
                return;
            case 3:
                DCNFSocket.onSocketUpdate(args);
                return;
            case 4:
                DCNFSocket.onSocketNotice(args);
                return;
            case 5:
                DCNFSocket.onSocketSignal(args);
                return;
            case 6:
                DCNFSocket.onSocketPayload(args);
                return;
            default:
                DCNFSocket.onSocketResponse(args);
                return;
        }
    }
}
