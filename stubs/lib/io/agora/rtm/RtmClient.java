/*
 * Stand-in for the Agora RTM SDK (io.agora.rtm.*), which the registry does not serve. Only the calls the app makes:
 * clients, channels, members, messages and user attributes are kept in memory in this process.
 */
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A client logs in as one user id; the channels it makes are shared by name with the other clients here. */
public class RtmClient {
    static final Handler main = new Handler(Looper.getMainLooper());
    static final Map<String, List<RtmChannel>> channels = new HashMap<>();
    private static final Map<String, List<RtmAttribute>> attributes = new HashMap<>();

    private final RtmClientListener listener;
    String userId;

    private RtmClient(RtmClientListener listener) { this.listener = listener; }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        return new RtmClient(listener);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (userId == null || userId.isEmpty()) {
            main.post(() -> { if (callback != null) callback.onFailure(new ErrorInfo(3, "invalid user id")); });
            return;
        }
        if (this.userId != null) {
            main.post(() -> { if (callback != null) callback.onFailure(new ErrorInfo(8, "already logged in")); });
            return;
        }
        this.userId = userId;
        main.post(() -> {
            if (listener != null) listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED, 1);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void logout(ResultCallback<Void> callback) {
        final boolean was = userId != null;
        userId = null;
        main.post(() -> {
            if (was && listener != null) listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED, 8);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void release() { userId = null; }

    public RtmMessage createMessage() { return new RtmMessage(); }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) { return new RtmChannel(this, channelId, listener); }

    public void setLocalUserAttributes(List<RtmAttribute> list, ResultCallback<Void> callback) {
        if (userId == null) { main.post(() -> { if (callback != null) callback.onFailure(new ErrorInfo(102, "not logged in")); }); return; }
        synchronized (attributes) { attributes.put(userId, new ArrayList<>(list)); }
        main.post(() -> { if (callback != null) callback.onSuccess(null); });
    }

    /** The attributes that the user last set, or a failure when he set none. */
    public void getUserAttributes(String peerId, ResultCallback<List<RtmAttribute>> callback) {
        final List<RtmAttribute> a;
        synchronized (attributes) { a = attributes.get(peerId); }
        main.post(() -> {
            if (callback == null) return;
            if (a == null) callback.onFailure(new ErrorInfo(4, "no attributes for " + peerId));
            else callback.onSuccess(new ArrayList<>(a));
        });
    }
}
