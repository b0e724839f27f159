/*
 * Routes a socket.io acknowledgement to one of two join-room handlers, picked by the integer given
 * at construction: 0 passes the ack arguments to the poll socket's handler, and any other value
 * passes them to the general socket's handler.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.webinar.adapters.util.DQPollSocket;
import com.qualetro.feature.composite.webinar.adapters.util.DQSocket;

import io.socket.client.Ack;

public final class AckCallback implements Ack {
    public final int mode;
    public final Object target;

    public AckCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void call(Object[] objArr) {
        // The target is cast to the type that fits the mode, so a mismatched pair of target and
        // mode throws ClassCastException only when the ack arrives.
        switch (mode) {
            case 0:
                DQPollSocket.handleJoinRoomAck((DQPollSocket) target, objArr);
                return;
            default:
                DQSocket.handleJoinRoomAck((DQSocket) target, objArr);
                return;
        }
    }
}
