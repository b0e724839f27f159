/*
 * Stand-in for the Agora RTM SDK (io.agora.rtm.*), which the registry does not serve. Only the calls the app makes:
 * clients, channels, members, messages and user attributes are kept in memory in this process.
 */
package io.agora.rtm;

import java.util.List;

public interface RtmChannelListener {
    default void onMemberCountUpdated(int memberCount) {}

    default void onAttributesUpdated(List<RtmChannelAttribute> attributes) {}

    default void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {}

    default void onMemberJoined(RtmChannelMember member) {}

    default void onMemberLeft(RtmChannelMember member) {}
}
