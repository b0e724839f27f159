/*
 * Stand-in for the Agora RTM SDK (io.agora.rtm.*), which the registry does not serve. Only the calls the app makes:
 * clients, channels, members, messages and user attributes are kept in memory in this process.
 */
package io.agora.rtm;

public class RtmAttribute {
    private String key, value;

    public RtmAttribute() {}
    public RtmAttribute(String key, String value) { this.key = key; this.value = value; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
