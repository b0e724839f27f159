/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** A message in a topic. blocked is 1 when the sender is blocked by the reader. */
public class MsgServerData implements Serializable {
    public String id, topic, from;
    public Map<String, Object> head = new HashMap<>();
    public Date ts;
    public int seq;
    public Drafty content;
    public int blocked;

    public String getTopic() { return topic; }
    public String getFrom() { return from; }
    public int getSeq() { return seq; }
    public Date getTs() { return ts; }
    public Drafty getContent() { return content; }
    public Map<String, Object> getHead() { return head; }
}
