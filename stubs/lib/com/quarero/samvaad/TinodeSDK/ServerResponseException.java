/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK;

/** A reply from the server with an error code (4xx, 5xx). */
public class ServerResponseException extends Exception {
    private final int code;
    private final String reason;

    public ServerResponseException(int code, String text, String reason) {
        super(text);
        this.code = code;
        this.reason = reason;
    }

    public int getCode() { return code; }
    public String getReason() { return reason; }
}
