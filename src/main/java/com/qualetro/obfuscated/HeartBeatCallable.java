/*
 * When called, runs one of two static tasks on a heartbeat controller and returns that task's
 * result unchanged; the task is fixed by kind.
 */
package com.qualetro.obfuscated;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

/**
 * {@link java.util.concurrent.Callable} that runs a {@link DefaultHeartBeatController} task chosen by {@code kind}.
 */
public final class HeartBeatCallable implements Callable {

    public final int kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object call() {
        // Kind 0 selects the first helper and any other kind the second, with the controller as
        // the only argument.
        switch (kind) {
            case 0:
                return DefaultHeartBeatController.a(controller);
            default:
                return DefaultHeartBeatController.d(controller);
        }
    }
}
