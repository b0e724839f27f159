/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.db;

import android.database.Cursor;
import android.database.MatrixCursor;

import com.quarero.samvaad.TinodeSDK.model.Drafty;
import com.quarero.samvaad.TinodeSDK.model.MsgServerData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Messages by topic, as they are sent and received; kept in memory. */
public class SqlStore {
    private final List<StoredMessage> messages = new ArrayList<>();
    private long nextId = 1;

    /** A message that is about to be sent: no seq yet. */
    public synchronized StoredMessage msgSend(String topic, String from, Drafty content, Map<String, Object> head) {
        StoredMessage m = new StoredMessage();
        m.id = nextId++;
        m.topic = topic; m.from = from; m.content = content; m.ts = new Date(); m.status = BaseDb.Status.SENDING;
        if (head != null) m.head.putAll(head);
        messages.add(m);
        return m.copy();
    }

    public synchronized void msgDelivered(long id, int seq, Date ts) {
        for (StoredMessage m : messages) if (m.id == id) { m.seq = seq; m.ts = ts; m.status = BaseDb.Status.SYNCED; }
    }

    public synchronized void msgFailed(long id) {
        for (StoredMessage m : messages) if (m.id == id) m.status = BaseDb.Status.FAILED;
    }

    public synchronized void msgReady(long id) {
        for (StoredMessage m : messages) if (m.id == id) m.status = BaseDb.Status.SENDING;
    }

    /** Stores a message from the server once (by topic and seq), and returns the stored copy. */
    public synchronized StoredMessage msgReceived(String topic, MsgServerData d) {
        for (StoredMessage m : messages)
            if (m.seq == d.seq && m.seq > 0 && topic.equals(m.topic)) return m.copy();
        StoredMessage m = new StoredMessage();
        m.id = nextId++;
        m.topic = topic; m.from = d.from; m.seq = d.seq; m.ts = d.ts; m.content = d.content; m.blocked = d.blocked;
        m.head.putAll(d.head);
        m.status = BaseDb.Status.SYNCED;
        messages.add(m);
        return m.copy();
    }

    public synchronized boolean msgDiscard(long id) { return messages.removeIf(m -> m.id == id && m.isPending()); }

    public synchronized StoredMessage getMessageById(long id) {
        for (StoredMessage m : messages) if (m.id == id) return m.copy();
        return null;
    }

    public synchronized StoredMessage getMessageBySeq(String topic, int seq) {
        for (StoredMessage m : messages) if (m.seq == seq && topic.equals(m.topic)) return m.copy();
        return null;
    }

    /** The topic's messages in seq order, pending ones last. */
    public synchronized List<StoredMessage> getMessages(String topic) {
        List<StoredMessage> r = new ArrayList<>();
        for (StoredMessage m : messages) if (topic.equals(m.topic)) r.add(m.copy());
        r.sort((a, b) -> Integer.compare(a.seq == 0 ? Integer.MAX_VALUE : a.seq, b.seq == 0 ? Integer.MAX_VALUE : b.seq));
        return r;
    }

    public synchronized List<StoredMessage> getPending(String topic) {
        List<StoredMessage> r = new ArrayList<>();
        for (StoredMessage m : messages) if (topic.equals(m.topic) && m.isPending()) r.add(m.copy());
        return r;
    }

    /** The topic's newest count messages as rows of (_id, seq). */
    public synchronized Cursor getMessagesCursor(String topic, int count) {
        MatrixCursor c = new MatrixCursor(new String[]{"_id", "seq"});
        List<StoredMessage> all = getMessages(topic);
        for (StoredMessage m : all.subList(Math.max(0, all.size() - count), all.size())) c.addRow(new Object[]{m.id, m.seq});
        return c;
    }

    public synchronized void clear() { messages.clear(); }
}
