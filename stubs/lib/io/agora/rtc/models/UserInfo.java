/*
 * Stand-in for the Agora RTC engine (io.agora.rtc.*): the served full-sdk 3.4.0 has a native engine that cannot load
 * under Robolectric, and there is no camera or microphone here. Only the calls the app makes; channels are kept in
 * memory in this process, and what a member does reaches the other members' handlers.
 */
package io.agora.rtc.models;

public class UserInfo {
    public int uid;
    public String userAccount;
}
