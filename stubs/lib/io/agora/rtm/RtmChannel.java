/*
 * Stand-in for the Agora RTM SDK (io.agora.rtm.*), which the registry does not serve. Only the calls the app makes:
 * clients, channels, members, messages and user attributes are kept in memory in this process.
 */
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

public class RtmChannel {
    private final RtmClient client;
    private final String id;
    private final RtmChannelListener listener;
    private boolean joined;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) { this.client = client; this.id = id; this.listener = listener; }

    public String getId() { return id; }

    private List<RtmChannel> others() {
        List<RtmChannel> r = new ArrayList<>();
        synchronized (RtmClient.channels) {
            List<RtmChannel> m = RtmClient.channels.get(id);
            if (m != null) for (RtmChannel c : m) if (c != this) r.add(c);
        }
        return r;
    }

    private RtmChannelMember me() { return new RtmChannelMember(client.userId, id); }

    public void join(ResultCallback<Void> callback) {
        if (client.userId == null) { RtmClient.main.post(() -> { if (callback != null) callback.onFailure(new ErrorInfo(102, "not logged in")); }); return; }
        final List<RtmChannel> before = others();
        synchronized (RtmClient.channels) {
            List<RtmChannel> m = RtmClient.channels.get(id);
            if (m == null) RtmClient.channels.put(id, m = new ArrayList<>());
            if (!m.contains(this)) m.add(this);
            joined = true;
        }
        final RtmChannelMember me = me();
        RtmClient.main.post(() -> {
            if (callback != null) callback.onSuccess(null);
            for (RtmChannel c : before) if (c.listener != null) c.listener.onMemberJoined(me);
        });
    }

    public void leave(ResultCallback<Void> callback) {
        final List<RtmChannel> rest = others();
        final RtmChannelMember me = me();
        synchronized (RtmClient.channels) {
            List<RtmChannel> m = RtmClient.channels.get(id);
            if (m != null) { m.remove(this); if (m.isEmpty()) RtmClient.channels.remove(id); }
            joined = false;
        }
        RtmClient.main.post(() -> {
            if (callback != null) callback.onSuccess(null);
            for (RtmChannel c : rest) if (c.listener != null) c.listener.onMemberLeft(me);
        });
    }

    /** Reaches the other members of the channel, not the sender. */
    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        if (!joined) { RtmClient.main.post(() -> { if (callback != null) callback.onFailure(new ErrorInfo(5, "not in channel")); }); return; }
        final RtmChannelMember me = me();
        final List<RtmChannel> rest = others();
        RtmClient.main.post(() -> {
            if (callback != null) callback.onSuccess(null);
            for (RtmChannel c : rest) {
                RtmMessage copy = new RtmMessage();
                copy.setText(message.getText());
                if (c.listener != null) c.listener.onMessageReceived(copy, me);
            }
        });
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        final List<RtmChannelMember> r = new ArrayList<>();
        synchronized (RtmClient.channels) {
            List<RtmChannel> m = RtmClient.channels.get(id);
            if (m != null) for (RtmChannel c : m) r.add(c.me());
        }
        RtmClient.main.post(() -> { if (callback != null) callback.onSuccess(r); });
    }

    public void release() {}
}
