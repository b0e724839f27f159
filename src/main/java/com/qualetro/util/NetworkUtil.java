package com.qualetro.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import com.qualetro.core.quickBlock.QuickBlock_Core;
import com.qualetro.core.realm.model.ChatQB;
import com.qualetro.core.realm.DCRealmController;
import com.qualetro.mychat.ui.cme.DcCmeSubmit;
import com.qualetro.mychat.ui.cme.model.DcCmeBModel;
import com.qualetro.listener.OnGlobalCallListener;
import src.dcapputils.utilities.DCGlobalDataHolder;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Connectivity checks.
 */
public class NetworkUtil {

    private static final NetworkUtil INSTANCE = new NetworkUtil();

    public static NetworkUtil getInstance() {
        return INSTANCE;
    }

    /** True when the active network reaches the internet; false without a context. */
    public static boolean isConnectingToInternet(Context context) {
        NetworkCapabilities capabilities = activeCapabilities(context);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** True when the active network is the mobile (cellular) one. */
    public static boolean isConnectedViaMobilePackage(Context context) {
        NetworkCapabilities capabilities = activeCapabilities(context);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * Resends the chat messages that failed or wait to be sent (DCAsyncForChat.pendingMessageWork).
     * The network receivers call it once the connection is back.
     */
    public void failedSendMessageWork(Context context) {
        DCAsyncForChat.INSTANCE.pendingMessageWork();
    }

    /**
     * The ping timer of a sent message (DCAsyncForChat.pingUserForVoip): 30 s later, while the stored
     * message is still neither delivered nor read (its read status below 2), the dialog's other
     * occupants get the "ping" system message again (the one DCGlobalUtil.pingMessage sends).
     */
    public void startPingTimer(List<Integer> occupantIds, String dialogId, String messageId) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ChatQB stored = DCRealmController.INSTANCE.getChatMessageViaId(SingleInstace.getInstace().getRealm(), messageId);
            if (stored != null && stored.getRead() < 2) {
                ArrayList<Integer> recipients = new ArrayList<>(occupantIds);
                recipients.remove(Integer.valueOf(DCGlobalDataHolder.INSTANCE.getMyChatId()));
                QuickBlock_Core.getquickBlockInstance().sendSystemMessage("ping", dialogId, recipients);
            }
        }, 30000);
    }

    private static NetworkCapabilities activeCapabilities(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    /**
     * Sends the CME answers that were saved while offline (is_submit 1 in Realm), one course after
     * the other; DCGlobalDataHolder.isCmeSubmitInProgress keeps a second run from starting meanwhile.
     */
    public static void onlyForCMESubmit(Context context) {
        if (!isConnectingToInternet(context) || Boolean.TRUE.equals(DCGlobalDataHolder.INSTANCE.isCmeSubmitInProgress())) {
            return;
        }
        List<DcCmeBModel> pending = DCRealmController.INSTANCE.getSubmitedCMEList(SingleInstace.getInstace().getRealm());
        if (pending.isEmpty()) {
            return;
        }
        DCGlobalDataHolder.INSTANCE.setCmeSubmitInProgress(true);
        submitNext(pending, 0);
    }

    private static void submitNext(List<DcCmeBModel> pending, int index) {
        if (index >= pending.size()) {
            DCGlobalDataHolder.INSTANCE.setCmeSubmitInProgress(false);
            return;
        }
        DcCmeSubmit.INSTANCE.submitCme(pending.get(index), new OnGlobalCallListener() {
            // Coded errors are ignored here, as the interface's default body does.
            @Override
            public void onErrorWithCode(Object value, String errorCode) {
            }

            @Override
            public void onSuccess(Object value) {
                submitNext(pending, index + 1);
            }

            @Override
            public void onError(Object value) {
                submitNext(pending, index + 1);
            }
        });
    }
}
