/*
 * Stand-in for the Agora RTM SDK (io.agora.rtm.*), which the registry does not serve. Only the calls the app makes:
 * clients, channels, members, messages and user attributes are kept in memory in this process.
 */
package io.agora.rtm;

import java.util.Map;

public interface RtmClientListener {
    default void onConnectionStateChanged(int state, int reason) {}

    default void onMessageReceived(RtmMessage message, String peerId) {}

    default void onTokenExpired() {}

    default void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {}

    default void onTokenPrivilegeWillExpire() {}
}
