/*
 * When the phone returns to idle, calls onBackPressed on the incoming-call listener held in
 * DCGlobalDataHolder; other call states are ignored.
 */
package com.qualetro.util;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.Objects;

import src.dcapputils.listener.OnBackPressHandleListener;
import src.dcapputils.utilities.DCGlobalDataHolder;

class CallStateListener extends PhoneStateListener {

    @Override
    public void onCallStateChanged(final int state, String incomingNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                try {
                    OnBackPressHandleListener incomingCallListener = DCGlobalDataHolder.INSTANCE.getIncomingCallListener();
                    // requireNonNull turns a missing listener into an exception that the catch
                    // below drops, so nothing happens when no listener is set.
                    Objects.requireNonNull(incomingCallListener).onBackPressed();
                } catch (Exception err) {
                    String msg = err.getMessage();
                }

                break;

        }
    }
}
