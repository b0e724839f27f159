/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK;

import com.quarero.samvaad.TinodeSDK.model.Acs;
import com.quarero.samvaad.TinodeSDK.model.MsgGetMeta;
import com.quarero.samvaad.TinodeSDK.model.MsgSetMeta;
import com.quarero.samvaad.TinodeSDK.model.ServerMessage;
import com.quarero.samvaad.TinodeSDK.model.Subscription;

/** The search topic: its public description is the query (a tag such as a user's public id); its subscriptions are the users found. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class FndTopic<SP> extends Topic<String, String, SP, String[]> {
    private String query;

    public FndTopic(Tinode tinode, Topic.Listener<String, String, SP, String[]> listener) { super(tinode, "fnd", listener); }

    @Override
    protected TinodeServer.Room room(boolean create) throws ServerResponseException { me(); return null; }

    @Override
    protected void applySet(TinodeServer.Room r, MsgSetMeta set) {
        if (set.desc != null) query = set.desc.pub == null ? null : String.valueOf(set.desc.pub);
    }

    @Override
    protected void fillDesc(TinodeServer.Room r) {
        desc.pub = query;
        desc.acs = new Acs("JRWP", "JRWP");
    }

    @Override
    protected void fillSubs(TinodeServer.Room r) {
        subs.clear();
        for (String[] found : TinodeServer.find(query, tinode.getMyId())) {
            Subscription<SP, String[]> s = new Subscription<>();
            s.user = found[0];
            s.topic = found[0];
            s.pub = (SP) TinodeServer.pubOf(found[0]);
            s.acs = new Acs("JRWPAB", "JRWPAB");
            subs.put(s.user, s);
        }
    }

    /** No user found: the reply is 204. */
    @Override
    public PromisedReply<ServerMessage> getMeta(MsgGetMeta get) {
        PromisedReply<ServerMessage> r = super.getMeta(get);
        if (get != null && get.sub && subs.isEmpty() && r.isResolved()) return done(204, "no content");
        return r;
    }
}
