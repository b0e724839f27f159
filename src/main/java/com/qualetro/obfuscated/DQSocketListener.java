/*
 * Routes socket.io Emitter events to handlers on a DQSocket, one listener object per event, with
 * kind picking the handler. Each handler receives the stored socket and the raw argument array
 * exactly as emitted.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.webinar.adapters.util.DQSocket;

import io.socket.emitter.Emitter;

public final class DQSocketListener implements Emitter.Listener {
    public final DQSocket socket;
    // Selects which socket event handler is invoked.
    public final int kind;

    /**
     * Kinds 0 to 6 map to like, live global event, connect, disconnect, error, join room response
     * and comment; any other value maps to webinar status.
     */
    public DQSocketListener(DQSocket dQSocket, int i) {
        this.kind = i;
        this.socket = dQSocket;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] objArr) {
        // Every case returns right after its handler, so exactly one handler runs per event.
        switch (this.kind) {
            case 0:
                DQSocket.handleLike(this.socket, objArr);
                return;
            case 1:
                DQSocket.handleLiveGlobalEvent(this.socket, objArr);
                return;
            case 2:
                DQSocket.handleConnect(this.socket, objArr);
                return;
            case 3:
                DQSocket.handleDisconnect(this.socket, objArr);
                return;
            case 4:
                DQSocket.handleError(this.socket, objArr);
                return;
            case 5:
                DQSocket.handleJoinRoomResponse(this.socket, objArr);
                return;
            case 6:
                DQSocket.handleComment(this.socket, objArr);
                return;
            default:
                DQSocket.handleWebinarStatus(this.socket, objArr);
                return;
        }
    }
}
