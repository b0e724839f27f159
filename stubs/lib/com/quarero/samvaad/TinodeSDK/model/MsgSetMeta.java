/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.model;

/** A change of a topic's metadata: a new description and/or a member's access mode. */
public class MsgSetMeta<DP, DR> {
    public MetaSetDesc<DP, DR> desc;
    public String subUser, subMode;
    public String[] tags;

    public static class Builder<DP, DR> {
        private final MsgSetMeta<DP, DR> meta = new MsgSetMeta<>();

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Builder<DP, DR> with(MetaSetDesc desc) { meta.desc = desc; return this; }
        public Builder<DP, DR> with(String[] tags) { meta.tags = tags; return this; }
        public Builder<DP, DR> withSub(String user, String mode) { meta.subUser = user; meta.subMode = mode; return this; }
        public MsgSetMeta<DP, DR> build() { return meta; }
    }
}
