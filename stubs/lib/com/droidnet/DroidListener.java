/* Stand-in for DroidNet (com.droidnet), which the registry does not serve: the listener that hears when the
   device's internet connectivity changes. */
package com.droidnet;

public interface DroidListener {
    void onInternetConnectivityChanged(boolean isConnected);
}
