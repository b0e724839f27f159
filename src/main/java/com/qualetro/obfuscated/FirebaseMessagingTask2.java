/*
 * Runnable that carries a FirebaseMessaging instance and a TaskCompletionSource to one of three
 * static FirebaseMessaging methods, picked by mode. This lets the call be handed to anything that
 * runs Runnables.
 */
package com.qualetro.obfuscated;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask2 implements Runnable {

    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;
    // Selects which target method this instance forwards to.
    public final int mode;

    public FirebaseMessagingTask2(FirebaseMessaging messaging,
            TaskCompletionSource source,
            int mode) {
        this.mode = mode;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 map to e and f; any other value runs n.
        switch (mode) {
            case 0:
                FirebaseMessaging.e(messaging, source);
                break;
            case 1:
                FirebaseMessaging.f(messaging, source);
                break;
            default:
                FirebaseMessaging.n(messaging, source);
        }
    }
}
