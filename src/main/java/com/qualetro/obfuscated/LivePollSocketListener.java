/*
 * Socket.IO emitter listener that captures an int value and forwards it, with the raw event
 * arguments, to one of three static LivePollSocket handlers.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.socket.LivePollSocket;

import io.socket.emitter.Emitter;

public final class LivePollSocketListener implements Emitter.Listener {
    public final int type;
    public final int value;

    public LivePollSocketListener(int value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] args) {
        // Types 0 and 1 select the first and second handler. Any other value selects
        // handleThirdEvent.
        switch (this.type) {
            case 0:
                LivePollSocket.handleFirstEvent(this.value, args);
                return;
            case 1:
                LivePollSocket.handleSecondEvent(this.value, args);
                return;
            default:
                LivePollSocket.handleThirdEvent(this.value, args);
                return;
        }
    }
}
