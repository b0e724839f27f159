/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.core;

import android.os.Bundle;

public interface QBEntityCallback<T> {
    void onSuccess(T result, Bundle params);

    void onError(com.quickblox.core.exception.QBResponseException e);
}
