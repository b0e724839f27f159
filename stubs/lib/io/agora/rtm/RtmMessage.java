/*
 * Stand-in for the Agora RTM SDK (io.agora.rtm.*), which the registry does not serve. Only the calls the app makes:
 * clients, channels, members, messages and user attributes are kept in memory in this process.
 */
package io.agora.rtm;

public class RtmMessage {
    private String text;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
