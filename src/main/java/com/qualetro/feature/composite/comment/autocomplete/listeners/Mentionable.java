/*
 * Read-write contract for a mention's offset, length, display name and custom id; Mention stores
 * each one as a plain field.
 */
package com.qualetro.feature.composite.comment.autocomplete.listeners;

public interface Mentionable {
    int getMentionOffset();

    int getMentionLength();

    String getMentionName();

    String getMentionCustomId();

    void setMentionOffset(int newOffset);

    void setMentionLength(int newLength);

    void setMentionName(String name);

    void setMentionCustomId(String name);
}
