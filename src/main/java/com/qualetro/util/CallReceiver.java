/*
 * On every broadcast it receives, registers its CallStateListener with TelephonyManager for
 * call-state changes.
 */
package com.qualetro.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class CallReceiver extends BroadcastReceiver {
    // Define the PhoneStateListener
    private final PhoneStateListener phoneListener = new CallStateListener();


    @Override
    public void onReceive(final Context context, Intent intent) {

        TelephonyManager telephony = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        // LISTEN_CALL_STATE routes call-state changes to the listener's onCallStateChanged.
        telephony.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);

    }
}
