/*
 * Handles Socket.IO emitter events for a poll socket. Each instance is registered with a mode and
 * passes the event's argument array unchanged to the matching static handler on the socket object.
 * Modes 0 to 6 each have a handler, and any other value, including negatives, reaches the last
 * one. The array can be empty when an event carries no arguments, and nothing here checks its
 * length or contents.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.webinar.adapters.util.DQPollSocket;

import io.socket.emitter.Emitter;

public final class PollSocketListener implements Emitter.Listener {
    public final int mode;
    public final DQPollSocket socket;

    public PollSocketListener(DQPollSocket socket, int i) {
        this.mode = i;
        this.socket = socket;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] objArr) {
        switch (this.mode) {
            case 0:
                DQPollSocket.a(this.socket, objArr);
                break;
            case 1:
                DQPollSocket.g(this.socket, objArr);
                break;
            case 2:
                DQPollSocket.d(this.socket, objArr);
                break;
            case 3:
                DQPollSocket.f(this.socket, objArr);
                break;
            case 4:
                DQPollSocket.c(this.socket, objArr);
                break;
            case 5:
                DQPollSocket.i(this.socket, objArr);
                break;
            case 6:
                DQPollSocket.e(this.socket, objArr);
                break;
            default:
                DQPollSocket.h(this.socket, objArr);
                break;
        }
    }
}
