/*
 * A broadcast receiver that does nothing with any intent it receives.
 */
package com.qualetro.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Boot_start_service extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
