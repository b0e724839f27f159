/*
 * Callback that reports a String message ID together with two int values, code and status.
 */
package com.qualetro.listener;

public interface OnChatMessageStatusListener {
    void chatStatus(String msgId, int code, int status);
}
