/*
 * Stand-in for the Agora RTM SDK (io.agora.rtm.*), which the registry does not serve. Only the calls the app makes:
 * clients, channels, members, messages and user attributes are kept in memory in this process.
 */
package io.agora.rtm;

public class RtmChannelMember {
    private final String userId, channelId;

    public RtmChannelMember(String userId, String channelId) { this.userId = userId; this.channelId = channelId; }
    public String getUserId() { return userId; }
    public String getChannelId() { return channelId; }
}
