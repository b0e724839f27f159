/*
 * Stand-in for the Agora RTM SDK (io.agora.rtm.*), which the registry does not serve. Only the calls the app makes:
 * clients, channels, members, messages and user attributes are kept in memory in this process.
 */
package io.agora.rtm;

public class ErrorInfo {
    private final int errorCode;
    private final String errorDescription;

    public ErrorInfo(int errorCode, String errorDescription) { this.errorCode = errorCode; this.errorDescription = errorDescription; }
    public int getErrorCode() { return errorCode; }
    public String getErrorDescription() { return errorDescription; }
    @Override public String toString() { return "ErrorInfo{" + errorCode + ", " + errorDescription + "}"; }
}
