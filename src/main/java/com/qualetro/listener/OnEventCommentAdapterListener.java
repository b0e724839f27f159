/*
 * Callbacks that toggle a send button, pass comment text along, and signal that a comment was
 * added.
 */
package com.qualetro.listener;

public interface OnEventCommentAdapterListener {
    void enableDisableSendButton(boolean isEnable);
    void updateCommentText(String text);
    void commentAdded();
}
