/*
 * Socket.IO emitter listener that captures a string and a flag when it is built. On each emitted
 * event, it passes them with the event's arguments to DCNFSocket.handleSocketEvent for mode 0, or
 * to handleSocketResponse for any other mode.
 */
package com.qualetro.obfuscated;

import io.socket.emitter.Emitter;

import src.dcapputils.network.DCNFSocket;

public final class SocketEventListener2 implements Emitter.Listener {
    /**
     * Captured once, so every event this listener receives reuses the same string and flag.
     */
    public final boolean flag;
    public final String value;
    public final int mode;

    public SocketEventListener2(String str, boolean z, int i) {
        this.mode = i;
        this.value = str;
        this.flag = z;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] objArr) {
        int i = this.mode;
        String str = this.value;
        boolean z = this.flag;
        switch (i) {
            case 0:
                DCNFSocket.handleSocketEvent(str, z, objArr);
                return;
            default:
                DCNFSocket.handleSocketResponse(str, z, objArr);
                return;
        }
    }
}
