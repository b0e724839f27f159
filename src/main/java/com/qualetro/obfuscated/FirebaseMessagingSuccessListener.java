/*
 * Success callback that passes a task result back into a FirebaseMessaging static method chosen by
 * type. Type 0 expects a Void result, and any other value expects a CloudMessage.
 */
package com.qualetro.obfuscated;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingSuccessListener implements OnSuccessListener {
    public final int type;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingSuccessListener(FirebaseMessaging firebaseMessaging, int type) {
        this.type = type;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.type) {
            case 0:
                // A null result casts to Void without error, while a non-null result of the wrong
                // class throws ClassCastException.
                FirebaseMessaging.a(this.messaging, (Void) result);
                return;
            default:
                FirebaseMessaging.j(this.messaging, (CloudMessage) result);
                return;
        }
    }
}
