/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.core;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The service side, kept in memory: the accounts (which the app's backend registers with addUser), the signed-in
 * REST session, and the dialogs with their message history.
 */
public final class QBServer {
    private static final AtomicLong ids = new AtomicLong(System.currentTimeMillis());
    private static final Map<Integer, QBUser> users = new LinkedHashMap<>();
    private static final Map<String, QBChatDialog> dialogs = new LinkedHashMap<>();
    private static final Map<String, List<QBChatMessage>> history = new LinkedHashMap<>();
    private static QBUser sessionUser;
    private static int nextUserId = 1000;

    private QBServer() {}

    /** A new 24-digit hex id, as the service gives to dialogs, messages and files. */
    public static String newId() { return String.format("%024x", ids.incrementAndGet()); }

    public static synchronized QBUser addUser(String login, String password, String fullName) {
        QBUser u = new QBUser(login, password);
        u.setId(nextUserId++);
        u.setFullName(fullName);
        users.put(u.getId(), u);
        return copy(u);
    }

    /** Forgets every account, session, dialog and message. */
    public static synchronized void reset() {
        users.clear(); dialogs.clear(); history.clear(); sessionUser = null;
    }

    static QBUser copy(QBUser u) {
        QBUser c = new QBUser(u.getLogin(), null);
        c.setId(u.getId()); c.setFullName(u.getFullName()); c.setEmail(u.getEmail()); c.setCustomData(u.getCustomData());
        return c;
    }

    static QBResponseException unauthorized() { return new QBResponseException(401, "Unauthorized"); }

    public static synchronized QBUser findUser(QBUser login) {
        for (QBUser u : users.values()) {
            boolean same = login.getId() != null ? login.getId().equals(u.getId())
                    : u.getLogin() != null && u.getLogin().equals(login.getLogin());
            if (same && u.getPassword() != null && u.getPassword().equals(login.getPassword())) return copy(u);
        }
        return null;
    }

    public static synchronized QBUser signIn(QBUser login) throws QBResponseException {
        QBUser u = findUser(login);
        if (u == null) throw unauthorized();
        sessionUser = u;
        return copy(u);
    }

    public static synchronized void signOut() { sessionUser = null; }

    public static synchronized QBUser getSessionUser() { return sessionUser; }

    static QBUser requireSession() throws QBResponseException {
        if (sessionUser == null) throw unauthorized();
        return sessionUser;
    }

    public static synchronized ArrayList<QBUser> getUsers(Collection<Integer> ids) throws QBResponseException {
        requireSession();
        ArrayList<QBUser> r = new ArrayList<>();
        for (Integer id : ids) if (users.containsKey(id)) r.add(copy(users.get(id)));
        return r;
    }

    public static synchronized QBChatDialog createDialog(QBChatDialog d) throws QBResponseException {
        QBUser me = requireSession();
        QBChatDialog s = d.copy();
        s.setDialogId(newId());
        s.setUserId(me.getId());
        List<Integer> occ = new ArrayList<>(s.getOccupants());
        if (!occ.contains(me.getId())) occ.add(0, me.getId());
        s.setOccupantsIds(occ);
        s.setCreatedAt(new Date());
        s.setUpdatedAt(s.getCreatedAt());
        s.setRoomJid(s.getDialogId() + "@muc.chat");
        dialogs.put(s.getDialogId(), s);
        history.put(s.getDialogId(), new ArrayList<>());
        return view(s, me);
    }

    /** The dialog as the given user sees it: with his unread count and the last message. */
    static QBChatDialog view(QBChatDialog s, QBUser me) {
        QBChatDialog v = s.copy();
        int unread = 0;
        QBChatMessage last = null;
        for (QBChatMessage m : history.get(s.getDialogId())) {
            if (!me.getId().equals(m.getSenderId()) && !m.getReadIds().contains(me.getId())) unread++;
            last = m;
        }
        v.setUnreadMessageCount(unread);
        if (last != null) {
            v.setLastMessage(last.getBody());
            v.setLastMessageDateSent(last.getDateSent());
            v.setLastMessageUserId(last.getSenderId());
        }
        return v;
    }

    static boolean matches(Object fieldValue, QBRequestGetBuilder.Rule r) {
        String v = String.valueOf(r.value);
        switch (r.op) {
            case "eq": return String.valueOf(fieldValue).equals(v);
            case "ne": return !String.valueOf(fieldValue).equals(v);
            case "in": for (String p : v.split(",")) if (String.valueOf(fieldValue).equals(p.trim())) return true; return false;
            default: return true;
        }
    }

    static <T> ArrayList<T> page(List<T> all, QBRequestGetBuilder b, Comparator<T> byDate) {
        if (b != null && b.getSortField() != null) all.sort(b.isSortDesc() ? byDate.reversed() : byDate);
        int skip = b == null ? 0 : Math.min(b.getSkip(), all.size());
        int end = b == null ? all.size() : Math.min(all.size(), skip + b.getLimit());
        return new ArrayList<>(all.subList(skip, end));
    }

    static boolean dialogMatches(QBChatDialog d, QBDialogType type, QBRequestGetBuilder b) {
        if (type != null && d.getType() != type) return false;
        if (b != null) for (QBRequestGetBuilder.Rule r : b.getRules()) {
            Object f = r.field.equals("_id") ? d.getDialogId() : r.field.equals("name") ? d.getName()
                    : r.field.equals("type") ? (d.getType() == null ? null : d.getType().getCode()) : null;
            if (!matches(f, r)) return false;
        }
        return true;
    }

    public static synchronized ArrayList<QBChatDialog> getDialogs(QBDialogType type, QBRequestGetBuilder b) throws QBResponseException {
        QBUser me = requireSession();
        List<QBChatDialog> all = new ArrayList<>();
        for (QBChatDialog d : dialogs.values())
            if (d.getOccupants().contains(me.getId()) && dialogMatches(d, type, b)) all.add(view(d, me));
        return page(all, b, Comparator.comparingLong(QBChatDialog::getLastMessageDateSent));
    }

    public static synchronized QBChatDialog getDialog(String id) throws QBResponseException {
        QBUser me = requireSession();
        QBChatDialog d = dialogs.get(id);
        if (d == null || !d.getOccupants().contains(me.getId())) throw new QBResponseException(404, "Not found");
        return view(d, me);
    }

    public static synchronized QBChatDialog updateDialog(QBChatDialog d, List<Integer> add, List<Integer> remove) throws QBResponseException {
        QBUser me = requireSession();
        QBChatDialog s = dialogs.get(d.getDialogId());
        if (s == null) throw new QBResponseException(404, "Not found");
        if (d.getName() != null) s.setName(d.getName());
        if (d.getPhoto() != null) s.setPhoto(d.getPhoto());
        if (d.getCustomData() != null) s.setCustomData(d.getCustomData());
        List<Integer> occ = new ArrayList<>(s.getOccupants());
        if (add != null) for (Integer id : add) if (!occ.contains(id)) occ.add(id);
        if (remove != null) occ.removeAll(remove);
        s.setOccupantsIds(occ);
        s.setUpdatedAt(new Date());
        return view(s, me);
    }

    static List<QBChatMessage> historyOf(String dialogId) throws QBResponseException {
        List<QBChatMessage> h = history.get(dialogId);
        if (h == null) throw new QBResponseException(404, "Not found");
        return h;
    }

    public static synchronized ArrayList<QBChatMessage> getMessages(String dialogId, QBRequestGetBuilder b, boolean markAsRead) throws QBResponseException {
        QBUser me = requireSession();
        List<QBChatMessage> all = new ArrayList<>();
        for (QBChatMessage m : historyOf(dialogId)) {
            boolean ok = true;
            if (b != null) for (QBRequestGetBuilder.Rule r : b.getRules())
                if (r.field.equals("_id") && !matches(m.getId(), r)) ok = false;
            if (ok) all.add(m);
        }
        ArrayList<QBChatMessage> r = new ArrayList<>();
        final List<QBChatMessage> sent = new ArrayList<>(all);
        // Same second: the order they were sent in.
        for (QBChatMessage m : page(all, b, Comparator.comparingLong(QBChatMessage::getDateSent).thenComparingInt(sent::indexOf))) {
            if (markAsRead) m.getReadIds().add(me.getId());
            r.add(m.copy());
        }
        return r;
    }

    public static synchronized int countMessages(String dialogId) throws QBResponseException {
        requireSession();
        return historyOf(dialogId).size();
    }

    public static synchronized void markRead(String dialogId, Collection<String> messageIds) throws QBResponseException {
        QBUser me = requireSession();
        for (QBChatMessage m : historyOf(dialogId))
            if (messageIds == null || messageIds.contains(m.getId())) m.getReadIds().add(me.getId());
    }

    /** Stores a message that an occupant of the dialog sent. */
    public static synchronized QBChatMessage store(String dialogId, QBChatMessage m) throws QBResponseException {
        QBChatDialog d = dialogs.get(dialogId);
        if (d == null) throw new QBResponseException(404, "Not found");
        if (!d.getOccupants().contains(m.getSenderId())) throw new QBResponseException(403, "Forbidden");
        QBChatMessage c = m.copy();
        c.getDeliveredIds().add(c.getSenderId());
        c.getReadIds().add(c.getSenderId());
        historyOf(dialogId).add(c);
        d.setUpdatedAt(new Date());
        return c.copy();
    }

    public static synchronized void markStatus(String dialogId, String messageId, int userId, boolean read) throws QBResponseException {
        for (QBChatMessage m : historyOf(dialogId))
            if (m.getId().equals(messageId)) { m.getDeliveredIds().add(userId); if (read) m.getReadIds().add(userId); }
    }

    public static synchronized QBChatDialog stored(String dialogId) { return dialogs.get(dialogId); }
}
