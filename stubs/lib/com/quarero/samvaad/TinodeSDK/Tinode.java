/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK;

import com.quarero.samvaad.TinodeSDK.db.SqlStore;
import com.quarero.samvaad.TinodeSDK.media.VxCard;
import com.quarero.samvaad.TinodeSDK.model.MsgServerCtrl;
import com.quarero.samvaad.TinodeSDK.model.MsgServerData;
import com.quarero.samvaad.TinodeSDK.model.MsgServerInfo;
import com.quarero.samvaad.TinodeSDK.model.MsgServerMeta;
import com.quarero.samvaad.TinodeSDK.model.MsgServerPres;
import com.quarero.samvaad.TinodeSDK.model.PrivateType;
import com.quarero.samvaad.TinodeSDK.model.ServerMessage;
import com.quarero.samvaad.TinodeSDK.model.Subscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One client: connects (to the in-memory server; the host name is only kept), logs in with the backend's secret
 * (loginRest) or a token the server issued (loginToken), and keeps the topics it knows by name.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Tinode {
    /** What the connection reports; the app's SDK object listens, so this is an interface. */
    public interface EventListener {
        default void onConnect(int code, String reason, Map<String, Object> params) {}
        default void onDisconnect(boolean byServer, int code, String reason) {}
        default void onLogin(int code, String text) {}
        default void onMessage(ServerMessage msg) {}
        default void onCtrlMessage(MsgServerCtrl ctrl) {}
        default void onDataMessage(MsgServerData data) {}
        default void onInfoMessage(MsgServerInfo info) {}
        default void onMetaMessage(MsgServerMeta meta) {}
        default void onPresMessage(MsgServerPres pres) {}
    }

    public interface TopicFilter {
        boolean isIncluded(Topic topic);
    }

    private final String appName, apiKey;
    private final SqlStore store;
    private final List<EventListener> listeners = new ArrayList<>();
    private final Map<String, Topic> topics = new LinkedHashMap<>();
    private boolean connected;
    private String host, myUid, authToken, autoLoginToken, osString, language;
    private boolean tls;
    private Date authTokenExpires;
    private MeTopic<VxCard> me;
    private FndTopic<VxCard> fnd;

    public Tinode(String appName, String apiKey, SqlStore store, EventListener listener) {
        this.appName = appName;
        this.apiKey = apiKey;
        this.store = store;
        if (listener != null) listeners.add(listener);
    }

    SqlStore store() { return store; }

    public void addListener(EventListener l) { if (l != null && !listeners.contains(l)) listeners.add(l); }
    public void removeListener(EventListener l) { listeners.remove(l); }
    private List<EventListener> listeners() { synchronized (listeners) { return new ArrayList<>(listeners); } }

    public void setOsString(String os) { osString = os; }
    public void setLanguage(String lang) { language = lang; }
    public void setDefaultTypeOfMetaPacket(Class<?> pub, Class<?> priv) {}
    public void setMeTypeOfMetaPacket(Class<?> pub) {}
    public void setFndTypeOfMetaPacket(Class<?> pub) {}

    public synchronized boolean isConnected() { return connected; }
    public synchronized boolean isAuthenticated() { return connected && myUid != null; }
    public synchronized String getMyId() { return myUid; }
    public synchronized String getAuthToken() { return authToken; }
    public synchronized Date getAuthTokenExpiration() { return authTokenExpires; }
    public synchronized void setAutoLoginToken(String token) { autoLoginToken = token; }

    /** Connects; with an auto-login token set, logs in with it too. A missing host fails. */
    public PromisedReply<ServerMessage> connect(String host, boolean tls, boolean background) {
        if (host == null || host.isEmpty()) return PromisedReply.failed(new IllegalArgumentException("no host"));
        synchronized (this) { this.host = host; this.tls = tls; connected = true; }
        TinodeServer.connected(this);
        ServerMessage reply = ServerMessage.ok(null, 201, "created");
        for (EventListener l : listeners()) l.onConnect(201, "created", reply.ctrl.params);
        String token;
        synchronized (this) { token = myUid == null ? autoLoginToken : null; }
        if (token != null) return loginToken(token);
        return new PromisedReply<>(reply);
    }

    /** Connects again to the last host, if it is not connected. */
    public void reconnectNow(boolean interactive, boolean reset, boolean background) {
        String h;
        synchronized (this) { if (connected) return; h = host; }
        if (h != null) connect(h, tls, background);
    }

    public PromisedReply<ServerMessage> loginRest(String secret) {
        try {
            return loggedIn(TinodeServer.loginRest(secret));
        } catch (ServerResponseException e) {
            return loginFailed(e);
        }
    }

    public PromisedReply<ServerMessage> loginToken(String token) {
        try {
            return loggedIn(TinodeServer.loginToken(token));
        } catch (ServerResponseException e) {
            return loginFailed(e);
        }
    }

    /** Connects and logs in with the token at once; false when either fails. */
    public boolean syncLogin(String token) {
        try {
            if (!isConnected()) connect(host, tls, true).getResult();
            if (!isAuthenticated()) loginToken(token).getResult();
            return isAuthenticated();
        } catch (Exception e) {
            return false;
        }
    }

    private PromisedReply<ServerMessage> loggedIn(String uid) {
        if (!isConnected()) return PromisedReply.failed(new ServerResponseException(503, "not connected", null));
        Object[] t = TinodeServer.issueToken(uid);
        synchronized (this) { myUid = uid; authToken = (String) t[0]; authTokenExpires = (Date) t[1]; }
        ServerMessage reply = ServerMessage.ok(null, 200, "ok");
        reply.ctrl.params.put("user", uid);
        reply.ctrl.params.put("token", t[0]);
        reply.ctrl.params.put("expires", t[1]);
        for (EventListener l : listeners()) l.onLogin(200, "ok");
        return new PromisedReply<>(reply);
    }

    private PromisedReply<ServerMessage> loginFailed(ServerResponseException e) {
        for (EventListener l : listeners()) l.onLogin(e.getCode(), e.getMessage());
        return PromisedReply.failed(e);
    }

    /** Ends the connection; the topics stay known but are no longer attached. */
    public void disconnect(boolean fromServer) {
        synchronized (this) { if (!connected) return; connected = false; }
        TinodeServer.disconnected(this);
        for (Topic t : topicsCopy()) t.attached = false;
        // Close codes come negated: -1000 is a normal close.
        for (EventListener l : listeners()) l.onDisconnect(fromServer, -1000, "disconnected");
    }

    public void disconnect() { disconnect(false); }

    /** Disconnects and forgets the user, his token and topics. */
    public void logout() {
        disconnect(false);
        synchronized (this) { myUid = null; authToken = null; authTokenExpires = null; autoLoginToken = null; topics.clear(); me = null; fnd = null; }
        if (store != null) store.clear();
    }

    private synchronized List<Topic> topicsCopy() { return new ArrayList<>(topics.values()); }

    public synchronized MeTopic<VxCard> getOrCreateMeTopic() {
        if (me == null) me = new MeTopic<>(this, null);
        return me;
    }

    public synchronized FndTopic<VxCard> getOrCreateFndTopic() {
        if (fnd == null) fnd = new FndTopic<>(this, null);
        return fnd;
    }

    public synchronized Topic getTopic(String name) {
        if ("me".equals(name)) return me;
        if ("fnd".equals(name)) return fnd;
        return topics.get(name);
    }

    /** A chat topic by name (usr... or grp...), or a new group when the name is null or starts with "new". */
    public synchronized ComTopic<VxCard> newTopic(String name, Topic.Listener listener) {
        if (name == null) name = "new" + System.nanoTime();
        ComTopic<VxCard> t = new ComTopic<>(this, name, listener);
        topics.put(name, t);
        return t;
    }

    public synchronized Collection<ComTopic<VxCard>> getTopics() {
        List<ComTopic<VxCard>> r = new ArrayList<>();
        for (Topic t : topics.values()) if (t instanceof ComTopic) r.add((ComTopic<VxCard>) t);
        return r;
    }

    public synchronized Collection<ComTopic<VxCard>> getFilteredTopics(TopicFilter filter) {
        List<ComTopic<VxCard>> r = new ArrayList<>();
        for (ComTopic<VxCard> t : getTopics()) if (filter == null || filter.isIncluded(t)) r.add(t);
        return r;
    }

    synchronized void stopTrackingTopic(String name) { topics.remove(name); }

    synchronized void renamed(String was, Topic t) {
        topics.remove(was);
        topics.put(t.getName(), t);
    }

    /** A contact from the me topic: the chat topic is made known here, with its description. */
    synchronized void contact(Subscription<VxCard, PrivateType> s) {
        Topic t = topics.get(s.topic);
        if (t == null) { t = new ComTopic<>(this, s.topic, null); topics.put(s.topic, t); }
        t.desc.pub = s.pub;
        t.desc.acs = s.acs;
        t.desc.seq = s.seq;
        t.desc.read = s.read;
        t.desc.recv = s.recv;
        t.desc.updated = s.updated;
    }

    /**
     * A push for a push notification: with what "msg", the message (topic, seq) is fetched into the store and handed
     * to the listeners as data. The client logs in with the token first if it must.
     */
    public void oobNotification(Map<String, String> data, String token, boolean keepConnection, boolean background) {
        try {
            if (!isConnected()) connect(host, tls, background).getResult();
            if (!isAuthenticated()) loginToken(token).getResult();
            if (!"msg".equals(data.get("what"))) return;
            String topicName = data.get("topic");
            int seq = Integer.parseInt(data.get("seq"));
            TinodeServer.Room r = TinodeServer.room(getMyId(), topicName, false);
            for (MsgServerData d : TinodeServer.messages(r, seq, seq + 1, null)) {
                MsgServerData seen = seen(d, TinodeServer.nameFor(r, getMyId()));
                MsgServerData stored = store == null ? seen : store.msgReceived(seen.topic, seen);
                for (EventListener l : listeners()) l.onDataMessage(stored);
            }
        } catch (Exception e) {
            // A push for a message that can't be fetched shows nothing.
        } finally {
            if (!keepConnection && background) disconnect(false);
        }
    }

    static MsgServerData seen(MsgServerData d, String topic) {
        MsgServerData c = new MsgServerData();
        c.id = d.id; c.topic = topic; c.from = d.from; c.seq = d.seq; c.ts = d.ts; c.content = d.content; c.head = new HashMap<>(d.head);
        return c;
    }

    // Fan-out from the server to the clients of a room's members.

    void fanData(TinodeServer.Room r, MsgServerData d) {
        for (String uid : new ArrayList<>(r.members.keySet())) {
            String name = TinodeServer.nameFor(r, uid);
            for (Tinode c : TinodeServer.clientsOf(uid)) {
                Topic t = c.getTopic(name);
                MsgServerData seen = seen(d, name);
                if (t != null && t.isAttached()) {
                    t.routeData(seen);
                    for (EventListener l : c.listeners()) l.onDataMessage(seen);
                } else {
                    MsgServerPres p = new MsgServerPres("me", name, "msg");
                    p.seq = d.seq;
                    c.deliverMe(p);
                }
            }
        }
    }

    void notice(MsgServerInfo info) { for (EventListener l : listeners()) l.onInfoMessage(info); }

    void fanInfo(TinodeServer.Room r, String from, String what, int seq) {
        for (String uid : new ArrayList<>(r.members.keySet())) {
            if (uid.equals(from)) continue;
            String name = TinodeServer.nameFor(r, uid);
            for (Tinode c : TinodeServer.clientsOf(uid)) {
                Topic t = c.getTopic(name);
                boolean attached = t != null && t.isAttached();
                MsgServerInfo info = new MsgServerInfo(attached ? name : "me", name, from, what, seq);
                if (attached) t.routeInfo(info);
                for (EventListener l : c.listeners()) l.onInfoMessage(info);
            }
        }
    }

    void fanPres(TinodeServer.Room r, String src, String what) {
        List<String> uids = new ArrayList<>(r.members.keySet());
        if (!uids.contains(src)) uids.add(src);
        for (String uid : uids) {
            String name = TinodeServer.nameFor(r, uid);
            for (Tinode c : TinodeServer.clientsOf(uid)) {
                Topic t = c.getTopic(name);
                MsgServerPres p = new MsgServerPres(name, src, what);
                if (t != null && t.isAttached()) t.routePres(p);
                for (EventListener l : c.listeners()) l.onPresMessage(p);
            }
        }
    }

    private void deliverMe(MsgServerPres p) {
        MeTopic<VxCard> m;
        synchronized (this) { m = me; }
        if (m != null && m.isAttached()) {
            m.fillSubs(null);
            if (m.listener != null) { m.listener.onPres(p); Subscription<VxCard, PrivateType> s = m.subs.get(p.src); if (s != null) m.listener.onContUpdate(s); }
        }
        for (EventListener l : listeners()) l.onPresMessage(p);
    }
}
