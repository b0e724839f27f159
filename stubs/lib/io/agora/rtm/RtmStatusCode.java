/*
 * Stand-in for the Agora RTM SDK (io.agora.rtm.*), which the registry does not serve. Only the calls the app makes:
 * clients, channels, members, messages and user attributes are kept in memory in this process.
 */
package io.agora.rtm;

public class RtmStatusCode {
    public static class ConnectionState {
        public static final int CONNECTION_STATE_DISCONNECTED = 1;
        public static final int CONNECTION_STATE_CONNECTING = 2;
        public static final int CONNECTION_STATE_CONNECTED = 3;
        public static final int CONNECTION_STATE_RECONNECTING = 4;
        public static final int CONNECTION_STATE_ABORTED = 5;
    }
}
