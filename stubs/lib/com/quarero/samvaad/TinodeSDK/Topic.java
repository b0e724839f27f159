/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK;

import com.quarero.samvaad.TinodeSDK.db.StoredMessage;
import com.quarero.samvaad.TinodeSDK.media.VxCard;
import com.quarero.samvaad.TinodeSDK.model.Acs;
import com.quarero.samvaad.TinodeSDK.model.Description;
import com.quarero.samvaad.TinodeSDK.model.Drafty;
import com.quarero.samvaad.TinodeSDK.model.MetaSetDesc;
import com.quarero.samvaad.TinodeSDK.model.MsgGetMeta;
import com.quarero.samvaad.TinodeSDK.model.MsgRange;
import com.quarero.samvaad.TinodeSDK.model.MsgServerData;
import com.quarero.samvaad.TinodeSDK.model.MsgServerInfo;
import com.quarero.samvaad.TinodeSDK.model.MsgServerMeta;
import com.quarero.samvaad.TinodeSDK.model.MsgServerPres;
import com.quarero.samvaad.TinodeSDK.model.MsgSetMeta;
import com.quarero.samvaad.TinodeSDK.model.ServerMessage;
import com.quarero.samvaad.TinodeSDK.model.Subscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A topic as one client sees it: a group (grp...), a one-to-one chat (named by the other user, usr...), the user's own
 * me topic or the fnd search topic. Attached while subscribed; then what happens in it reaches its listener.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Topic<DP, DR, SP, SR> {
    public enum TopicType { ME, FND, GRP, P2P, SYS, NEW, USER, ANY }

    public static class Listener<DP, DR, SP, SR> {
        public void onSubscribe(int code, String text) {}
        public void onLeave(boolean unsub, int code, String text) {}
        public void onData(MsgServerData data) {}
        public void onAllMessagesReceived(Integer count) {}
        public void onInfo(MsgServerInfo info) {}
        public void onMeta(MsgServerMeta<DP, DR, SP, SR> meta) {}
        public void onMetaSub(Subscription<SP, SR> sub) {}
        public void onMetaDesc(Description<DP, DR> desc) {}
        public void onMetaTags(String[] tags) {}
        public void onSubsUpdated() {}
        public void onPres(MsgServerPres pres) {}
        public void onOnline(boolean online) {}
        public void onContUpdate(Subscription<SP, SR> sub) {}
    }

    public class MetaGetBuilder {
        private final MsgGetMeta meta = new MsgGetMeta();

        public MetaGetBuilder withDesc() { meta.desc = true; return this; }
        public MetaGetBuilder withSub() { meta.sub = true; return this; }
        public MetaGetBuilder withTags() { meta.tags = true; return this; }
        public MetaGetBuilder withCred() { meta.cred = true; return this; }
        public MetaGetBuilder withData(Integer since, Integer before, Integer limit) {
            meta.data = true; meta.since = since; meta.before = before; meta.limit = limit; return this;
        }
        /** Messages after the newest one stored here. */
        public MetaGetBuilder withLaterData(Integer limit) {
            int newest = tinode.store() == null ? getSeq() : 0;
            if (tinode.store() != null) for (StoredMessage m : tinode.store().getMessages(name)) newest = Math.max(newest, m.seq);
            return withData(newest + 1, null, limit);
        }
        /** Messages before the oldest one stored here. */
        public MetaGetBuilder withEarlierData(Integer limit) {
            int before = minSeq > 0 ? minSeq : (getSeq() + 1);
            return withData(null, before, limit);
        }
        public MsgGetMeta build() { return meta; }
    }

    protected final Tinode tinode;
    protected String name;
    protected Listener<DP, DR, SP, SR> listener;
    protected boolean attached;
    protected final Description<DP, DR> desc = new Description<>();
    protected final Map<String, Subscription<SP, SR>> subs = new LinkedHashMap<>();
    protected int minSeq;

    protected Topic(Tinode tinode, String name, Listener<DP, DR, SP, SR> listener) {
        this.tinode = tinode;
        this.name = name;
        this.listener = listener;
    }

    public String getName() { return name; }

    public TopicType getTopicType() {
        if (name == null) return TopicType.ANY;
        if (name.equals("me")) return TopicType.ME;
        if (name.equals("fnd")) return TopicType.FND;
        if (name.startsWith("grp") || name.startsWith("new")) return TopicType.GRP;
        if (name.startsWith("usr") || name.startsWith("p2p")) return TopicType.P2P;
        return TopicType.ANY;
    }

    public boolean isGrpType() { return getTopicType() == TopicType.GRP; }
    public boolean isP2PType() { return getTopicType() == TopicType.P2P; }
    public boolean isMeType() { return getTopicType() == TopicType.ME; }
    public boolean isFndType() { return getTopicType() == TopicType.FND; }

    public DP getPub() { return desc.pub; }
    public DR getPriv() { return desc.priv; }
    public int getSeq() { return desc.seq; }
    public int getRecv() { return desc.recv; }
    public int getRead() { return desc.read; }
    public void setSeq(int seq) { if (seq > desc.seq) desc.seq = seq; }
    public void setRead(int read) { if (read > desc.read) desc.read = read; if (read > desc.recv) desc.recv = read; }
    public void setRecv(int recv) { if (recv > desc.recv) desc.recv = recv; }
    public int getUnreadCount() { return Math.max(0, desc.seq - desc.read); }
    public Date getUpdated() { return desc.updated; }
    public Acs getAccessMode() { return desc.acs; }
    public boolean isJoiner() { return desc.acs != null && desc.acs.isJoiner(); }
    public boolean isOwner() { return desc.acs != null && desc.acs.isOwner(); }
    public boolean isReader() { return desc.acs != null && desc.acs.isReader(); }
    public boolean isWriter() { return desc.acs != null && desc.acs.isWriter(); }
    public boolean isBuzzer() { return desc.acs != null && desc.acs.isBuzzer(); }
    public boolean isMuted() { return desc.acs != null && desc.acs.isMuted(); }
    public boolean isAttached() { return attached; }
    public boolean isDeleted() { return isP2PType() && TinodeServer.isDeleted(name); }

    public Listener<DP, DR, SP, SR> getListener() { return listener; }
    public void setListener(Listener l) { listener = l; }

    public MetaGetBuilder getMetaGetBuilder() { return new MetaGetBuilder(); }

    public Collection<Subscription<SP, SR>> getSubscriptions() { return subs.isEmpty() ? null : new ArrayList<>(subs.values()); }
    public Subscription<SP, SR> getSubscription(String user) { return subs.get(user); }

    /** The first gap in the messages stored here, or null when there is none. */
    public MsgRange getMissingMessageRange() {
        if (tinode.store() == null) return null;
        int expect = 1;
        for (StoredMessage m : tinode.store().getMessages(name)) {
            if (m.seq == 0) continue;
            if (m.seq > expect) return new MsgRange(expect, m.seq);
            expect = m.seq + 1;
        }
        return expect <= desc.seq ? new MsgRange(expect, desc.seq + 1) : null;
    }

    protected PromisedReply<ServerMessage> done(int code, String text) {
        return new PromisedReply<>(ServerMessage.ok(name, code, text));
    }

    protected PromisedReply<ServerMessage> failed(Exception e) { return PromisedReply.failed(e); }

    protected String me() throws ServerResponseException {
        if (!tinode.isConnected()) throw new ServerResponseException(503, "not connected", null);
        if (!tinode.isAuthenticated()) throw new ServerResponseException(401, "not authenticated", null);
        return tinode.getMyId();
    }

    protected TinodeServer.Room room(boolean create) throws ServerResponseException { return TinodeServer.room(me(), name, create); }

    public PromisedReply<ServerMessage> subscribe() { return subscribe(null, null); }

    public PromisedReply<ServerMessage> subscribe(MsgSetMeta set, MsgGetMeta get) {
        try {
            TinodeServer.Room r = room(true);
            if (r != null) {
                String was = name;
                name = TinodeServer.nameFor(r, me());
                if (!was.equals(name)) tinode.renamed(was, this);
            }
            if (set != null) applySet(r, set);
            attached = true;
            fillDesc(r);
            if (listener != null) listener.onSubscribe(200, "ok");
            if (get != null) applyGet(r, get);
            return done(200, "ok");
        } catch (ServerResponseException e) {
            return failed(e);
        }
    }

    public PromisedReply<ServerMessage> leave() { return leave(false); }

    /** With unsub, the user leaves the group (a one-to-one chat can't be left) and his client no longer keeps it. */
    public PromisedReply<ServerMessage> leave(boolean unsub) {
        try {
            if (unsub) {
                TinodeServer.Room r = room(false);
                String uid = me();
                synchronized (TinodeServer.class) { r.members.remove(uid); }
                tinode.fanPres(r, uid, "acs");
                tinode.stopTrackingTopic(name);
            }
        } catch (ServerResponseException e) {
            return failed(e);
        }
        attached = false;
        if (listener != null) listener.onLeave(unsub, 200, "ok");
        return done(200, "ok");
    }

    public PromisedReply<ServerMessage> publish(String text) { return publish(Drafty.parse(text)); }

    public PromisedReply<ServerMessage> publish(Drafty content) { return publish(content, null); }

    /** The message is stored as SENDING, then SYNCED with its seq once the server has it, or FAILED. */
    public PromisedReply<ServerMessage> publish(Drafty content, Map<String, Object> head) {
        StoredMessage pending = tinode.store() == null ? null : tinode.store().msgSend(name, tinode.getMyId(), content, head);
        return send(pending, content, head);
    }

    /** Sends a stored message again (one that failed). */
    public PromisedReply<ServerMessage> resend(StoredMessage m) {
        if (tinode.store() != null) tinode.store().msgReady(m.id);
        return send(m, m.content, m.head);
    }

    private PromisedReply<ServerMessage> send(StoredMessage pending, Drafty content, Map<String, Object> head) {
        try {
            if (!attached) throw new IllegalStateException("must attach first");
            TinodeServer.Room r = room(false);
            MsgServerData d = TinodeServer.publish(me(), r, content, head);
            if (pending != null) tinode.store().msgDelivered(pending.id, d.seq, d.ts);
            setSeq(d.seq);
            setRead(d.seq);
            ServerMessage reply = ServerMessage.ok(name, 202, "accepted");
            reply.ctrl.params.put("seq", d.seq);
            tinode.fanData(r, d);
            return new PromisedReply<>(reply);
        } catch (ServerResponseException | IllegalStateException e) {
            if (pending != null) tinode.store().msgFailed(pending.id);
            return failed(e);
        }
    }

    public PromisedReply<ServerMessage> getMeta(MsgGetMeta get) {
        try {
            if (get == null) return done(200, "ok");
            applyGet(room(false), get);
            return done(200, "ok");
        } catch (ServerResponseException e) {
            return failed(e);
        }
    }

    public PromisedReply<ServerMessage> setMeta(MsgSetMeta set) {
        try {
            TinodeServer.Room r = room(false);
            applySet(r, set);
            fillDesc(r);
            return done(200, "ok");
        } catch (ServerResponseException e) {
            return failed(e);
        }
    }

    /** A change of the access mode: of the user himself when uid is null, else of the member uid (by the owner). */
    public PromisedReply<ServerMessage> updateMode(String uid, String update) {
        return setMeta(new MsgSetMeta.Builder().withSub(uid, update).build());
    }

    public PromisedReply<ServerMessage> updateMuted(boolean muted) { return updateMode(null, muted ? "-B" : "+B"); }

    public PromisedReply<ServerMessage> invite(String uid, String mode) {
        try {
            TinodeServer.Room r = room(false);
            if (!isOwner()) throw new ServerResponseException(403, "permission denied", null);
            if (TinodeServer.isDeleted(uid)) throw new ServerResponseException(404, "user not found", null);
            synchronized (TinodeServer.class) {
                TinodeServer.Member m = r.members.get(uid);
                if (m == null) r.members.put(uid, new TinodeServer.Member(uid, mode, mode));
                else { m.given = mode; m.want = mode; }
            }
            tinode.fanPres(r, uid, "acs");
            fillSubs(r);
            return done(200, "ok");
        } catch (ServerResponseException e) {
            return failed(e);
        }
    }

    public PromisedReply<ServerMessage> eject(String uid, boolean ban) {
        try {
            TinodeServer.Room r = room(false);
            if (!isOwner()) throw new ServerResponseException(403, "permission denied", null);
            synchronized (TinodeServer.class) { r.members.remove(uid); }
            tinode.fanPres(r, uid, "acs");
            subs.remove(uid);
            return done(200, "ok");
        } catch (ServerResponseException e) {
            return failed(e);
        }
    }

    public void noteRead() { noteRead(desc.seq); }

    public void noteRead(int seq) { note("read", seq); }

    public void noteRecv() { note("recv", desc.seq); }

    public void noteKeyPress() { note("kp", 0); }

    private void note(String what, int seq) {
        try {
            TinodeServer.Room r = room(false);
            String uid = me();
            if (r == null) return;
            synchronized (TinodeServer.class) {
                TinodeServer.Member m = TinodeServer.member(r, uid);
                if (what.equals("read")) { m.read = Math.max(m.read, seq); m.recv = Math.max(m.recv, seq); setRead(seq); }
                if (what.equals("recv")) { m.recv = Math.max(m.recv, seq); setRecv(seq); }
            }
            tinode.fanInfo(r, uid, what, seq);
        } catch (ServerResponseException e) {
            // Not attached or not connected: the note is dropped, as the server would.
        }
    }

    // What the server sends reaches the topic here.

    void routeData(MsgServerData d) {
        MsgServerData m = tinode.store() != null ? tinode.store().msgReceived(name, d) : d;
        setSeq(d.seq);
        if (minSeq == 0 || d.seq < minSeq) minSeq = d.seq;
        if (listener != null) listener.onData(m);
    }

    void routeInfo(MsgServerInfo info) {
        Subscription<SP, SR> s = subs.get(info.from);
        if (s != null) {
            if ("read".equals(info.what)) { s.read = Math.max(s.read, info.seq); s.recv = Math.max(s.recv, info.seq); }
            if ("recv".equals(info.what)) s.recv = Math.max(s.recv, info.seq);
        }
        if (listener != null) listener.onInfo(info);
    }

    void routePres(MsgServerPres pres) {
        try {
            if (!isMeType() && !isFndType()) { TinodeServer.Room r = room(false); fillDesc(r); fillSubs(r); }
        } catch (ServerResponseException ignored) {
            // The topic is gone for this user.
        }
        if (listener != null) listener.onPres(pres);
    }

    protected void applySet(TinodeServer.Room r, MsgSetMeta set) throws ServerResponseException {
        String uid = me();
        if (r == null) return;
        if (set.desc != null && set.desc.pub != null) {
            if (!r.grp) throw new ServerResponseException(403, "permission denied", null);
            synchronized (TinodeServer.class) { r.pub = (VxCard) set.desc.pub; r.updated = new Date(); }
            tinode.fanPres(r, uid, "upd");
        }
        if (set.subMode != null) {
            synchronized (TinodeServer.class) {
                String target = set.subUser == null ? uid : set.subUser;
                TinodeServer.Member m = TinodeServer.member(r, target);
                if (target.equals(uid)) m.want = Acs.apply(m.want, set.subMode);
                else {
                    if (!r.grp && !target.equals(uid) || r.grp && !TinodeServer.member(r, uid).acs().isOwner())
                        throw new ServerResponseException(403, "permission denied", null);
                    m.given = Acs.apply(m.given, set.subMode);
                }
            }
            tinode.fanPres(r, uid, "acs");
        }
    }

    protected void applyGet(TinodeServer.Room r, MsgGetMeta get) throws ServerResponseException {
        MsgServerMeta meta = new MsgServerMeta();
        meta.topic = name;
        if (get.desc) {
            fillDesc(r);
            meta.desc = desc;
            if (listener != null) listener.onMetaDesc(desc);
        }
        if (get.sub) {
            fillSubs(r);
            meta.sub = subs.values().toArray(new Subscription[0]);
            if (listener != null) { for (Subscription<SP, SR> s : subs.values()) listener.onMetaSub(s); listener.onSubsUpdated(); }
        }
        if (listener != null && (get.desc || get.sub)) listener.onMeta(meta);
        if (get.data && r != null) {
            List<MsgServerData> list = TinodeServer.messages(r, get.since, get.before, get.limit);
            for (MsgServerData d : list) routeData(d);
            if (listener != null) listener.onAllMessagesReceived(list.size());
        }
    }

    protected void fillDesc(TinodeServer.Room r) throws ServerResponseException {
        String uid = me();
        synchronized (TinodeServer.class) {
            TinodeServer.Member m = r.members.get(uid);
            desc.pub = (DP) (r.grp ? r.pub : TinodeServer.pubOf(TinodeServer.nameFor(r, uid)));
            desc.seq = r.seq();
            desc.created = r.created;
            desc.updated = r.updated;
            desc.acs = m == null ? new Acs("N", "N") : m.acs();
            if (m != null) { desc.read = m.read; desc.recv = m.recv; }
        }
    }

    protected void fillSubs(TinodeServer.Room r) {
        synchronized (TinodeServer.class) {
            subs.clear();
            for (TinodeServer.Member m : r.members.values()) {
                Subscription<SP, SR> s = new Subscription<>();
                s.user = m.uid;
                s.acs = m.acs();
                s.read = m.read;
                s.recv = m.recv;
                s.pub = (SP) TinodeServer.pubOf(m.uid);
                s.updated = r.updated;
                subs.put(m.uid, s);
            }
        }
    }
}
