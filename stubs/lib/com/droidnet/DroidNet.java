/* Stand-in for DroidNet (com.droidnet), which the registry does not serve: watches the default network through
   ConnectivityManager and tells each listener whether the device has internet, once when it is added and again on
   every change. */
package com.droidnet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class DroidNet {
    private static DroidNet instance;

    private final ConnectivityManager connectivityManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DroidListener> listeners = new ArrayList<>();
    private boolean connected;

    private DroidNet(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        connected = hasInternet();
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mainHandler.post(() -> update(hasInternet()));
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(() -> update(hasInternet()));
            }
        });
    }

    public static synchronized DroidNet init(Context context) {
        if (instance == null) instance = new DroidNet(context);
        return instance;
    }

    public static synchronized DroidNet getInstance() {
        if (instance == null) throw new IllegalStateException("DroidNet.init(context) has not been called");
        return instance;
    }

    private boolean hasInternet() {
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities == null || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private void update(boolean isConnected) {
        if (isConnected == connected) return;
        connected = isConnected;
        for (DroidListener listener : new ArrayList<>(listeners)) listener.onInternetConnectivityChanged(isConnected);
    }

    public void addInternetConnectivityListener(DroidListener listener) {
        if (listener == null) return;
        listeners.add(listener);
        listener.onInternetConnectivityChanged(connected);
    }

    public void removeInternetConnectivityChangeListener(DroidListener listener) {
        listeners.remove(listener);
    }

    public void removeAllInternetConnectivityChangeListeners() {
        listeners.clear();
    }
}
