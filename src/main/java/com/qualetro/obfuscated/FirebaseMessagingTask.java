package com.qualetro.obfuscated;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * {@link Runnable} that passes the captured {@link FirebaseMessaging} to one
 * of two static helpers on it.
 */
public final class FirebaseMessagingTask implements Runnable {

    /** 0 = {@code FirebaseMessaging.c}, any other value = {@code FirebaseMessaging.i}. */
    public final int mode;

    /** The {@link FirebaseMessaging} passed to the helper. */
    public final FirebaseMessaging messaging;

    @Override
    public final void run() {
        // The switch has only case 0; every other mode, negative included, falls out of it and
        // reaches i.
        switch (this.mode) {
            case 0: {
                FirebaseMessaging.c(this.messaging);
                return;
            }
        }
        FirebaseMessaging.i(this.messaging);
    }

    /**
     * @param messaging the {@link FirebaseMessaging} instance passed to the helper.
     * @param mode      selects which helper runs at {@link #run} time.
     */
    public FirebaseMessagingTask(FirebaseMessaging messaging, int mode) {
        // Both fields are final, so one instance always runs the same helper on the same
        // FirebaseMessaging.
        this.mode = mode;
        this.messaging = messaging;
    }
}
