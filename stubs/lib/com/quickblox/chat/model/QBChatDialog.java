/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat.model;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.QBServer;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.SmackException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QBChatDialog implements Serializable {
    private String dialogId, name, photo, lastMessage, roomJid;
    private QBDialogType type;
    private List<Integer> occupantsIds = new ArrayList<>();
    private Integer userId, lastMessageUserId, unreadMessageCount;
    private long lastMessageDateSent;
    private Date createdAt, updatedAt;
    private QBDialogCustomData customData;
    private transient List<QBChatDialogMessageListener> listeners;

    public QBChatDialog() {}
    public QBChatDialog(String dialogId) { this.dialogId = dialogId; }

    public String getDialogId() { return dialogId; }
    public void setDialogId(String dialogId) { this.dialogId = dialogId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public QBDialogType getType() { return type; }
    public void setType(QBDialogType type) { this.type = type; }
    public List<Integer> getOccupants() { return occupantsIds; }
    public void setOccupantsIds(List<Integer> ids) { occupantsIds = ids == null ? new ArrayList<>() : new ArrayList<>(ids); }
    /** The creator. */
    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public String getLastMessage() { return lastMessage; }
    public void setLastMessage(String lastMessage) { this.lastMessage = lastMessage; }
    public long getLastMessageDateSent() { return lastMessageDateSent; }
    public void setLastMessageDateSent(long lastMessageDateSent) { this.lastMessageDateSent = lastMessageDateSent; }
    public Integer getLastMessageUserId() { return lastMessageUserId; }
    public void setLastMessageUserId(Integer lastMessageUserId) { this.lastMessageUserId = lastMessageUserId; }
    public Integer getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(Integer unreadMessageCount) { this.unreadMessageCount = unreadMessageCount; }
    public Date getCreatedAt() { return createdAt; }
    public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }
    public Date getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(Date updatedAt) { this.updatedAt = updatedAt; }
    public String getRoomJid() { return roomJid; }
    public void setRoomJid(String roomJid) { this.roomJid = roomJid; }
    public QBDialogCustomData getCustomData() { return customData; }
    public void setCustomData(QBDialogCustomData customData) { this.customData = customData; }

    /** The other occupant of a private dialog, seen from the chat user (or the signed-in user). */
    public Integer getRecipientId() {
        QBUser me = QBChatService.getInstance().getUser();
        if (me == null) me = QBServer.getSessionUser();
        if (type != QBDialogType.PRIVATE) return null;
        for (Integer id : occupantsIds) if (me == null || !id.equals(me.getId())) return id;
        return null;
    }

    public void initForChat(QBChatService chatService) {}

    /** A group dialog takes messages once the chat user is logged in: this stand-in has no separate room join. */
    public boolean isJoined() { return QBChatService.getInstance().isLoggedIn(); }

    public void addMessageListener(QBChatDialogMessageListener l) {
        if (listeners == null) listeners = new ArrayList<>();
        listeners.add(l);
    }

    public void removeMessageListrener(QBChatDialogMessageListener l) { if (listeners != null) listeners.remove(l); }

    public List<QBChatDialogMessageListener> getMessageListeners() { return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners); }

    /** Sends over chat: needs a logged-in chat user; the message is stored in the dialog's history and comes back to the listeners. */
    public void sendMessage(final QBChatMessage message, final QBEntityCallback<Void> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            QBChatService.getInstance().send(this, message);
            main.post(() -> { if (callback != null) callback.onSuccess(null, new Bundle()); });
        } catch (final QBResponseException e) {
            main.post(() -> { if (callback != null) callback.onError(e); });
        }
    }

    public void sendMessage(QBChatMessage message) throws SmackException.NotConnectedException {
        try {
            QBChatService.getInstance().send(this, message);
        } catch (QBResponseException e) {
            throw new SmackException.NotConnectedException(e.getMessage());
        }
    }

    public void readMessage(QBChatMessage message, QBEntityCallback callback) { status(message, true, callback); }

    public void deliverMessage(QBChatMessage message, QBEntityCallback callback) { status(message, false, callback); }

    @SuppressWarnings("unchecked")
    private void status(QBChatMessage message, boolean read, final QBEntityCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        QBUser me = QBChatService.getInstance().getUser();
        try {
            if (me == null) throw new QBResponseException(0, "Not connected");
            QBServer.markStatus(dialogId, message.getId(), me.getId(), read);
            if (read) message.getReadIds().add(me.getId());
            message.getDeliveredIds().add(me.getId());
            main.post(() -> { if (callback != null) callback.onSuccess(null, new Bundle()); });
        } catch (final QBResponseException e) {
            main.post(() -> { if (callback != null) callback.onError(e); });
        }
    }

    public QBChatDialog copy() {
        QBChatDialog c = new QBChatDialog(dialogId);
        c.name = name; c.photo = photo; c.lastMessage = lastMessage; c.roomJid = roomJid; c.type = type;
        c.occupantsIds = new ArrayList<>(occupantsIds); c.userId = userId; c.lastMessageUserId = lastMessageUserId;
        c.unreadMessageCount = unreadMessageCount; c.lastMessageDateSent = lastMessageDateSent;
        c.createdAt = createdAt; c.updatedAt = updatedAt; c.customData = customData;
        return c;
    }

    @Override public String toString() { return "QBChatDialog{id=" + dialogId + ", name=" + name + "}"; }
}
