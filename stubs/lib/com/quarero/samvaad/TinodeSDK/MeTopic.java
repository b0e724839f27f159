/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK;

import com.quarero.samvaad.TinodeSDK.model.Acs;
import com.quarero.samvaad.TinodeSDK.model.MsgGetMeta;
import com.quarero.samvaad.TinodeSDK.model.MsgServerData;
import com.quarero.samvaad.TinodeSDK.model.MsgServerMeta;
import com.quarero.samvaad.TinodeSDK.model.PrivateType;
import com.quarero.samvaad.TinodeSDK.model.Subscription;

import java.util.List;

/** The user's own topic: his card, and his contacts (the chats he is in) with their last messages. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MeTopic<DP> extends Topic<DP, PrivateType, DP, PrivateType> {
    public static class MeListener<DP> extends Topic.Listener<DP, PrivateType, DP, PrivateType> {
        public void onCredUpdated(Object[] creds) {}
    }

    public MeTopic(Tinode tinode, Topic.Listener<DP, PrivateType, DP, PrivateType> listener) { super(tinode, "me", listener); }

    @Override
    protected TinodeServer.Room room(boolean create) throws ServerResponseException { me(); return null; }

    @Override
    protected void fillDesc(TinodeServer.Room r) throws ServerResponseException {
        desc.pub = (DP) TinodeServer.pubOf(me());
        desc.acs = new Acs("JRWPAS", "JRWPAS");
    }

    /** The contacts: one subscription for each chat the user is in, named as he sees it. */
    @Override
    protected void fillSubs(TinodeServer.Room ignored) {
        subs.clear();
        String uid = tinode.getMyId();
        for (TinodeServer.Room r : TinodeServer.roomsOf(uid)) {
            Subscription<DP, PrivateType> s = new Subscription<>();
            synchronized (TinodeServer.class) {
                TinodeServer.Member m = r.members.get(uid);
                s.topic = TinodeServer.nameFor(r, uid);
                s.user = r.grp ? null : s.topic;
                s.pub = (DP) (r.grp ? r.pub : TinodeServer.pubOf(s.topic));
                s.acs = m.acs();
                s.read = m.read;
                s.recv = m.recv;
                s.seq = r.seq();
                s.updated = r.updated;
                s.touched = r.updated;
                if (!r.messages.isEmpty()) {
                    MsgServerData last = r.messages.get(r.messages.size() - 1);
                    s.lastMessage = new Subscription.LastMessage(s.topic, last.from, last.content == null ? null : last.content.txt, last.seq, last.ts);
                }
            }
            subs.put(s.getUnique(), s);
            tinode.contact((Subscription) s);
        }
    }

    @Override
    protected void applyGet(TinodeServer.Room r, MsgGetMeta get) throws ServerResponseException {
        super.applyGet(r, get);
        if (get.sub && listener != null) for (Subscription<DP, PrivateType> s : subs.values()) listener.onContUpdate(s);
    }
}
