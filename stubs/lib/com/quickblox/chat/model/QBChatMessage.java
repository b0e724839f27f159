/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat.model;

import com.quickblox.core.QBServer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.HashMap;

public class QBChatMessage implements Serializable {
    private String id = QBServer.newId();
    private String dialogId, body;
    private Integer senderId, recipientId;
    private long dateSent;
    private boolean markable, saveToHistory;
    private Collection<QBAttachment> attachments = new ArrayList<>();
    private final Map<String, String> properties = new HashMap<>();
    private Collection<Integer> readIds = new LinkedHashSet<>();
    private Collection<Integer> deliveredIds = new LinkedHashSet<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getDialogId() { return dialogId; }
    public void setDialogId(String dialogId) { this.dialogId = dialogId; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public Integer getSenderId() { return senderId; }
    public void setSenderId(Integer senderId) { this.senderId = senderId; }
    public Integer getRecipientId() { return recipientId; }
    public void setRecipientId(Integer recipientId) { this.recipientId = recipientId; }
    /** Seconds since 1970. */
    public long getDateSent() { return dateSent; }
    public void setDateSent(long dateSent) { this.dateSent = dateSent; }
    public boolean isMarkable() { return markable; }
    public void setMarkable(boolean markable) { this.markable = markable; }
    public boolean isSaveToHistory() { return saveToHistory; }
    public void setSaveToHistory(boolean saveToHistory) { this.saveToHistory = saveToHistory; }
    public Collection<QBAttachment> getAttachments() { return attachments; }
    public void setAttachments(Collection<QBAttachment> attachments) { this.attachments = attachments == null ? new ArrayList<>() : attachments; }
    public void addAttachment(QBAttachment attachment) { attachments.add(attachment); }
    public Object getProperty(String name) { return properties.get(name); }
    public void setProperty(String name, String value) { properties.put(name, value); }
    public Map<String, String> getProperties() { return properties; }
    public Collection<Integer> getReadIds() { return readIds; }
    public Collection<Integer> getDeliveredIds() { return deliveredIds; }
    public void setReadIds(Collection<Integer> ids) { readIds = new LinkedHashSet<>(ids); }
    public void setDeliveredIds(Collection<Integer> ids) { deliveredIds = new LinkedHashSet<>(ids); }

    public QBChatMessage copy() {
        QBChatMessage c = new QBChatMessage();
        c.id = id; c.dialogId = dialogId; c.body = body; c.senderId = senderId; c.recipientId = recipientId;
        c.dateSent = dateSent; c.markable = markable; c.saveToHistory = saveToHistory;
        c.attachments = new ArrayList<>(attachments); c.properties.putAll(properties);
        c.readIds.addAll(readIds); c.deliveredIds.addAll(deliveredIds);
        return c;
    }

    @Override public String toString() { return "QBChatMessage{id=" + id + ", dialogId=" + dialogId + ", body=" + body + "}"; }
}
