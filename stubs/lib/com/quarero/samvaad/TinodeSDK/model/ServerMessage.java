/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

/** One reply or push from the server; exactly one part is set. */
public class ServerMessage<DP, DR, SP, SR> {
    public MsgServerCtrl ctrl;
    public MsgServerData data;
    public MsgServerMeta<DP, DR, SP, SR> meta;
    public MsgServerPres pres;
    public MsgServerInfo info;

    public ServerMessage() {}

    public ServerMessage(MsgServerCtrl ctrl) { this.ctrl = ctrl; }

    public static <DP, DR, SP, SR> ServerMessage<DP, DR, SP, SR> ok(String topic, int code, String text) {
        return new ServerMessage<>(new MsgServerCtrl(topic, code, text));
    }
}
