/*
 * Watches Wi-Fi and cellular networks through ConnectivityManager and reacts by restoring the
 * QuickBlox chat login and notifying listeners held by SingleInstace. enable() registers this
 * callback; onAvailable runs onAvailableWork on an io thread, which starts a chat login, calls
 * onNetworkEnabled on the three listener slots and attaches an XMPP ConnectionListener. That
 * listener and onLost share the stored boolean previousConencted: close, error and loss clear it,
 * and checkForPreviousStatus fires onConnected and resends failed messages only when it finds the
 * flag cleared. disbale() detaches the listener and unregisters the callback.
 */
package com.qualetro.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.quickblox.chat.QBChatService;
import com.qualetro.core.DocApplication;
import com.qualetro.core.quickBlock.QuickBlock_Core;
import com.qualetro.core.quickBlock.utils.chat.ChatHelper;
import com.qualetro.utilres.UtilsUserInfo;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;

import src.dcapputils.utilities.DCGlobalDataHolder;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ConnectionStateMonitor extends ConnectivityManager.NetworkCallback {
    /**
     * Built once in the constructor with two transport types, so a network carrying either Wi-Fi
     * or cellular matches.
     */
    final NetworkRequest networkRequest;
    UtilsUserInfo userInfo;
    public static final String TAG = ConnectionStateMonitor.class.getSimpleName();
    Context context;
    ConnectionListener connectionListener;

    public ConnectionStateMonitor(final Context context) {
        this.context = context;
        userInfo = new UtilsUserInfo(context);
        networkRequest = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();

        // Both connected and reconnectionSuccessful route through checkForPreviousStatus, so the
        // previousConencted flag decides whether either of them notifies anyone.
        connectionListener = new ConnectionListener() {
            @Override
            public void connected(XMPPConnection connection) {
                Log.e(TAG, "connected:isAppKilled " + DCGlobalUtil.INSTANCE.isAppKilled());
                Log.e(TAG, "connected:context " + String.valueOf(context));
                // The language refresh runs only while DCGlobalUtil reports the app as not killed,
                // but checkForPreviousStatus below runs either way.
                if (!DCGlobalUtil.INSTANCE.isAppKilled()) {
                    DCGlobalUtil.INSTANCE.languageChangeAfterConnectedToInternet();
                }
                checkForPreviousStatus();
            }

            @Override
            public void authenticated(XMPPConnection connection, boolean resumed) {
                Log.e(TAG, "authenticated: ");

            }

            @Override
            public void connectionClosed() {
                Log.e(TAG, "connectionClosed: ");
                // Clearing the flag here re-arms checkForPreviousStatus, so the next connected or
                // reconnectionSuccessful notifies again; pending tasks of AsyncForQBChat instance
                // 0 are marked failed at the same time.
                userInfo.savePreferencesForBoolean(userInfo.previousConencted, false);
                AsyncForQBChat.getInstance(0).clearAllPendingTasksToFailed();
            }

            @Override
            public void connectionClosedOnError(Exception e) {
                Log.e(TAG, "connectionClosedOnError: ");
                userInfo.savePreferencesForBoolean(userInfo.previousConencted, false);
                AsyncForQBChat.getInstance(0).clearAllPendingTasksToFailed();
            }

            @Override
            public void reconnectingIn(int seconds) {
                Log.e(TAG, "reconnectingIn: " + seconds);
            }

            @Override
            public void reconnectionSuccessful() {
                checkForPreviousStatus();
                Log.e(TAG, "reconnectionSuccessful: ");
            }

            @Override
            public void reconnectionFailed(Exception e) {
                Log.e(TAG, "reconnectionFailed: ");

            }
        };
    }

    /**
     * Acts only when the flag is false and sets it to true at the end. Example: connectionClosed
     * sets false, connected then fires all callbacks and sets true, and a following
     * reconnectionSuccessful does nothing.
     */
    private void checkForPreviousStatus() {
        if (!userInfo.getFromPreferencesForBoolean(userInfo.previousConencted)) {

            if (SingleInstace.getInstace().getOnNetworkConnectedListener() != null) {
                SingleInstace.getInstace().getOnNetworkConnectedListener().onConnected();
            }
            if (SingleInstace.getInstace().getOnNetworkConnectedPlayerListener() != null) {
                SingleInstace.getInstace().getOnNetworkConnectedPlayerListener().onConnected();
            }
            if (SingleInstace.getInstace().getOnNetworkConnectedAgora() != null) {
                SingleInstace.getInstace().getOnNetworkConnectedAgora().onConnected();
            }
            // Failed messages are resent only while the app is in the foreground; the flag is
            // still set afterwards, so a background reconnect skips that resend.
            if (!DCGlobalDataHolder.INSTANCE.isAppInBackground()) {
                new NetworkUtil().failedSendMessageWork(context);
            }
            userInfo.savePreferencesForBoolean(userInfo.previousConencted, true);
        }
    }

    /**
     * Runs on an io thread from onAvailable, so the listener callbacks here also run off the main
     * thread. Any exception is logged and swallowed, and the method returns true in every case, so
     * the Single never reports an error.
     */
    private boolean onAvailableWork() {
        try {
            connectToQB();
            NetworkUtil.onlyForCMESubmit(DocApplication.getContext());
            if (SingleInstace.getInstace().getOnNetworkConnectedListener() != null) {
                SingleInstace.getInstace().getOnNetworkConnectedListener().onNetworkEnabled();
            }
            if (SingleInstace.getInstace().getOnNetworkConnectedPlayerListener() != null) {
                SingleInstace.getInstace().getOnNetworkConnectedPlayerListener().onNetworkEnabled();
            }

            if (SingleInstace.getInstace().getOnNetworkConnectedAgora() != null) {
                SingleInstace.getInstace().getOnNetworkConnectedAgora().onNetworkEnabled();
            }

            // Added on every network availability and removed in onLost once no network remains.
            QBChatService.getInstance().addConnectionListener(connectionListener);
        } catch (Exception e) {
            LogEx.logExecption(TAG, "initiliseChat 2", e);
        }
        return true;
    }

    /**
     * Does nothing while the app is in the background or when ChatHelper already reports a login;
     * otherwise connect(false, ...) starts a login whose success callback is empty and whose
     * failure is only logged.
     */
    public void connectToQB() {
        if (DCGlobalDataHolder.INSTANCE.isAppInBackground()) {
            return;
        }
        if (!ChatHelper.getInstance().isLogged()) {
            QuickBlock_Core.getquickBlockInstance().connect(false, new QuickBlock_Core.notifyLoginSuccess() {
                @Override
                public void notifyLoginSuccess() {
                }

                @Override
                public void notifyFail() {
                    Log.e(TAG, "notifyFail: ");
                }
            });
        }
    }

    /**
     * The two steps sit in separate try blocks, so a failure to remove the chat listener still
     * lets the network callback be unregistered. The passed context, not the stored one, supplies
     * ConnectivityManager.
     */
    public void disbale(Context context     /*Context or Activity or Service or Application*/) {
        try {
            QBChatService.getInstance().removeConnectionListener(connectionListener);
        } catch (Exception e) {
            LogEx.logExecption(TAG, "unregister 1", e);
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.unregisterNetworkCallback(this);
        } catch (Exception e) {
            Log.e(TAG, "disbale:ex " + e.getMessage());
        }
    }

    /**
     * Must be called before any network callback arrives; a registration failure is only logged,
     * leaving the monitor silent.
     */
    public void enable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.registerNetworkCallback(networkRequest, this);
        } catch (Exception e) {
            Log.e(TAG, "enable:ex " + e.getMessage());
        }
    }

    @Override
    public void onAvailable(@NonNull Network network) {


        Log.e(TAG, "onAvailable: ");
        // Moves the work off the callback thread to Schedulers.io; the result is delivered on the
        // main thread, but every observer method is empty, so success and failure are both
        // ignored.
        Single.fromCallable((Callable<Boolean>) () -> onAvailableWork()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean isDone) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });


    }

    @Override
    public void onLosing(@NonNull Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
        Log.e(TAG, "onLosing: ");
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        Log.e(TAG, "onLost: ");

        // The flag is cleared on every loss. The chat listener is detached only when no active
        // network is left: losing Wi-Fi while cellular stays active keeps it attached.
        if (connectionListener != null) {
            userInfo.savePreferencesForBoolean(userInfo.previousConencted, false);
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager == null || connectivityManager.getActiveNetwork() == null) {
                    QBChatService.getInstance().removeConnectionListener(connectionListener);
                }
            } catch (Exception e) {
                LogEx.logExecption(TAG, "unregister 2", e);
            }
        }

        // The Agora slot is told about the disconnect on every loss, even when another network is
        // still active.
        if (SingleInstace.getInstace().getOnNetworkConnectedAgora() != null) {
            SingleInstace.getInstace().getOnNetworkConnectedAgora().onNetworkDisconnected();
        }


    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        Log.e(TAG, "onUnavailable: ");
    }

}
