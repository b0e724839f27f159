/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK;

import com.quarero.samvaad.TinodeSDK.media.VxCard;
import com.quarero.samvaad.TinodeSDK.model.Acs;
import com.quarero.samvaad.TinodeSDK.model.Drafty;
import com.quarero.samvaad.TinodeSDK.model.MsgServerData;
import com.quarero.samvaad.TinodeSDK.model.MsgServerInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server side, kept in memory: accounts (which the app's backend registers with addUser, each with the secret the
 * backend hands the app for a "rest" login), the tokens issued at login, and group and one-to-one topics with their
 * members and messages. Clients (Tinode objects) that are connected hear of what happens in the topics their user is in.
 */
public final class TinodeServer {
    static final long TOKEN_LIFE_MS = 14L * 24 * 3600 * 1000;
    static final String P2P_MODE = "JRWPAB";
    static final String OWNER_MODE = "JRWPASDOB";

    static final class Account { String uid; String secret; VxCard pub; List<String> tags = new ArrayList<>(); boolean deleted; }

    static final class Member {
        String uid; String given, want; int read, recv;
        Member(String uid, String given, String want) { this.uid = uid; this.given = given; this.want = want; }
        Acs acs() { return new Acs(given, want); }
    }

    static final class Room {
        String name; boolean grp; VxCard pub; String[] pair;
        final Map<String, Member> members = new LinkedHashMap<>();
        final List<MsgServerData> messages = new ArrayList<>();
        Date created = new Date(), updated = new Date();
        int seq() { return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).seq; }
    }

    private static final Map<String, Account> accounts = new LinkedHashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, Long> expiries = new HashMap<>();
    private static final Map<String, Room> rooms = new LinkedHashMap<>();
    private static final List<Tinode> clients = new ArrayList<>();
    private static int nextUser = 1, nextGroup = 1;

    private TinodeServer() {}

    /** Registers an account; the backend gives the app restSecret, which loginRest accepts. Returns the user id. */
    public static synchronized String addUser(String restSecret, VxCard pub, String... tags) {
        Account a = new Account();
        a.uid = "usr" + String.format("%06d", nextUser++);
        a.secret = restSecret;
        a.pub = pub;
        for (String t : tags) a.tags.add(t);
        accounts.put(a.uid, a);
        return a.uid;
    }

    /** Forgets every account, token, topic and client. */
    public static synchronized void reset() {
        accounts.clear(); tokens.clear(); expiries.clear(); rooms.clear(); clients.clear();
        nextUser = 1; nextGroup = 1;
    }

    static ServerResponseException error(int code, String text) { return new ServerResponseException(code, text, null); }

    static synchronized void connected(Tinode c) { if (!clients.contains(c)) clients.add(c); }

    static synchronized void disconnected(Tinode c) { clients.remove(c); }

    /** The server's own notice of an app event (a post created, for one) to each of the user's clients: the app asks for that event's profile nudge. */
    public static void notice(String uid, String eventName) {
        MsgServerInfo info = new MsgServerInfo("me", "me", null, null, 0);
        info.content = new MsgServerInfo.Content();
        info.content.eventName = eventName;
        for (Tinode c : clientsOf(uid)) c.notice(info);
    }

    static synchronized List<Tinode> clientsOf(String uid) {
        List<Tinode> r = new ArrayList<>();
        for (Tinode c : clients) if (uid.equals(c.getMyId())) r.add(c);
        return r;
    }

    static synchronized String loginRest(String secret) throws ServerResponseException {
        for (Account a : accounts.values()) if (!a.deleted && a.secret != null && a.secret.equals(secret)) return a.uid;
        throw error(401, "authentication failed");
    }

    static synchronized String loginToken(String token) throws ServerResponseException {
        String uid = tokens.get(token);
        if (uid == null || expiries.get(token) < System.currentTimeMillis()) throw error(401, "authentication failed");
        return uid;
    }

    /** A new token for the user and its expiry. */
    static synchronized Object[] issueToken(String uid) {
        String t = UUID.randomUUID().toString();
        long exp = System.currentTimeMillis() + TOKEN_LIFE_MS;
        tokens.put(t, uid);
        expiries.put(t, exp);
        return new Object[]{t, new Date(exp)};
    }

    static synchronized VxCard pubOf(String uid) { Account a = accounts.get(uid); return a == null ? null : a.pub; }

    static synchronized boolean isDeleted(String uid) { Account a = accounts.get(uid); return a == null || a.deleted; }

    static synchronized List<String[]> find(String query, String me) {
        List<String[]> r = new ArrayList<>();
        if (query == null) return r;
        for (Account a : accounts.values())
            if (!a.deleted && !a.uid.equals(me) && (a.tags.contains(query) || a.uid.equals(query))) r.add(new String[]{a.uid});
        return r;
    }

    /** The room behind a topic name as the user sees it: a group by name, or the user's chat with usrX. */
    static synchronized Room room(String uid, String name, boolean create) throws ServerResponseException {
        if (name.startsWith("usr")) {
            if (!accounts.containsKey(name)) throw error(404, "user not found");
            for (Room r : rooms.values())
                if (!r.grp && ((r.pair[0].equals(uid) && r.pair[1].equals(name)) || (r.pair[1].equals(uid) && r.pair[0].equals(name)))) return r;
            if (!create) throw error(404, "not found");
            Room r = new Room();
            r.name = "p2p" + UUID.randomUUID().toString().replace("-", "").substring(0, 11);
            r.pair = new String[]{uid, name};
            r.members.put(uid, new Member(uid, P2P_MODE, P2P_MODE));
            r.members.put(name, new Member(name, P2P_MODE, P2P_MODE));
            rooms.put(r.name, r);
            return r;
        }
        if (name.startsWith("new")) {
            if (!create) throw error(404, "not found");
            Room r = new Room();
            r.name = "grp" + String.format("%06d", nextGroup++);
            r.grp = true;
            r.members.put(uid, new Member(uid, OWNER_MODE, OWNER_MODE));
            rooms.put(r.name, r);
            return r;
        }
        Room r = rooms.get(name);
        if (r == null) throw error(404, "not found");
        return r;
    }

    /** The name of a room as the user sees it. */
    static String nameFor(Room r, String uid) {
        if (r.grp) return r.name;
        return r.pair[0].equals(uid) ? r.pair[1] : r.pair[0];
    }

    static synchronized Member member(Room r, String uid) throws ServerResponseException {
        Member m = r.members.get(uid);
        if (m == null) throw error(403, "not a member");
        return m;
    }

    static synchronized MsgServerData publish(String uid, Room r, Drafty content, Map<String, Object> head) throws ServerResponseException {
        Member me = member(r, uid);
        if (!new Acs(me.given, me.want).isWriter()) throw error(403, "permission denied");
        if (!r.grp) {
            Member other = r.members.get(r.pair[0].equals(uid) ? r.pair[1] : r.pair[0]);
            if (other == null || !new Acs(other.given, other.want).isJoiner()) throw error(403, "permission denied");
        }
        MsgServerData d = new MsgServerData();
        d.topic = r.name;
        d.from = uid;
        d.seq = r.seq() + 1;
        d.ts = new Date();
        d.content = content;
        if (head != null) d.head.putAll(head);
        r.messages.add(d);
        r.updated = d.ts;
        me.read = me.recv = d.seq;
        return d;
    }

    static synchronized List<MsgServerData> messages(Room r, Integer since, Integer before, Integer limit) {
        List<MsgServerData> all = new ArrayList<>();
        for (MsgServerData d : r.messages)
            if ((since == null || d.seq >= since) && (before == null || d.seq < before)) all.add(d);
        if (limit != null && all.size() > limit) all = new ArrayList<>(all.subList(all.size() - limit, all.size()));
        return all;
    }

    static synchronized List<Room> roomsOf(String uid) {
        List<Room> r = new ArrayList<>();
        for (Room room : rooms.values()) if (room.members.containsKey(uid)) r.add(room);
        return r;
    }
}
